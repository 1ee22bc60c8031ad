package com.brarador.buslib.networks.entities.response

import com.google.gson.v.c

/**
 * Same shape as Filter; isCheck starts false and is flipped in place.
 */
data class FilterType(
    @c("isCheck")
    var isCheck: Boolean = false,
    @c("id")
    val id: String,
    @c("name")
    val name: String
)
