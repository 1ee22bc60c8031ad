/*
 * Holds one page of ranks with paging counters; results may be null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class GamiLeaderBoard(
    val totalRecords: Long,
    val totalPages: Long,
    val currentPage: Long,
    val pageSize: Long,
    val results: List<GamiRank>?
)
