// Stand-in for com.archit.calendardaterangepicker (CalendarDateRangePicker, not served by any
// registry): the listener of DateRangeCalendarView, with the app's own month callback.
package com.archit.calendardaterangepicker.customviews;

import java.util.Calendar;

public interface CalendarListener {
    void onFirstDateSelected(Calendar startDate);

    void onDateRangeSelected(Calendar startDate, Calendar endDate);

    /** The month shown changed (0-based month, its name, the year). */
    void getSelectedYearAndMonth(int month, String monthName, int year);
}
