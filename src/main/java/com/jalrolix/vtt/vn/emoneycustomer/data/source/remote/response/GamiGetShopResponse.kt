/*
 * Carries the box shop list and the exchange info list from the server reply; the property names
 * match the snake_case JSON keys.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiBoxShop
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiExchangeInfo

data class GamiGetShopResponse (
    @SerializedName("box_shop") @Expose val box_shop: List<GamiBoxShop>,
    @SerializedName("exchange_info") @Expose val exchange_info: List<GamiExchangeInfo>,
):BaseResponse()
