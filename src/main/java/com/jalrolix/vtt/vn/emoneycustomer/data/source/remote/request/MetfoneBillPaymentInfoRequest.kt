/*
 * Carries bill payment info fields, all required; amount here is an Int.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class MetfoneBillPaymentInfoRequest(
    val currency: String,
    val paymentCode: String,
    val amount: Int,
    val extraId: String,
    val pin: String
) : BaseRequest()
