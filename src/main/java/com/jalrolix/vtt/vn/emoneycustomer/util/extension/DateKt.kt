package com.jalrolix.vtt.vn.emoneycustomer.util.extension

import com.jalrolix.vtt.vn.emoneycustomer.util.date.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/* Dates of the history filters and the server's times. */

const val DEFAULT_DATE_FORMAT = "dd/MM/yyyy"

fun format(date: Date, pattern: String): String = DateUtils.format(date, pattern)

/** The text as a date of [pattern]; now when it is no such date. */
fun String.toDate(pattern: String): Date =
    try {
        SimpleDateFormat(pattern, Locale.US).parse(this) ?: Date()
    } catch (e: ParseException) {
        Date()
    }

fun String.toDefaultDate(): Date = toDate(DEFAULT_DATE_FORMAT)

fun Date.defaultDateFormat(): String = DateUtils.format(this, DEFAULT_DATE_FORMAT)

fun Date.truncateToDay(): Date = DateUtils.startOfDay(this)

fun Date.toZeroTimeDate(): Date = truncateToDay()

/** A server time (milliseconds) as the day it falls on, "dd/MM/yyyy". */
fun Long.asDate(): String = DateUtils.format(this, DEFAULT_DATE_FORMAT)

fun Long.asDateTime(): Date = Date(this)

fun Calendar.asDate(): String = DateUtils.format(time, DEFAULT_DATE_FORMAT)

fun Date.toFormattedString(pattern: String): String = DateUtils.format(this, pattern)
