/*
 * Gson maps a shop offer's unit, type, price and quantity from JSON keys of the same names.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GamiBoxShop(
    @SerializedName("unit")
    @Expose
    val unit : String,
    @SerializedName("type")
    @Expose
    val type : String,
    @SerializedName("price")
    @Expose
    val price : Int,
    @SerializedName("quantity")
    @Expose
    val quantity : Int
){
    /**
     * Only the exact, case-sensitive string DIAMOND matches; "diamond" returns false.
     */
    fun isDiamond() : Boolean = type == "DIAMOND"
}
