/*
 * Type filter option; isCheck is the only var, so only selection can change after parsing.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName

data class FilterType(
    @SerializedName("isCheck")
    var isCheck: Boolean = false,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
