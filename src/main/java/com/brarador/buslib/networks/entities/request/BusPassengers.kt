/*
 * Passenger entry in which name must be given and foreigner is an Int defaulting to 0.
 */
package com.brarador.buslib.networks.entities.request

import com.google.gson.annotations.SerializedName

data class BusPassengers(
    @SerializedName("foreigner") val foreigner: Int = 0,
    @SerializedName("name") val name: String
)
