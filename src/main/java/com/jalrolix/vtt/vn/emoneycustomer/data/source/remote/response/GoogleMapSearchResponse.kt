/*
 * Models a Gson-parsed map search reply: a status string and a list of MapSearchResult entries,
 * both nullable.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MapSearchResult

data class GoogleMapSearchResponse(

    @SerializedName("status")
    @Expose
    val status: String? = "",

    @SerializedName("results")
    @Expose
    val results: List<MapSearchResult>? = null

)
