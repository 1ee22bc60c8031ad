/*
 * Feedback payload with seven nullable strings, each annotated with @SerializedName using a key
 * identical to its property name, and extending BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so every argument must be passed, though null is accepted for each,
 * image included.
 */
data class SendFeedBackRequest(
    @SerializedName("feedContent")
    @Expose
    val feedContent: String?,

    @SerializedName("feedTypeId")
    @Expose
    val feedTypeId: String?,

    @SerializedName("serviceTypeId")
    @Expose
    val serviceTypeId: String?,

    @SerializedName("complainerAddress")
    @Expose
    val complainerAddress: String?,

    @SerializedName("accountNo")
    @Expose
    val accountNo: String?,

    @SerializedName("contactNumber")
    @Expose
    val contactNumber: String?,

    @SerializedName("image")
    @Expose
    val image: String?,

    ) : BaseRequest()
