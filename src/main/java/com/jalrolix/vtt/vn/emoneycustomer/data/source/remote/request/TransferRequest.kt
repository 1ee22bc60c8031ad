/*
 * Sends a transaction id with nullable OTP, PIN and an optional voucher.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class TransferRequest(
        val transId: String,
        val otp: String?,
        val pin: String?,
        var voucher: VoucherRequest? = null
) : BaseRequest()
