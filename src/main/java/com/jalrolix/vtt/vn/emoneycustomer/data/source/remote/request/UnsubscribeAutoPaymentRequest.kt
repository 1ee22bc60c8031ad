/*
 * Request body pairing a numeric auto-payment id with a pin.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class UnsubscribeAutoPaymentRequest(
    val idAutoPayment: Long,
    val pin: String
) : BaseRequest()
