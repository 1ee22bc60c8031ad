/*
 * Holds the reply to a cross-border QR transfer as one data record, adding transfer, fee,
 * exchange-rate, receiver and OTP fields to whatever BaseResponse supplies.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

/**
 * Amounts, fees and the exchange rate are strings, so callers must parse them before doing
 * arithmetic; balance is typed Any and needs a type check or cast wherever it is read.
 */
data class TransferQrCrossborderResponse(
    val availBalanceAmount: String,
    val availBalanceCurrency: String,
    val balance: Any,
    val content: String,
    val currency: Int,
    val currencyFee: String,
    val currencyReceive: String,
    val currencyTransfer: String,
    val customerRefId: String,
    val exchangeRate: String,
    val expiredOtp: Int,
    val fee: String,
    val receivedAmount: String,
    val receiverAccountNumber: String,
    val receiverName: String,
    val requireOtp: Int,
    val tokenizerId: String,
    val totalTransactionAmount: String,
    val transAmount: String,
    val transId: String,
    val transTime: Long,
    val transactionDateTime: String
) : BaseResponse()
