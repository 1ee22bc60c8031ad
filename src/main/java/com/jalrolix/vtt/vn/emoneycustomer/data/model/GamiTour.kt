/*
 * Gson model whose state string drives isActive and isOverDate, while dayRemain builds a localized
 * opening message from numberDay through the application instance.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R

data class GamiTour(
    @Expose
    @SerializedName("id")
    val id: Long,
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("state")
    val state: String,
    @Expose
    @SerializedName("startTime")
    val startTime: Long?,
    @Expose
    @SerializedName("endTime")
    val endTime: Long?,
    @Expose
    @SerializedName("numberDay")
    val numberDay: Long
) {
    /**
     * Empty when active, otherwise numberDay 3 uses open_in_days with "3", while 1, 0 or negative
     * values use open_in_day.
     */
    val dayRemain
        get() = if (!isActive) {
            if (numberDay > 1) {
                EmoneyApplication.instance.getString(R.string.open_in_days, "$numberDay")
            } else {
                EmoneyApplication.instance.getString(R.string.open_in_day, "$numberDay")
            }
        } else ""

    /**
     * Exact, case-sensitive string matches, so any other state is neither active nor over date.
     */
    val isActive get() = state == "ACTIVATE"
    val isOverDate get() = state == "OVER_DATE"
}
