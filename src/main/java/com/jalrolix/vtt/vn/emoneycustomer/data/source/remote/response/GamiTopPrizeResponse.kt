/*
 * Gson model for a leaderboard reply: "leaderboard" nests paging counters and one page of
 * GamiHistory entries, next to inherited BaseResponse fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiHistory

data class GamiTopPrizeResponse(
    @Expose
    @SerializedName("leaderboard")
    val leaderboard: Data
): BaseResponse() {
    /**
     * Same paging shape as the prize list, but results is declared non-null here, so Kotlin code
     * reads it without a null check.
     */
    data class Data(
        @Expose
        @SerializedName("totalRecords")
        val totalRecords: Int,
        @Expose
        @SerializedName("totalPages")
        val totalPages: Int,
        @Expose
        @SerializedName("currentPage")
        val currentPage: Int,
        @Expose
        @SerializedName("pageSize")
        val pageSize: Int,
        @Expose
        @SerializedName("results")
        val results: List<GamiHistory>
    )
}
