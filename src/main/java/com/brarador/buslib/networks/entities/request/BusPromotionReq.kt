/*
 * Gson body carrying an optional promotion code under the key promotion_code.
 */
package com.brarador.buslib.networks.entities.request

import com.google.gson.annotations.SerializedName

data class BusPromotionReq(
    @SerializedName("promotion_code") val promotion_code: String? = null
)
