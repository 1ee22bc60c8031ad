/*
 * Holds a KHQR payment info request; amount defaults to the string "0", other fields to empty or
 * zero.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class KHQRPaymentInfoRequest(
    val pin: String = "",
    val currency: Int = 0,
    val qrCode: String = "",
    val amount: String = "0",
    val content: String = ""
)
