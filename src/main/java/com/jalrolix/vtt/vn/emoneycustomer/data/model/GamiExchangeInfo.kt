/*
 * Describes an exchange offer read through Gson, with a unit, type, price and amount;
 * amountExchange and limit are mutable, and amountExchange defaults to 1.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GamiExchangeInfo(
    @Expose
    @SerializedName("unit")
    val unit: String,

    @Expose
    @SerializedName("type")
    val type: String,

    @Expose
    @SerializedName("price")
    val price: Double,

    @Expose
    @SerializedName("amount")
    val amount: Int,

    @Expose
    @SerializedName("amountExchange")
    var amountExchange: Int = 1,

    @Expose
    @SerializedName("limit")
    var limit: Int
) {
    /**
     * Compares unit exactly with "GEM", so any other case or spacing gives false.
     */
    fun isPriceGem() = unit == "GEM"
}
