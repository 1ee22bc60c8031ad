/*
 * Holds one drop-off point read from JSON by Gson; lat and lon stay strings, so callers parse them
 * themselves.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName

data class DropOff(
    @SerializedName("address") val address: String,
    @SerializedName("lat") val lat: String,
    @SerializedName("lon") val lon: String,
    @SerializedName("stop_id") val stopId: String,
    @SerializedName("stop_time_id") val stopTimeId: String
)
