/*
 * QR payment request whose fields are all nullable with defaults, so callers may pass only some of
 * them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker

data class QrPaymentInfoV2Request(
    val amount: String? = "0",
    @PaymentMarker
    val currency: Int? = 0,
    val content: String? = "",
    val pin: String? = "",
    val qrCode: String? = ""
) : BaseRequest()
