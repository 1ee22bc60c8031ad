package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker

/**
 * Exchange money response
 */

data class ExchangeMoneyResponse(
    val transId: String,
    val requireOtp: Int,
    val expiredOtp: Int,
    @PaymentMarker
    val currency: Int,
    val balance: String?,
    val fee: String,
    val totalAmount: String,
    val commission: String?,
    val exchangeRate: String,
    val exchangeAmount: String,
    @PaymentMarker
    val exchangeCurrency: Int,
    val exchangeBalance: String,
    val amount: String
) : BaseResponse()
