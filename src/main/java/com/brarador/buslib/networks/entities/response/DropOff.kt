package com.brarador.buslib.networks.entities.response

import com.google.gson.v.c

/**
 * lat and lon are held as String, so callers must parse them before numeric use.
 */
data class DropOff(
    @c("address") val address: String,
    @c("lat") val lat: String,
    @c("lon") val lon: String,
    @c("stop_id") val stopId: String,
    @c("stop_time_id") val stopTimeId: String
)
