/*
 * Carries the reply to a bus ticket payment as an immutable data class that extends BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker

/**
 * Only transTime, receiveAmount and totalTransactionAmount are non-null; amounts stay strings
 * while currencies are integer codes.
 */
data class BusTicketPaymentResponse(
    val transId: String?,
    val requireOtp: Int?,
    val expiredOtp: Int?,
    @PaymentMarker val currency: Int?,
    val balance: String?,
    val transTime: Long,
    val receiverName: String?,
    val exchangeRate: String?,
    val currencyReceive: Int?,
    val receiveAmount: String,
    val fee: String?,
    val currencyFee: Int?,
    val totalTransactionAmount: String,
    val purpose: String?,
    val content: String?
): BaseResponse()
