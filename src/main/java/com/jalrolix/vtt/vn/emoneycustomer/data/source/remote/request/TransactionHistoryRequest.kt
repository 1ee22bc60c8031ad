/*
 * Holds the page, group id and date range of a history query.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class TransactionHistoryRequest(
    val page: Int,
    val groupId: Int,
    val fromDate: String,
    val toDate: String
)
