/*
 * Describes one page of NotificationV2 results with its page position and totals; the results list
 * may be null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.data.model.NotificationV2

data class NotificationObj (
    val totalRecords: Int,
    val totalPages: Int,
    val currentPage: Int,
    val pageSize: Int,
    val results: List<NotificationV2>?
)
