/*
 * Describes one page of Topic results with its page position and totals; results may be null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class NotificationSub(
    val totalRecords: Int,
    val totalPages: Int,
    val currentPage: Int,
    val pageSize: Int,
    val results: List<Topic>?
)
