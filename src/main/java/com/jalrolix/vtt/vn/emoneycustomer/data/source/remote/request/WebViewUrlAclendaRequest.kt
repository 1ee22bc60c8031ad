/*
 * Holds immutable, nullable fields that all default to null, so callers can set only some of them;
 * it extends BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class WebViewUrlAclendaRequest (
     val msisdn: String? = null,
     val paymentTokenID: String? = null,
     val urlResponse: String? = null,
     val cardId: String? = null,
     val transactionStatus: Int? = null,
     val token: String? = null
) : BaseRequest()
