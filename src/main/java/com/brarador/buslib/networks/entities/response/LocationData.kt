/*
 * Payload of a location response: the list of Locations plus the tEtag string sent alongside it.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class LocationData(
    @SerializedName("locations")
    val locations: ArrayList<Locations>,
    @SerializedName("tEtag")
    val tEtag: String
)
