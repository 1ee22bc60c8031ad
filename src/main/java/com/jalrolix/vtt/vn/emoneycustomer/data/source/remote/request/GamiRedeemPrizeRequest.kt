/*
 * Request body that redeems a Gami prize, identified by refId and carrying the reward's name,
 * image link and numeric type.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null, so Kotlin callers must supply all four.
 */
data class GamiRedeemPrizeRequest(
    @SerializedName("refId")
    @Expose
    val refId: String,
    @SerializedName("nameReward")
    @Expose
    val nameReward: String,
    @SerializedName("linkImage")
    @Expose
    val linkImage: String,
    @SerializedName("typeReward")
    @Expose
    val typeReward: Int
)
