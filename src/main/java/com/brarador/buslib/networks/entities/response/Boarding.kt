/*
 * Gson model of one boarding stop read from snake_case JSON keys; lat and lon are typed String, so
 * any numeric use needs parsing first.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName

data class Boarding(
    @SerializedName("address")
    val address: String,
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lon")
    val lon: String,
    @SerializedName("stop_id")
    val stopId: String,
    @SerializedName("stop_time_id")
    val stopTimeId: String
)
