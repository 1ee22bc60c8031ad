/*
 * Adds per-day charge details to the BaseTransactionResponse fields; Gson reads them from the
 * accountChargeDetailPerDays key into historyDetail, which may be null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HistoryDetail

data class HistoryDetailResponse(
    @SerializedName("accountChargeDetailPerDays")
    @Expose
    val historyDetail: List<HistoryDetail>?
) : BaseTransactionResponse()
