/*
 * Holds a single nullable field, abc, left null when the JSON omits it.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName

data class PromotionData (
    @SerializedName("abc") var abc: String? = null
)
