/*
 * Local bank transfer info request; every field is required, and the amount travels as a string.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class LocalBankTransferInfoRequest(
    val currency: Int,
    val amount: String,
    val bankCode: String,
    val accountNumber: String,
    val pin: String
) : BaseRequest() {}
