/*
 * One suggested route read from JSON, pairing origin and destination values with their names. The
 * snake_case name keys map to camelCase properties.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName

data class Suggestions(
    @SerializedName(value = "departure") val departure: String,
    @SerializedName(value = "destination") val destination: String,
    @SerializedName(value = "origin_name") val originName: String,
    @SerializedName(value = "id") val id: Int,
    @SerializedName(value = "origin") val origin: String,
    @SerializedName(value = "destination_name") val destinationName: String
)
