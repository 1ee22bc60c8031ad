/*
 * Carries one success flag on top of a transaction reply. Gson reads it only from the "success"
 * key.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SkipBannerImageFTTH(
        @field:Expose
        @field:SerializedName("success")
        val success: Boolean? = false
): BaseTransactionResponse()
