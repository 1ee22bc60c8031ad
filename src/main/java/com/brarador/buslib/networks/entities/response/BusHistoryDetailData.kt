/*
 * Wraps the single BusHistoryDetail found under JSON key "history" as the data payload of
 * BusHistoryDetailResp.
 */
package com.brarador.buslib.networks.entities.response

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
@SuppressLint("UnsafeOptInUsageError")
data class BusHistoryDetailData(
    @SerializedName("history") val history: BusHistoryDetail,
    ) {
}
