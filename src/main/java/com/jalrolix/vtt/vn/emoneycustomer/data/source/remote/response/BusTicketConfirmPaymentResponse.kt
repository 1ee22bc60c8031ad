/*
 * Bus ticket payment confirmation reply. Every field is nullable and defaults to null; discount,
 * price and fee are strings, while transTime is a Long.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class BusTicketConfirmPaymentResponse(
    var transId: String? = null,
    var operators: String? = null,
    var originName: String? = null,
    var departureDate: String? = null,
    var desinationName: String? = null,
    var discount: String? = null,
    var price: String? = null,
    var fee: String? = null,
    var transTime: Long? = null
) : BaseResponse()
