/*
 * Turns amounts and epoch-millisecond timestamps into display text. Amounts use java.text
 * formatters with US symbols, so grouping is "," on any device locale. Timestamps go through
 * asCalendar and are printed with fixed patterns by toFormattedString. A timestamp of 0 yields ""
 * in the date and time formatters, and formatTimeAgo picks a relative phrase from string resources
 * by age.
 */
@file:JvmName("FormatKt")

package com.jalrolix.vtt.vn.emoneycustomer.util.extension

import android.content.Context
import com.jalrolix.vtt.vn.emoneycustomer.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

/**
 * A fractionDigits of 0 returns the currency-instance text, which keeps two decimals, e.g. 1234.5
 * gives "$1,234.50" and then "1,234.50"; any other value uses "#,###", which prints no fraction
 * and rounds half-even, so 1234.5 gives "1,234" and 1235.5 gives "1,236".
 */
fun formatCurrency(number: Double, fractionDigits: Int): String {
    if (fractionDigits == 0) {
        val symbols = DecimalFormatSymbols(Locale.US)
        val currencyFormat = DecimalFormat("#,###.##", symbols)
        currencyFormat.format(number)

        val format = NumberFormat.getCurrencyInstance(Locale.US)
        return format.format(number).replace("$", "")
    }
    val symbols = DecimalFormatSymbols(Locale.US)

    val currencyFormat = DecimalFormat("#,###", symbols)

    return currencyFormat.format(number)
}

/** formatCurrency in the form the history rows call it: amount.formatCurrency(currency). */
@JvmName("formatCurrencyOf")
fun Double.formatCurrency(fractionDigits: Int): String = formatCurrency(this, fractionDigits)

/**
 * 0 gives "" so an unset time shows blank; any other value prints in the device's default time
 * zone, taken by Calendar.getInstance() in asCalendar.
 */
fun Long.formatDate(): String = if (this == 0L) "" else asCalendar().time.toFormattedString("dd/MM/yyyy")

fun Long.asCalendar(): Calendar = Calendar
        .getInstance()
        .apply { timeInMillis = this@asCalendar }

/**
 * Buckets the age (now minus this) by under 1 s, 1 min, 1 h, 24 h, 7 days (604800 s) and 28 days
 * (2419200 s), truncating each count, e.g. 90,000 ms gives 1 minute and 47 hours gives 1 day; a
 * future time has a negative age and lands in the first bucket.
 */
fun Long.formatTimeAgo(context: Context): String = when {
    System.currentTimeMillis() - this < 1000 -> {
        context.getString(R.string.just_now)
    }
    System.currentTimeMillis() - this < 60000 -> {
        context.getString(R.string.x_seconds_ago, (((System.currentTimeMillis()
                - this).toFloat() / 1000).toInt()).toString())
    }
    System.currentTimeMillis() - this < 3600000 -> {
        context.getString(R.string.x_minutes_ago, (((System.currentTimeMillis()
                - this).toFloat() / 1000 / 60).toInt()).toString())
    }
    System.currentTimeMillis() - this < 86400000 -> {
        context.getString(
                R.string.x_hours_ago,
                (((System.currentTimeMillis() - this).toFloat() / 1000 / 60 / 60).toInt()).toString()
        )
    }
    (System.currentTimeMillis() - this) / 1000 < 604800 -> {
        context.getString(
                R.string.x_days_ago,
                (((System.currentTimeMillis() - this).toFloat() / 1000 / 60 / 60 / 24).toInt())
                        .toString()
        )
    }
    (System.currentTimeMillis() - this) / 1000 < 2419200 -> {
        context.getString(R.string.x_weeks_ago, (((System.currentTimeMillis() - this).toFloat() / 1000 / 60 / 60 / 24 / 7).toInt()).toString())
    }
    else -> asCalendar().time.toFormattedString("HH:mm:ss dd/MM/yyyy")
}

fun Long.formatDateTime(): String = if (this == 0L) "" else asCalendar().time.toFormattedString("HH:mm:ss dd/MM/yyyy")

fun Long.formatTime(): String =
        if (this == 0L) "" else asCalendar().time.toFormattedString("HH:mm:ss")

/**
 * This drops the fraction, so 12.9 becomes "12" with no rounding, and 10000000.0 becomes "10000000".
 */
fun Double.toIntegerString(): String {
    // Kotlin's toLong maps NaN to 0 and clamps values beyond the Long range to Long.MIN_VALUE or
    // Long.MAX_VALUE.
    return toLong().toString()
}

/* The same formatters in the call form some screens use (the value as argument). */

@JvmName("formatDateOf")
fun formatDate(value: Long): String = value.formatDate()

/**
 * The JvmName avoids a clash with the extension, which compiles to the same static
 * formatDateTime(long) in FormatKt.
 */
@JvmName("formatDateTimeOf")
fun formatDateTime(value: Long): String = value.formatDateTime()

@JvmName("formatTimeOf")
fun formatTime(value: Long): String = value.formatTime()
