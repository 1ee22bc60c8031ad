/*
 * Payment details, all held as strings (quantity included), extending BaseTransactionResponse
 * without annotations.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class GamoPaymentInfoResponse(
    val providerName: String,
    val cardInfo: String,
    val quantity: String,
    val unit: String
) : BaseTransactionResponse()
