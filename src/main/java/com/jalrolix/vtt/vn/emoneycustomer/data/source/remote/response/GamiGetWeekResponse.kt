/*
 * Carries the GamiMonthWeek list under the weeks key; it is nullable, so callers must allow for it
 * being absent.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiMonthWeek

data class GamiGetWeekResponse(
    @SerializedName("weeks") @Expose val weeks: List<GamiMonthWeek>?
): BaseResponse()
