/*
 * Exchange request with five required fields, including separate pin and pincode strings, all
 * non-null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class ExchangeInfoRequest(val packageCode: String, val paymentType: Int, val pin: String , val pincode: String, val receiverMsisdn : String) : BaseRequest()
