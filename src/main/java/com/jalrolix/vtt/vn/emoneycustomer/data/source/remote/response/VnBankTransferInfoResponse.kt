/*
 * Carries the details of a transfer to a bank: ids, OTP demand and expiry, amounts, fee, rate,
 * currencies and message text.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker

data class VnBankTransferInfoResponse(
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
) : BaseResponse()
