package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.v.a
import com.google.gson.v.c
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiHistory

/**
 * The leaderboard is paged the same way as GamiPrizeResponse, but its rows are GamiHistory.
 */
data class GamiTopPrizeResponse(
    @a
    @c("leaderboard")
    val leaderboard: Data
): BaseResponse() {
    /**
     * Unlike GamiPrizeResponse.Data, results is declared non-null here, so callers read it without
     * a null check.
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
        val results: List<GamiHistory>
    )
}
