/*
 * Holds mutable, nullable renewal settings, each defaulting to null, on top of BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class RenewExchangeRequest(
    var autoRenew: String? = null,
    var packageCode: String? = null,
    var cycle: Int? = null
) : BaseRequest()
