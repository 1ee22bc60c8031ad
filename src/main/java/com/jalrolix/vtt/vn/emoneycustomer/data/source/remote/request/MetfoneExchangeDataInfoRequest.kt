/*
 * Pairs a package code with a receiverMsisdn, without extending BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class MetfoneExchangeDataInfoRequest(
    val packageCode: String,
    val receiverMsisdn: String,
)
