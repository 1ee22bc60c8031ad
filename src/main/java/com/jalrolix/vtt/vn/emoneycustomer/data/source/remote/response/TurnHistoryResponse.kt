/*
 * Carries a reply's list of turn history entries.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TurnHistoryLuckyAmount

data class TurnHistoryResponse(@Expose @SerializedName("turns") val turns: List<TurnHistoryLuckyAmount>) :
    BaseResponse()
