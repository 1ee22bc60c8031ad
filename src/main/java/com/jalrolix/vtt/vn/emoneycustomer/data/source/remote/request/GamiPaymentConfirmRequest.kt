/*
 * Request body that confirms a Gami payment by transaction id and OTP; each property is written
 * under the JSON key in its SerializedName annotation.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and Gson leaves null fields out of the JSON unless serializeNulls is
 * enabled.
 */
data class GamiPaymentConfirmRequest(
    @SerializedName("transId")
    @Expose
    val transId: String?,
    @SerializedName("type")
    @Expose
    val type: String?,
    @SerializedName("price")
    @Expose
    val price: Double?,
    @SerializedName("amount")
    @Expose
    val amount: Int?,
    @SerializedName("otp")
    @Expose
    val otp: String?,
    @SerializedName("currency")
    @Expose
    val currency: String?,
)
