/*
 * Holds one collection entry parsed by Gson, with each exposed property mapped to the JSON key of
 * the same name, including its thumbnail URL and quantity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GamiCollection(
    @Expose
    @SerializedName("collectionId")
    val collectionId: Long,

    @Expose
    @SerializedName("collectionName")
    val collectionName: String,

    @Expose
    @SerializedName("itemName")
    val itemName: String,

    @Expose
    @SerializedName("thumbUrl")
    val thumbUrl: String,

    @Expose
    @SerializedName("quantity")
    val quantity: Int
)
