/*
 * Money exchange request that ties a transId to a pin and an otp, all non-null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class ExchangeMoneyRequest(val transId: String, val pin: String , val otp: String) : BaseRequest()
