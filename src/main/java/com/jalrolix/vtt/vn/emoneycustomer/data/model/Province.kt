/*
 * Maps a province's code and name from JSON with Gson. Both fields are nullable and default to
 * empty strings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Province(
    @Expose @SerializedName("provinceCode")
    val provinceCode: String? = "",

    @Expose @SerializedName("provinceName")
    val provinceName: String? = ""
)
