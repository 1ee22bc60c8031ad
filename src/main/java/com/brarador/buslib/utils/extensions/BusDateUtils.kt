/*
 * Extension functions for dates and times built on SimpleDateFormat and Calendar: they parse
 * strings into Date or epoch milliseconds, format a Date or milliseconds as text, convert a string
 * from one pattern to another, move a date by a day or a month, compare calendar days, and name
 * the weekday. The parsing and formatting functions return null when the input or pattern is
 * blank, and pass any exception to safeLog before returning null. Each call creates its own
 * formatter or Calendar, so no state is shared between calls.
 */
package com.brarador.buslib.utils.extensions

import android.content.Context
import com.brarador.buslib.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun String.changeTimeFormat(oldFormat: String, newFormat: String, locale: Locale = Locale.getDefault()): String? {
    if (isBlank() || oldFormat.isBlank() || newFormat.isBlank()) return null
    return try {
         val sdf = SimpleDateFormat(oldFormat, locale)
        val d: Date? = sdf.parse(this)
        // The same formatter keeps its locale while it switches patterns. Converting from
        // "dd/MM/yyyy" to "yyyy-MM-dd" only reorders the same parsed fields.
        sdf.applyPattern(newFormat)
        if (d != null) {
            sdf.format(d)
        } else {
            null
        }
    } catch (e: Exception) {
        e.safeLog()
        null
    }
}

fun Date.equalDayMonthYear(date: Date?): Boolean {
    return if (date == null) {
        false
    } else {
        // Both dates are formatted to day, month and year, so the time of day is dropped. Two
        // moments on the same calendar day in the default time zone compare equal.
        val pattern = "dd/MM/yyyy"
        this.toTimeString(pattern) == date.toTimeString(pattern)
    }
}

fun getCurrentDateTime() : Date {
    return Calendar.getInstance().time
}

fun Date.getNextDay(): Date {
    return Calendar.getInstance().apply {
        time = this@getNextDay
        // Calendar.add carries into the month and the year, so the last day of a month becomes the
        // first day of the next month.
        add(Calendar.DATE, 1)
    }.time
}

fun Date.getNextMonth(): Date {
    return Calendar.getInstance().apply {
        time = this@getNextMonth
        // When the target month is shorter, the day is clamped. The 31st becomes the 30th of a
        // 30-day month.
        add(Calendar.MONTH, 1)
    }.time
}

fun Date.getPreviousDay(): Date {
    return Calendar.getInstance().apply {
        time = this@getPreviousDay
        add(Calendar.DATE, -1)
    }.time
}

fun Date.getPreviousMonth(): Date {
    return Calendar.getInstance().apply {
        time = this@getPreviousMonth
        add(Calendar.MONTH, -1)
    }.time
}

fun Date.toCalendar(): Calendar {
    return Calendar.getInstance().apply {
        time = this@toCalendar
    }
}

fun String.toDate(format: String, locale: Locale = Locale.getDefault()): Date? {
    if (isBlank() || format.isBlank()) return null
    return try {
        val simpleDateFormat = SimpleDateFormat(format, locale)
        // A pattern that does not match makes parse throw a ParseException, which the catch turns
        // into null.
        simpleDateFormat.parse(this)
    } catch (e: Exception) {
        e.safeLog()
        null
    }
}

fun String.toTimeLong(format: String, locale: Locale = Locale.getDefault()): Long? {
    // The result is milliseconds since the epoch, or null when toDate fails.
    return this.toDate(format, locale)?.time
}

fun toTimeString(mills: Long, format: String, locale: Locale = Locale.getDefault()): String? {
    if (format.isBlank()) return null
    return try {
        val sdf = SimpleDateFormat(format, locale)
        sdf.format(Date(mills))
    } catch (e: Exception) {
        e.safeLog()
        null
    }
}

// Returns the localized name of the weekday of this date.
fun Date.toTimeStringEx(context: Context, locale: Locale = Locale.getDefault()): String {
    return try {
        val calendar = Calendar.getInstance()
        calendar.time = this
        // Monday through Saturday each map to their own resource, and only Sunday reaches the else
        // branch.
        when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> context.getString(R.string.bbc_thu2)
            Calendar.TUESDAY -> context.getString(R.string.bbc_thu3)
            Calendar.WEDNESDAY -> context.getString(R.string.bbc_thu4)
            Calendar.THURSDAY -> context.getString(R.string.bbc_thu5)
            Calendar.FRIDAY -> context.getString(R.string.bbc_thu6)
            Calendar.SATURDAY -> context.getString(R.string.bbc_thu7)
            else -> context.getString(R.string.bbc_chu_nhat)
        }
    } catch (e: Exception) {
        e.safeLog()
        ""
    }
}

fun String.changeTimeFormat(
    oldFormat: String,
    newFormat: String,
    timeZone: String,
    locale: Locale = Locale.getDefault()
): String? {
    if (isBlank() || oldFormat.isBlank() || newFormat.isBlank()) return null
    return try {
        val sdf = SimpleDateFormat(oldFormat, locale)
        // Because one formatter does both steps, the text is read in this zone and written back in
        // the same zone. An unrecognised zone ID gives GMT.
        sdf.timeZone = TimeZone.getTimeZone(timeZone)
        val d: Date? = sdf.parse(this)
        sdf.applyPattern(newFormat)
        if (d != null) {
            sdf.format(d)
        } else {
            null
        }
    } catch (e: Exception) {
        e.safeLog()
        null
    }
}

/**
 * equalDayMonthYear calls this function to compare calendar days.
 */
fun Date.toTimeString(format: String, locale: Locale = Locale.getDefault()): String? {
    if (format.isBlank()) return null
    return try {
        val sdf = SimpleDateFormat(format, locale)
        sdf.format(this)
    } catch (e: Exception) {
        e.safeLog()
        null
    }
}
