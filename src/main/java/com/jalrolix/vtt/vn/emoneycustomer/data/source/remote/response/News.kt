/*
 * Describes one page of news items with its page position and totals.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class News(
        var currentPage: Int,
        var pageSize: Int,
        var results: List<NewItem>,
        var totalPages: Int,
        var totalRecords: Int
)
