/*
 * Cash-out info request: currency marked with PaymentMarker, amount as a string, and PIN.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker

data class CashoutInfoRequest(
    @PaymentMarker val currency: Int,
    val amount: String, val pin: String
) : BaseRequest()
