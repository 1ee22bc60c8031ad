/*
 * Carries an exchange reply's transaction id, OTP settings, currency, nullable balance, time and
 * message, extending BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class ExchangeResponse(
    val transId: String,
    val requireOtp: Int,
    val expiredOtp: Int,
    val currency: Int,
    val balance: String?,
    val transTime: Long,
    val messageExchange: String
) : BaseResponse()
