/*
 * Debit request with a required Int currency, while serviceCode and paymentCode may be null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class DebitRequest(val currency :Int, val serviceCode : String? , val paymentCode : String?) : BaseRequest()
