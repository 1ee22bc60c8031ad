/*
 * Mutable cash-in fields for a linked bank, all nullable and null by default, so callers can fill
 * them after construction; extends BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class CashinLinkBankRequest(
    var bankId: String? = null,
    var cardId: String? = null,
    var groupCard: String? = null,
    var amountCashin: Double? = null,
    var currency: Int? = null,
    var msisdn: String? = null,
    var token: String? = null,
    var invoiceId: String? = null
) : BaseRequest()
