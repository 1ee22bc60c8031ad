/*
 * Carries a transaction id with its PIN and OTP, all required.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class MetfoneBillPaymentRequest(
    val transId: String,
    val pin: String,
    val otp: String
) : BaseRequest()
