/*
 * Gson maps a reward's id, name and image URL from JSON keys of the same names.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GamiBoxPrize(
    @SerializedName("rewardId")
    @Expose
    val rewardId : Long,
    @SerializedName("rewardName")
    @Expose
    val rewardName : String,
    @SerializedName("imgUrl")
    @Expose
    val imgUrl : String
)
