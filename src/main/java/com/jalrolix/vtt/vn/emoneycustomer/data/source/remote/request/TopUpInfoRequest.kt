/*
 * Top-up details where amount is a String, currency an Int, and voucher defaults to null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class TopUpInfoRequest(
    val receiverMsisdn: String,
    val amount: String,
    val pin: String,
    val currency: Int,
    val voucher: VoucherRequest? = null
) : BaseRequest()
