/*
 * Holds a passenger's name and a country code, which defaults to 0.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName

data class Passenger(
    @SerializedName("name")
    var name: String,
    @SerializedName("country")
    var country: Int = 0
)
