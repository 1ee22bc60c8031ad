/*
 * Request pairing an msisdn with a crossPayment string, both required and non-null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class CustomerSetCrossPaymentInfoRequest(val msisdn : String, val crossPayment : String) : BaseRequest()
