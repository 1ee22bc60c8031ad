/*
 * Gson-mapped response with a nullable banner URL that defaults to empty, plus
 * BaseTransactionResponse fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BannerImageFTTH(
    @SerializedName("urlBanner")
    @Expose
    val urlBanner: String? = ""
) : BaseTransactionResponse()
