package com.brarador.buslib.networks.entities.response

import com.google.gson.v.c

/**
 * isCheck is a var defaulting to false, so selection can be toggled in place.
 */
data class Filter(
    @c("isCheck")
    var isCheck: Boolean = false,
    @c("id")
    val id: String,
    @c("name")
    val name: String,

    )
