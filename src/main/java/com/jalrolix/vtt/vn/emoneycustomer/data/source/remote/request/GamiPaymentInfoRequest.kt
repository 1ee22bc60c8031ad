/*
 * Request body that asks for Gami payment info, carrying the sender, PIN, price and amount under
 * the JSON keys named by SerializedName.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A caller that leaves paymentCode out sends "2".
 */
data class GamiPaymentInfoRequest(
    @SerializedName("type")
    @Expose
    val type: String,
    @SerializedName("price")
    @Expose
    val price: Double,
    @SerializedName("amount")
    @Expose
    val amount: Int,
    @SerializedName("pin")
    @Expose
    val pin: String,
    @SerializedName("senderMsisdn")
    @Expose
    val senderMsisdn: String,
    @SerializedName("paymentCode")
    @Expose
    val paymentCode: String = "2"
)
