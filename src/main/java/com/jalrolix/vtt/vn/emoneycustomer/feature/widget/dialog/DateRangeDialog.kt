/*
 * A date-range picker shown as a dialog fragment, limited to the last 90 days up to today. The
 * calendar view's listener writes each picked day, cut to the start of the day, into fromCalendar
 * and toCalendar, and then refreshes the summary text; the header text follows the month on
 * display. OK reports the pair through onDateSet only when the start is strictly before the end.
 * Cancel reports the current pair through onLoad, which also fires once when the view is created.
 * Every view lookup goes through requireView, so the public actions must run only while the view
 * exists.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogDateRangePickerBinding
import com.jalrolix.vtt.vn.emoneycustomer.util.date.DateUtils
import java.util.Calendar
import java.util.Date

class DateRangeDialog : DialogFragment() {
    /**
     * Set by setOnDateRangeListener. A dialog the system makes again (after a turn of the phone)
     * has none, and then reports nothing.
     */
    private var onDateRangeDialogListener: OnDateRangeDialogListener? = null
    /**
     * Both start at the moment the fragment is built, and toCalendar is read just after
     * fromCalendar, so before any pick the start is not after the end.
     */
    val fromCalendar: Calendar = Calendar.getInstance()
    val toCalendar: Calendar = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = layoutInflater.inflate(R.layout.dialog_date_range_picker, container, false)
        val binding = DialogDateRangePickerBinding.bind(view)
        // The generated binding receives this fragment as its dialog variable.
        binding.setDialog(this)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(resources.getDrawable(R.drawable.date_range_dialog_bg, null))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs before any pick, so the listener receives the two initial times.
        onDateRangeDialogListener?.onLoad(fromCalendar.time, toCalendar.time)
        dialog?.setCanceledOnTouchOutside(false)
        setupCalendarView()
        // Fills the summary text with the initial pair before the user touches the calendar.
        onDateSelected()
    }

    fun onClickPrevMonth() {
        requireView().findViewById<DateRangeCalendarView>(ViewIds.calendar_view).goToPreviousMonth()
    }

    fun onClickNextMonth() {
        requireView().findViewById<DateRangeCalendarView>(ViewIds.calendar_view).goToNextMonth()
    }

    fun onClickPrevYear() {
        requireView().findViewById<DateRangeCalendarView>(ViewIds.calendar_view).goToPreviousYear()
    }

    fun onClickNextYear() {
        requireView().findViewById<DateRangeCalendarView>(ViewIds.calendar_view).goToNextYear()
    }

    fun onCancel() {
        onDateRangeDialogListener?.onLoad(fromCalendar.time, toCalendar.time)
        dialog?.dismiss()
    }

    fun onOk() {
        // The comparison is strict. After onDateRangeSelected both ends are midnight values, so a
        // range whose ends fall on the same day compares equal and shows the toast instead of
        // closing.
        if (fromCalendar.time < toCalendar.time) {
            onDateRangeDialogListener?.onDateSet(fromCalendar.time, toCalendar.time)
            dialog?.dismiss()
        } else {
            Toast.makeText(context, "Value of end date must be bigger than value of start date.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setDateForHeader(month: String?, year: Int) {
        requireView().findViewById<TextView>(ViewIds.tv_month).text = month
        requireView().findViewById<TextView>(ViewIds.tv_year).text = year.toString()
    }

    private fun setupCalendarView() {
        requireView().findViewById<DateRangeCalendarView>(ViewIds.calendar_view).setEditable(false)
        requireView().findViewById<DateRangeCalendarView>(ViewIds.calendar_view).setWeekOffset(1)
        requireView().findViewById<DateRangeCalendarView>(ViewIds.calendar_view).setCalendarListener(object : com.archit.calendardaterangepicker.customviews.CalendarListener {
            override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
                fromCalendar.time = DateUtils.startOfDay(startDate.time)
                toCalendar.time = DateUtils.startOfDay(endDate.time)
                onDateSelected()
            }

            override fun onFirstDateSelected(startDate: Calendar) {
                // Only the start moves here, and the end keeps its earlier value. For example,
                // picking today gives a start of today at 00:00, while the end is still the
                // creation time, so OK passes.
                fromCalendar.time = DateUtils.startOfDay(startDate.time)
                onDateSelected()
            }

            override fun getSelectedYearAndMonth(month: Int, monthName: String?, year: Int) {
                setDateForHeader(monthName, year)
            }
        })
        val selectedMonth = requireView().findViewById<DateRangeCalendarView>(ViewIds.calendar_view).selectedMonth
        setDateForHeader(selectedMonth, requireView().findViewById<DateRangeCalendarView>(ViewIds.calendar_view).selectedYear)
        val maxDate = Calendar.getInstance()
        val minDate = Calendar.getInstance()
        // minDate is 90 days before now, and both bounds keep the current time of day.
        minDate.add(Calendar.DAY_OF_MONTH, -90)
        requireView().findViewById<DateRangeCalendarView>(ViewIds.calendar_view).setSelectableDateRange(minDate, maxDate)
        requireView().findViewById<DateRangeCalendarView>(ViewIds.calendar_view).setVisibleMonthRange(minDate, maxDate)
        // The calendar opens on the current month, and the header was already set from the view's
        // selected month above.
        requireView().findViewById<DateRangeCalendarView>(ViewIds.calendar_view).setCurrentMonth(Calendar.getInstance())
    }

    fun onDateSelected() {
        requireView().findViewById<TextView>(ViewIds.tv_selected_date).text = "${DateUtils.formatDate(fromCalendar.time)} - ${DateUtils.formatDate(toCalendar.time)}"
    }

    fun setOnDateRangeListener(listener: OnDateRangeDialogListener) {
        onDateRangeDialogListener = listener
    }

    interface OnDateRangeDialogListener {
        fun onLoad(fromDate: Date, toDate: Date)
        fun onDateSet(fromDate: Date, toDate: Date)
    }

}
