/*
 * Mutable request body of invoice, msisdn, currency, amount and device fields, each nullable and
 * null by default.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class UrlDeepLinkRequest(
    var invoiceid: String? = null,
    var msisdn: String? = null,
    var currency: Int? = null,
    var purchaseAmount: String? = null,
    var oprDevice: String? = null
) : BaseRequest()
