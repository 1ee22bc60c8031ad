package com.brarador.buslib.networks.entities.response

import com.google.gson.v.c

import java.util.ArrayList

/**
 * locations is a mutable ArrayList, so holders can add or clear entries in place.
 */
data class LocationData(
    @c("locations")
    val locations: ArrayList<Locations>,
    @c("tEtag")
    val tEtag: String
)
