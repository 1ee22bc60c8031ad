/*
 * Turn exchange request extending BaseRequest; serviceCode has a fixed default the caller may
 * override.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class ExchangeTurnInfoRequest(
    val serviceCode: String ="MIGHTYREAMTURN",
    val paymentCode : String?,
    val amount : String,
    val currency : Int,
    val pin : String,
    val senderMsisdn : String?
) : BaseRequest()
