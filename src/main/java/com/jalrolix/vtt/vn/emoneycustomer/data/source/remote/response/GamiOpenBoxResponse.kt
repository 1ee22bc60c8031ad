/*
 * Gson model for an open-box reply: the "prizes" JSON array becomes GamiBoxPrize items, alongside
 * inherited BaseResponse fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiBoxPrize

data class GamiOpenBoxResponse(
    @Expose
    @SerializedName("prizes")
    val prizes: List<GamiBoxPrize>
) : BaseResponse()
