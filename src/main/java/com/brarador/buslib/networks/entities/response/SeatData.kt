/*
 * Holds the lower and upper deck seats as nested lists of Seat, and either deck may be null.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SeatData(
    @SerializedName(value = "low_deck") val low_deck: ArrayList<ArrayList<Seat>>?,
    @SerializedName(value = "upper_deck") val upper_deck: ArrayList<ArrayList<Seat>>?
)
