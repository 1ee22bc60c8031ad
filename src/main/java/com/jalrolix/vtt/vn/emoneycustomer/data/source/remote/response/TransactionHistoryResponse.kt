/*
 * Paged transaction-history reply; the nullable transactions field holds the page counters and
 * that page's TransactionHistory results.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory

data class TransactionHistoryResponse(
    val transactions: SubResponse?
) : BaseResponse() {
    data class SubResponse(
        val totalRecords: Int,
        val totalPages: Int,
        val currentPage: Int,
        val pageSize: Int,
        val results: List<TransactionHistory>
    )
}
