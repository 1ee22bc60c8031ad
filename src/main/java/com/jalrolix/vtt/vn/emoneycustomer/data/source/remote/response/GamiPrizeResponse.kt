package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.v.a
import com.google.gson.v.c
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiPrize

/**
 * Unlike the box reply, "prizes" here is a paged object rather than a bare list.
 */
data class GamiPrizeResponse(
    @a
    @c("prizes")
    val prizes : Data
): BaseResponse() {
    /**
     * results is nullable, so a page may come without a list. The paging counts are taken as sent.
     */
    data class Data(
        @a
        @c("totalRecords")
        val totalRecords: Int,
        @a
        @c("totalPages")
        val totalPages: Int,
        @a
        @c("currentPage")
        val currentPage: Int,
        @a
        @c("pageSize")
        val pageSize: Int,
        @a
        @c("results")
        val results: List<GamiPrize>?
    )
}
