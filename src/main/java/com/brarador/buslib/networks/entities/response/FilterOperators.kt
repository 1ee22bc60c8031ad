/*
 * Operator filter option shaped like Filter: a mutable isCheck selection flag plus fixed id and
 * name.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName

data class FilterOperators(
    @SerializedName("isCheck")
    var isCheck: Boolean = false,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
