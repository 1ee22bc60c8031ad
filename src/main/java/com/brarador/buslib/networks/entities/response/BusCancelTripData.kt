/*
 * Gson payload of a trip cancellation; the refund info, refund value and request fee are all typed
 * String, not numbers.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName

data class BusCancelTripData(
    @SerializedName("refundInfo")
    val refundInfo: String,
    @SerializedName("refundValue")
    val refundValue: String,
    @SerializedName("requestFee")
    val requestFee: String
)
