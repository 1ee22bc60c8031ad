/*
 * Carries a PIN-change reply: the transaction id, OTP settings, currency and three balances kept
 * as strings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class ChangePinResponse(
    val transId: String,
    val requireOtp: Int,
    val expiredOtp: Int,
    val currency: Int,
    val balance: String,
    val usdBalance: String,
    val khrBalance: String
) : BaseResponse()
