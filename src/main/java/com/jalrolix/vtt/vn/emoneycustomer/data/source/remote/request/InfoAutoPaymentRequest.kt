/*
 * Carries one transaction id that is nullable, mutable (var) and defaults to an empty string.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class InfoAutoPaymentRequest(
    var transId: String? = ""
) : BaseRequest()
