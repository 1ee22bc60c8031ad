/*
 * Turns the platform CalendarView's year/month/day callback into a Date for the listener. init
 * moves both bounds to the start of their days and returns a FluentInitializer, an inner class
 * acting on this same view, so withSelectedDate checks against the bounds that init has just set.
 */
package com.brarador.buslib.ui.views.timessquare

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CalendarView
import java.util.Calendar
import java.util.Date

/**
 * The date picker of the pick-date screen: init(min, max) sets the selectable days (max
 * included), inMode the selection mode (one date: SINGLE) and withSelectedDate the day shown as
 * selected. Picking a day is reported to the OnDateSelectedListener.
 */
class BBCalendarPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CalendarView(context, attrs) {

    enum class SelectionMode {
        SINGLE, MULTIPLE, RANGE
    }

    interface OnDateSelectedListener {
        fun onDateSelected(date: Date, view: View)

        fun onDateUnselected(date: Date)
    }

    private var dateSelectedListener: OnDateSelectedListener? = null
    private var selectionMode = SelectionMode.SINGLE

    init {
        setOnDateChangeListener { view, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            // clear drops the current time fields, so the Date is at 00:00:00.000 local time;
            // month is 0-based in both CalendarView and Calendar.
            calendar.clear()
            calendar.set(year, month, dayOfMonth)
            dateSelectedListener?.onDateSelected(calendar.time, view)
        }
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener?) {
        dateSelectedListener = listener
    }

    fun init(minDate: Date, maxDate: Date): FluentInitializer {
        this.minDate = startOfDay(minDate).time
        this.maxDate = startOfDay(maxDate).time
        return FluentInitializer()
    }

    private fun startOfDay(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    inner class FluentInitializer {
        fun inMode(mode: SelectionMode): FluentInitializer {
            selectionMode = mode
            return this
        }

        fun withSelectedDate(date: Date?): FluentInitializer {
            // min is 00:00 of its day, so any time on that day passes; the max test uses the
            // date's own start of day, so e.g. 18:30 on the max day passes too. Null or
            // out-of-range dates leave the current date unchanged.
            if (date != null && date.time >= this@BBCalendarPickerView.minDate && startOfDay(date).time <= this@BBCalendarPickerView.maxDate) {
                this@BBCalendarPickerView.date = date.time
            }
            return this
        }
    }
}
