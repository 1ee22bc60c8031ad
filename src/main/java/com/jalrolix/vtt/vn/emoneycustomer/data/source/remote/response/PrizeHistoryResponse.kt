/*
 * Gson maps the JSON "prizes" array into prizeList, alongside whatever fields BaseResponse
 * contributes.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PrizeHistoryLuckyAmount

data class PrizeHistoryResponse(
    @SerializedName("prizes")
    @Expose
    val prizeList: List<PrizeHistoryLuckyAmount>

) : BaseResponse()
