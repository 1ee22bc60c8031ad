package com.brarador.buslib.networks.entities.response

import com.google.gson.v.c

/**
 * id and name are var, so an entry can be edited after creation.
 */
data class Locations(
    @c("id")
    var id: String,
    @c("name")
    var name: String,

    )
