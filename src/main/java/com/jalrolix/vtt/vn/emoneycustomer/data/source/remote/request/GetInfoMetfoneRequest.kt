/*
 * Holds payment code, extra id, amount, currency and PIN as plain strings, and extends no
 * BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class GetInfoMetfoneRequest(
    val paymentCode: String,
    val extraId: String,
    val amount: String,
    val currency: String,
    val pin: String,
    val source: String = ""
)
