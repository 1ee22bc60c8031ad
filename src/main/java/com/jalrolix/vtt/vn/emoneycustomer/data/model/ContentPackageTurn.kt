/*
 * Holds three text values that Gson maps from and to the JSON keys "1", "2" and "3".
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ContentPackageTurn(
    @Expose
    @SerializedName("1") val content1: String,
    @Expose
    @SerializedName("2") val content2: String,
    @Expose
    @SerializedName("3") val content3: String
)
