/*
 * Models the reply for a cross-border transfer as a BaseResponse subtype, with amounts, fee,
 * exchange rate, receiver account, OTP requirement and transaction time.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

/**
 * Amounts and rate are kept as strings and currencies as Int codes, and only the nullable
 * properties may hold null.
 */
data class CrossborderTransferInfoResponse(
    val accountNumberTransfer: String,
    val balance: String?,
    val content: String?,
    val currency: Int,
    val currencyReceive: Int?,
    val currencyTransfer: Int?,
    val customerRefId: String?,
    val exchangeRate: String?,
    val expiredOtp: Int?,
    val fee: String?,
    val receiveAmount: String,
    val receiverAccountNumber: String,
    val receiverName: String,
    val requireOtp: Int,
    val tokenizerId: String,
    val totalAmount: String,
    val transAmount: String,
    val transId: String?,
    val transTime: Long,
    val transactionDateTime: String
) : BaseResponse()
