/*
 * Wraps one transaction id in a request that extends BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class TransactionRequest(
        val transId : String
) : BaseRequest()
