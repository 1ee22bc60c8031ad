package com.brarador.buslib.networks.entities.response

import com.google.gson.v.c

import java.util.ArrayList

/**
 * The property is named filtes while its annotation carries "filters"; callers use filtes.
 */
data class FilterGroup(
    @c("id")
    val id: Int,
    @c("filters")
    val filtes: ArrayList<Filter>,
    @c("displayName")
    val displayName: String
)
