package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

/**
 * Exchange info response
 */

data class ExchangeInfoResponse(
        val transId: String,
        val requireOtp: Int,
        val expiredOtp: Int,
        val currency: Int,
        val balance: String?,
        val transTime: Long) : BaseResponse()
