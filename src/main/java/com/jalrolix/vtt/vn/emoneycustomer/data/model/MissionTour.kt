/*
 * Holds one page of paged results: the record and page counts, plus that page's items.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class MissionTour (
    val totalRecords: Long,
    val totalPages: Long,
    val currentPage: Long,
    val pageSize: Long,
    val results: List<Result>
)
