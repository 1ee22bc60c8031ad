package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker

// Response cho transfer to local bank
data class LocalBankTransferInfoResponse(
    val transId: String,
    val requireOtp: Int,
    @PaymentMarker
    val currency: Int,
    val balance: String?,
    val amount: String,
    val fee: String,
    val totalAmount: String,
    val commission: String?,
    val expiredOtp: Int,
    val accountNumber: String,
    val accountName: String,
    val sessionId: String?,
    val paymentTokenId: String?,
    val invoiceId: String?
) : BaseResponse()
