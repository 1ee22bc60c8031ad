/*
 * Holds the server's reply to a cash-in from a linked bank card, adding transaction, OTP, card,
 * amount, fee and HTML-form fields to BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import java.io.Serializable

/**
 * Serializable allows Java serialization of the reply, and nextAction is the only var, so callers
 * can change it after parsing.
 */
data class CashinLinkBankResponse (
    val transId: String,
    val requireOtp: Int,
    val expiredOtp: Int,
    val currency: Int,
    val balance: Long? = null,
    val transTime: Long,
    val bankId: String,
    val cardId: String,
    val groupCard: Int,
    val amountCashin: Double,
    val feeCashin: Double,
    val curencyCashin: Int,
    val formHtml: String,
    var nextAction: Int = 0,
    val domainResponse: String? = null
) : BaseResponse(), Serializable {
}
