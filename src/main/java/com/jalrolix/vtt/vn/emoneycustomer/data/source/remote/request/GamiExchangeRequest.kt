/*
 * Exchange request of a type string, Int quantity and Int price, annotated on the backing fields
 * so Gson's field reflection reads them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GamiExchangeRequest(
    @field:Expose
    @field:SerializedName("typeExchange")
    val typeExchange: String,
    @field:Expose
    @field:SerializedName("quantity")
    val quantity: Int,
    @field:Expose
    @field:SerializedName("price")
    val price: Int
)
