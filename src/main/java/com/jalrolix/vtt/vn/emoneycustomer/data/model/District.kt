/*
 * Holds a district's code and name as Gson reads them from JSON, each defaulting to an empty
 * string.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class District(
    @Expose
    @SerializedName("districtCode")
    val districtCode: String? = "",
    @Expose
    @SerializedName("districtName")
    val districtName: String? = ""
)
