/*
 * Holds a transfer reply: ids, OTP flags, receiver details, and amounts, fees and exchange rate
 * kept as strings rather than numbers.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class TransferVNInfoResponse(
    val transId: String,
    val requireOtp: Int,
    val expiredOtp: Int,
    val currency: Int,
    val transTime: Long,
    val currencyTransfer: String,
    val receiverName: String,
    val exchangeRate: String,
    val currencyReceive: String,
    val fee: String,
    val currencyFee: String,
    val transactionId: String,
    val receiverAccount: String,
    val exchangeAmount: String,
    val receivedAmount: String,
    val totalTransactionAmount: String,
    val purpose: String,
    val content: String,
    val balance: String?,
    val privateCode: String?
) : BaseResponse()
