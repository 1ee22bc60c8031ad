/*
 * Type string, Int quantity and Long limit, each field-annotated for Gson under its own name; no
 * BaseRequest parent.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GamiOpenBoxRequest(
    @field:Expose
    @field:SerializedName("type")
    val type: String,

    @field:Expose
    @field:SerializedName("quantity")
    val quantity: Int,

    @field:Expose
    @field:SerializedName("limit")
    val limit: Long,
)
