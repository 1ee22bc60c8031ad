/*
 * Wraps a history response as Gson reads it: a list of trips, a tEtag string and operator names.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName

data class BusHistoryData(
    @SerializedName("histories")
    val histories: ArrayList<BusHistories>,
    @SerializedName("tEtag")
    val tEtag: String,
    @SerializedName("operators")
    val operators: List<String>
)
