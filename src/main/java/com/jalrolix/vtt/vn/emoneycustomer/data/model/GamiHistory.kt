/*
 * Holds one history entry from Gson; linkImage and createdTime are nullable, while content and
 * createdDate are declared non-null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GamiHistory(
    @Expose
    @SerializedName("content")
    val content: String,

    @Expose
    @SerializedName("createdDate")
    val createdDate: String,

    @Expose
    @SerializedName("linkImage")
    val linkImage: String?,

    @Expose
    @SerializedName("createdTime")
    val createdTime: Long?,
)
