/*
 * Wraps a BusHistory under JSON key "history"; BusHistoryDetailData uses the same key but a
 * different type.
 */
package com.brarador.buslib.networks.entities.response

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
@SuppressLint("UnsafeOptInUsageError")
data class BusTicketDetailData(
    @SerializedName("history") val history: BusHistory
)
