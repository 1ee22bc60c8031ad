/*
 * Gson-mapped list of GamiMonthWeek months, declared nullable so callers must handle a null list.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiMonthWeek

data class GamiGetMonthResponse(
    @SerializedName("months")
    @Expose
    val months: List<GamiMonthWeek>?
) : BaseResponse()
