// Stand-in for com.archit.calendardaterangepicker's DateRangeCalendarView (CalendarDateRangePicker,
// not served by any registry), with the members the app calls: a month of day cells; a first tap
// picks the start of a range, a second the end (an earlier day starts over); days outside the
// selectable range can't be picked; the month moves by month or year.
package com.archit.calendardaterangepicker.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class DateRangeCalendarView extends GridLayout {
    private final Calendar currentMonth = Calendar.getInstance();
    private Calendar minDate;
    private Calendar maxDate;
    private Calendar visibleStart;
    private Calendar visibleEnd;
    private Calendar startDate;
    private Calendar endDate;
    private CalendarListener listener;
    private boolean editable = true;
    private int weekOffset = 0;

    public DateRangeCalendarView(Context context) {
        this(context, null);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(7);
        currentMonth.set(Calendar.DAY_OF_MONTH, 1);
        render();
    }

    public void setCalendarListener(CalendarListener listener) {
        this.listener = listener;
    }

    public void setWeekOffset(int offset) {
        weekOffset = ((offset % 7) + 7) % 7;
        render();
    }

    /** Whether a picked range can be changed by tapping again. */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setSelectableDateRange(Calendar start, Calendar end) {
        minDate = (Calendar) start.clone();
        maxDate = (Calendar) end.clone();
        render();
    }

    public void setVisibleMonthRange(Calendar start, Calendar end) {
        visibleStart = (Calendar) start.clone();
        visibleEnd = (Calendar) end.clone();
    }

    public void setCurrentMonth(Calendar month) {
        currentMonth.setTimeInMillis(month.getTimeInMillis());
        currentMonth.set(Calendar.DAY_OF_MONTH, 1);
        render();
    }

    public String getSelectedMonth() {
        return new DateFormatSymbols().getMonths()[currentMonth.get(Calendar.MONTH)];
    }

    public int getSelectedYear() {
        return currentMonth.get(Calendar.YEAR);
    }

    public void goToPreviousMonth() {
        move(Calendar.MONTH, -1);
    }

    public void goToNextMonth() {
        move(Calendar.MONTH, 1);
    }

    public void goToPreviousYear() {
        move(Calendar.YEAR, -1);
    }

    public void goToNextYear() {
        move(Calendar.YEAR, 1);
    }

    private void move(int field, int amount) {
        Calendar next = (Calendar) currentMonth.clone();
        next.add(field, amount);
        if (visibleStart != null && monthIndex(next) < monthIndex(visibleStart)) return;
        if (visibleEnd != null && monthIndex(next) > monthIndex(visibleEnd)) return;
        currentMonth.setTimeInMillis(next.getTimeInMillis());
        render();
        if (listener != null) {
            listener.getSelectedYearAndMonth(currentMonth.get(Calendar.MONTH), getSelectedMonth(), getSelectedYear());
        }
    }

    private static int monthIndex(Calendar c) {
        return c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH);
    }

    private static long day(Calendar c) {
        return c.get(Calendar.YEAR) * 10000L + c.get(Calendar.MONTH) * 100L + c.get(Calendar.DAY_OF_MONTH);
    }

    private boolean selectable(Calendar c) {
        return (minDate == null || day(c) >= day(minDate)) && (maxDate == null || day(c) <= day(maxDate));
    }

    private void onDayClick(Calendar c) {
        if (!selectable(c)) return;
        if (endDate != null && !editable) return;
        if (startDate == null || endDate != null || day(c) < day(startDate)) {
            startDate = c;
            endDate = null;
            if (listener != null) listener.onFirstDateSelected((Calendar) c.clone());
        } else {
            endDate = c;
            if (listener != null) listener.onDateRangeSelected((Calendar) startDate.clone(), (Calendar) c.clone());
        }
        render();
    }

    /**
     * This stub draws only the month's day cells, with no month title, weekday names or navigation
     * arrows, unlike the library's view, which shows them above the days.
     */
    private void render() {
        removeAllViews();
        int firstDay = (currentMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY - weekOffset + 7) % 7;
        for (int i = 0; i < firstDay; i++) addView(new TextView(getContext()), cellParams());
        int days = currentMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            final Calendar c = (Calendar) currentMonth.clone();
            c.set(Calendar.DAY_OF_MONTH, d);
            TextView cell = new TextView(getContext());
            cell.setText(String.valueOf(d));
            cell.setGravity(Gravity.CENTER);
            boolean inRange = startDate != null && day(c) >= day(startDate)
                    && day(c) <= day(endDate != null ? endDate : startDate);
            cell.setTextColor(!selectable(c) ? Color.LTGRAY : inRange ? Color.WHITE : Color.BLACK);
            if (inRange) cell.setBackgroundColor(Color.rgb(14, 124, 134));
            cell.setOnClickListener(v -> onDayClick(c));
            addView(cell, cellParams());
        }
    }

    /** A day's cell: a seventh of the width (every cell, the blank ones too, so the columns agree), a row's height. */
    private static GridLayout.LayoutParams cellParams() {
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
        params.width = 0;
        return params;
    }
}
