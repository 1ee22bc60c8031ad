/*
 * Both fields are nullable and default to null, so the request can be built with no arguments.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class InfoExchangeDeeplinkRequest(
    val msisdn: String? = null,
    val urlCallBack: String? = null,
) : BaseRequest()
