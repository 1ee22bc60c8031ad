/*
 * Carries an OTP and a transaction ID to confirm a payment, both defaulting to empty strings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class LuckyAmountPaymentConfirmRequest(
    val otp: String = "",
    val transId: String = ""
)
