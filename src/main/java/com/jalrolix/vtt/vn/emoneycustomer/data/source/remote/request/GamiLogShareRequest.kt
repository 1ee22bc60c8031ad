/*
 * Single share-type string, serialized by Gson as typeShare; no BaseRequest parent.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GamiLogShareRequest(
    @Expose
    @SerializedName("typeShare")
    val typeShare: String
)
