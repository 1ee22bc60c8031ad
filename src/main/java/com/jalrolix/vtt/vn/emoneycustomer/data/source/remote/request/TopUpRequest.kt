/*
 * Top-up confirmation by transId with pin and otp; voucher defaults to null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class TopUpRequest(
    val transId: String,
    val pin: String,
    val otp: String,
    val voucher: VoucherRequest? = null
) : BaseRequest()
