/*
 * Describes one bus seat by deck, layer, label and position, with integer type and status codes,
 * for Gson serialization.
 */
package com.brarador.buslib.networks.entities.request

import com.google.gson.annotations.SerializedName

data class BusSeat(
    @SerializedName("deck") val deck: String,
    @SerializedName("label") val label: String,
    @SerializedName("layer") val layer: String,
    @SerializedName("position") val position: Int,
    @SerializedName("seatType") val seatType: Int,
    @SerializedName("status") val status: Int
)
