/*
 * Carries bill payment debit fields; only paymentCode is required, the rest are nullable or
 * defaulted, and most are vars that callers may set after construction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class MetfoneBillPaymentDebitRequest(
    val paymentCode: String,
    var extraId: String? = null,
    var amount: String? = null,
    var currency: Int? = null,
    var pin: String? = null,
    var transId: String? = null,
    val otp: String? = null,
    val source: String = ""
): BaseRequest()
