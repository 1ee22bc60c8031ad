package com.jalrolix.vtt.vn.emoneycustomer.util.helper.time

import java.util.Calendar

/** The current time, as the request-detail dialog reads it (getToday().time.time). */
object TimeUtils {
    @JvmStatic
    fun getToday(): Calendar = Calendar.getInstance()
}
