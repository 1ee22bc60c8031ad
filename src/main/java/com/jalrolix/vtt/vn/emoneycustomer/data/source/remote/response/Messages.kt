/*
 * Carries one page of notifications together with its paging counters; only results may be null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.Notification

data class Messages(
    val totalRecords: Int,
    val totalPages: Int,
    val currentPage : Int,
    val pageSize : Int,
    val results: List<Notification>?
)
