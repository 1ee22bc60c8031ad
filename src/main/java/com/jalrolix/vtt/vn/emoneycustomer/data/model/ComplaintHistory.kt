/*
 * Holds one complaint record read from JSON by Gson, plus an expand flag kept only on the client.
 * Its helpers map a status string to the colour, icon and label of the matching
 * ComplaintHistoryType entry, falling back to RECEIVED.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.ComplaintHistoryType

data class ComplaintHistory(
    @Expose
    @SerializedName("complainId")
    val complainId: Long?,
    @Expose
    @SerializedName("acceptDate")
    val acceptDate: String?,
    @Expose
    @SerializedName("compContent")
    val compContent: String?,
    @Expose
    @SerializedName("proLimitDate")
    val proLimitDate: String?,
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("staffInfo")
    val staffInfo: String?,
    @Expose
    @SerializedName("preResult")
    val preResult: String?,
    @Expose
    @SerializedName("errorPhone")
    val errorPhone: String?,
    @Expose
    @SerializedName("complainerPhone")
    val complainerPhone: String?,
    @Expose
    @SerializedName("resultContent")
    val resultContent: String?,
    @Expose
    @SerializedName("serviceType")
    val serviceType: String?,
    @Expose
    @SerializedName("groupType")
    val groupType: String?,
    @Expose
    @SerializedName("staffPhone")
    val staffPhone: String?,
    @Expose
    @SerializedName("endDate")
    val endDate: String?,
    @Expose
    @SerializedName("serviceTypeID")
    val serviceTypeID: Any? = null,
    @Expose
    @SerializedName("compTypeID")
    val compTypeID: Any? = null,
    @Expose
    @SerializedName("compTemplate")
    val compTemplate: Any? = null,
    var isExpand: Boolean = false
) {
    /**
     * Uses the status passed in, not the status field. The first entry whose status matches,
     * ignoring case, wins; null or unknown input gives RECEIVED's colour.
     */
    fun getColor(status: String?): Int {
        return ComplaintHistoryType.values().find { it.status.equals(status, true) }?.color
            ?: ComplaintHistoryType.RECEIVED.color
    }

    /**
     * Same lookup as getColor but returns the icon, so an unmatched "xyz" yields RECEIVED's icon.
     */
    fun getIcon(status: String?): Int {
        return ComplaintHistoryType.values().find { it.status.equals(status, true) }?.icon
            ?: ComplaintHistoryType.RECEIVED.icon
    }

    /**
     * Returns the matched statusName resource Int, again defaulting to RECEIVED.
     */
    fun getText(status: String?): Int {
        return ComplaintHistoryType.values().find { it.status.equals(status, true) }?.statusName
            ?: ComplaintHistoryType.RECEIVED.statusName
    }

    /**
     * True only on a case-insensitive match with CLOSED's status; a null argument gives false.
     */
    fun isClosed(status: String?): Boolean {
        return ComplaintHistoryType.CLOSED.status.equals(status, true)
    }
}
