/*
 * Bundles a QR payment's code, currency, amount and PIN into one request; only the tip may be
 * null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker

data class QrPaymentInfoRequest(
    val qrCode: String,
    @PaymentMarker
    val currency: Int,
    val amount: String,
    val tipAmount: String?,
    val pin: String
) : BaseRequest()
