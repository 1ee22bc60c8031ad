package com.jalrolix.vtt.vn.emoneycustomer.util.helper.time

import com.jalrolix.vtt.vn.emoneycustomer.util.date.DateUtils
import java.util.Date

/** Today for the date pickers. */
object TimeUtils {
    /** Today at 00:00. */
    @JvmStatic
    fun getToday(): Date = DateUtils.startOfDay(Date())
}
