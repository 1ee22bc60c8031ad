/*
 * Gson model for a paged prize list: the "prizes" object nests paging counters and one page of
 * GamiPrize results, next to BaseResponse fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiPrize

data class GamiPrizeResponse(
    @Expose
    @SerializedName("prizes")
    val prizes : Data
): BaseResponse() {
    /**
     * Paging envelope; results is declared nullable, so callers must handle a null list as well as
     * an empty page.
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
        val results: List<GamiPrize>?
    )
}
