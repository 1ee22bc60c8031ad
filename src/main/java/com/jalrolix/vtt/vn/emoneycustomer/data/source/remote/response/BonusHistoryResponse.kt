/*
 * Reply listing bonus entries. Gson fills bonus from the JSON key "bonus", and @Expose matters
 * only when Gson is built to require it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.BonusHistoryLuckyAmount

data class BonusHistoryResponse(
    @field:Expose
    @field:SerializedName("bonus")
    val bonus: List<BonusHistoryLuckyAmount>
) : BaseResponse()
