/*
 * Request body holding non-null token, msisdn and cardId strings; extends BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class UnlinkBankAccountRequest(
    val token: String,
    val msisdn: String,
    val cardId: String
) :
    BaseRequest()
