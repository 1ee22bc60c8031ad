package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfonePromotionAccountHistory

/**
 * One page of the promotion-account history; transactions is null when the reply has none.
 */
data class MetfonePromotionAccountHistoryResponse(
    val transactions: SubResponse?
) : BaseResponse() {
    data class SubResponse(
        val totalRecords: Int,
        val totalPages: Int,
        val currentPage: Int,
        val pageSize: Int,
        val results: MutableList<MetfonePromotionAccountHistory>?
    )
}
