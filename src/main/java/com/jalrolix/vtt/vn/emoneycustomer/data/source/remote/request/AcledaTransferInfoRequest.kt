/*
 * Transfer details sent as a BaseRequest, with currency and account type given as integer codes.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class AcledaTransferInfoRequest(
    val currency: Int,
    val amount: String,
    val accountNumber: String,
    val accountType: Int,
    val pin: String
) : BaseRequest()
