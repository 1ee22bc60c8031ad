/*
 * Holds currency, a reassignable receiverName and receiverAccountNumber, none nullable.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class ReceiverNameResponse(
    val currency: Int,
    var receiverName: String,
    val receiverAccountNumber: String
) : BaseResponse()
