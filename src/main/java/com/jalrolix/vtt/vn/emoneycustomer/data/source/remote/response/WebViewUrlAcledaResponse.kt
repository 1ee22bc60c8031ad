/*
 * Holds card, phone, token and transaction data for an Acleda web view step.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class WebViewUrlAcledaResponse(
    val balance: Any,
    val cardId: String,
    val currency: Int,
    val expiredOtp: Int,
    val phoneNumber: String,
    val requireOtp: Int,
    val token: String,
    val transId: Long,
    val transTime: Long,
    val invoiceId: String? = null,
    val data: MetfoneExchangeServiceInfoResponse?
) : BaseResponse()
