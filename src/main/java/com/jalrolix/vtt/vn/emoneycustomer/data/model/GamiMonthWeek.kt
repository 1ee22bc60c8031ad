/*
 * Describes a month or week period from Gson and formats its timestamps for display; both
 * formatting methods parse startAt and endAt as "yyyy-MM-dd HH:mm:ss" text.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toDate
import java.text.SimpleDateFormat

data class GamiMonthWeek(
    @Expose
    @SerializedName("id")
    val id: Long,

    @Expose
    @SerializedName("name")
    val name: String,

    @Expose
    @SerializedName("startAt")
    val startAt: String,

    @Expose
    @SerializedName("endAt")
    val endAt: String,

    @Expose
    @SerializedName("isCurrent")
    val isCurrent: Boolean
) {
    /**
     * Reads only startAt, so a period spanning two months shows the start month, with a two-digit
     * month and four-digit year.
     */
    fun getMonth(): String {
        val formatter = SimpleDateFormat("MM/yyyy")
        return formatter.format(startAt.toDate("yyyy-MM-dd HH:mm:ss"))
    }

    // Date range of the week, e.g. "dd/MM/yyyy - dd/MM/yyyy"
    fun getWeek(): String {
        // One formatter renders both ends, using the default locale and time zone.
        val format = SimpleDateFormat("dd/MM/yyyy")
        return format.format(startAt.toDate("yyyy-MM-dd HH:mm:ss")) + " - " +
            format.format(endAt.toDate("yyyy-MM-dd HH:mm:ss"))
    }
}
