/*
 * Wraps a single cross-payment string in a BaseResponse subtype.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class CustomerGetCrossPaymentInfoResponse(val crossPayment: String) : BaseResponse()
