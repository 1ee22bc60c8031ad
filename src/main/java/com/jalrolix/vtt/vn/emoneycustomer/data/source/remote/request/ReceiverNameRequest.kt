/*
 * Pairs a bank code with an account number and does not extend BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class ReceiverNameRequest(
    val benBank: String,
    val accountNo: String
)
