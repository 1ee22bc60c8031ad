package com.jalrolix.vtt.vn.emoneycustomer.util.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates as the screens show them: "dd/MM/yyyy" unless a pattern is given. */
object DateUtils {
    const val DEFAULT_PATTERN = "dd/MM/yyyy"

    @JvmStatic
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(date)

    @JvmStatic
    fun format(time: Long, pattern: String): String = format(Date(time), pattern)

    @JvmStatic
    fun formatDate(date: Date): String = format(date, DEFAULT_PATTERN)

    @JvmStatic
    fun formatDate(time: Long): String = format(time, DEFAULT_PATTERN)

    /** A "dd/MM/yyyy" text as milliseconds; 0 when it is not a date. */
    @JvmStatic
    fun parseDate(text: String): Long =
        try {
            SimpleDateFormat(DEFAULT_PATTERN, Locale.US).parse(text)?.time ?: 0L
        } catch (e: java.text.ParseException) {
            0L
        }

    /** The same day at 00:00:00.000. */
    @JvmStatic
    fun startOfDay(date: Date): Date = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}
