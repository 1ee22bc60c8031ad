/*
 * Paged mission query for one tour, sending idTour, pageSize, currentPage and type under their own
 * names.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every number here is Long and nothing has a default, so callers supply all four.
 */
data class GamiGetMissionByTourRequest(
    @Expose
    @SerializedName("idTour")
    val idTour: Long,
    @Expose
    @SerializedName("pageSize")
    val pageSize: Long,
    @Expose
    @SerializedName("currentPage")
    val currentPage: Long,
    @Expose
    @SerializedName("type")
    val type: String,

    )
