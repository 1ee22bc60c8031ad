/*
 * Request body holding only an msisdn, built on BaseRequest like its siblings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class CustomerGetCrossPaymentInfoRequest(
    val msisdn: String
) : BaseRequest()
