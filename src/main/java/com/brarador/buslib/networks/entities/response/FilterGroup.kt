/*
 * Groups Filter options under one id and displayName; the JSON key filters maps to the filtes
 * property.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class FilterGroup(
    @SerializedName("id")
    val id: Int,
    @SerializedName("filters")
    val filtes: ArrayList<Filter>,
    @SerializedName("displayName")
    val displayName: String
)
