/*
 * Extends BaseResponse with balance, currency, OTP and transaction fields, where transTime is a
 * String and only hotline may be null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class ResetInfoResponse(
    val balance: String,
    val currency: Int,
    val requireOtp: Int,
    val expiredOtp: Int,
    val transId: String,
    val transTime: String,
    val hotline: String?
) : BaseResponse()
