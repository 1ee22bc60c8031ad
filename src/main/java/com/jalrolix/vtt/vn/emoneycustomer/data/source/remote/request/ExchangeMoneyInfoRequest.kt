/*
 * Money exchange info request where currency and amount are passed as strings, not numbers.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class ExchangeMoneyInfoRequest(val currency: String, val amount: String , val pin: String) : BaseRequest()
