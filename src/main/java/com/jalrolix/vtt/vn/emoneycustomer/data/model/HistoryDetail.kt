/*
 * Holds one history entry with nullable fields that default to empty or zero and derives display
 * values from subType. The icon lookup matches a HistoryDetailType by name, ignoring case, so
 * "call" or "CALL" both pick CALL.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.ChargeHistoryType
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.HistoryDetailType

data class HistoryDetail(
    @Expose
    @SerializedName("subType")
    val subType: String? = "",
    @Expose
    @SerializedName("title")
    val title: String? = "",
    @Expose
    @SerializedName("time")
    val time: String? = "",
    @Expose
    @SerializedName("amount")
    val amount: Double? = 0.0,
    @Expose
    @SerializedName("duration")
    val duration: Long? = null
) {
    // Falls back to the call icon when no type matches subType
    val icon: Int
        get() = HistoryDetailType.values()
            .firstOrNull { e: HistoryDetailType ->
                null != subType && e.name.compareTo(
                    subType,
                    true
                ) == 0
            }?.icon ?: HistoryDetailType.CALL.icon


    /**
     * True only when subType equals the SMS name, ignoring case; a null subType gives false
     * instead of throwing.
     */
    val isSMS: Boolean
        get() = null != subType && ChargeHistoryType.SMS.name.equals(subType, true)
}
