/*
 * Holds partner-linking fields, each nullable and defaulting to null, so any can be omitted when
 * building the BaseRequest subtype.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

class LinkPassAppRequest(
    val accountPartnerId: String? = null,
    val partnerCode: String? = null,
    val agreeTerm: Int? = null,
    val msisdn: String? = null,
    val pin: String? = null,
) : BaseRequest()
