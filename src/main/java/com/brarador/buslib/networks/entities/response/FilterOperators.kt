package com.brarador.buslib.networks.entities.response

import com.google.gson.v.c

/**
 * isCheck is mutable and starts false; each entry holds its own selection state.
 */
data class FilterOperators(
    @c("isCheck")
    var isCheck: Boolean = false,
    @c("id")
    val id: String,
    @c("name")
    val name: String
)
