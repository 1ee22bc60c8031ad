/*
 * Confirms a KHQR payment with an OTP and transaction id; both default to empty strings, and it
 * extends no BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class KHQRPaymentConfirmRequest(
    val otp: String = "",
    val transId: String = ""
)
