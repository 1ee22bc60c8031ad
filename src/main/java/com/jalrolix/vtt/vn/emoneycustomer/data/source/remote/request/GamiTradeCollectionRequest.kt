/*
 * Request body for a Gami collection trade that sends a type and a code under the matching JSON
 * keys.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GamiTradeCollectionRequest(
    @SerializedName("type")
    @Expose
    val type: String,
    @SerializedName("code")
    @Expose
    val code: String

)
