/*
 * Selectable filter option whose mutable isCheck tracks selection after parsing, while id and name
 * stay fixed.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("isCheck")
    var isCheck: Boolean = false,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,

    )
