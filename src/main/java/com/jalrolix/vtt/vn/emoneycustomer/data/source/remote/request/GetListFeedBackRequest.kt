/*
 * Request for an account's feedback list, bounded by fromDate and toDate as Long values and sized
 * by a Long size; feedBackId is the only field that may be null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetListFeedBackRequest constructor(
    @Expose
    @SerializedName("accountNo")
    val accountNo: String,
    @Expose
    @SerializedName("fromDate")
    val fromDate: Long,
    @Expose
    @SerializedName("toDate")
    val toDate: Long,
    @Expose
    @SerializedName("feedBackId")
    val feedBackId: String?,
    @Expose
    @SerializedName("size")
    val size: Long
) : BaseRequest()
