/*
 * Exchange request where otp and pin are required but transId may be null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class ExchangeRequest(val otp: String, val pin: String , val transId: String?) : BaseRequest()
