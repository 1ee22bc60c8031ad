/*
 * A full-screen dialog lets the user pick a from/to date range and passes that range to a
 * listener. The user can choose a preset radio button (today, this month, last three or six
 * months) or open a date picker on either date label. The mutable fields dateFrom and dateTo, in
 * epoch milliseconds, hold the shared state: presets write both through setTextSelectedDate, which
 * also refreshes the two labels, and a picker choice writes one of them in onMyDateSet. onCreate
 * must set the content view before any findViewById lookup, then it fills the labels and wires the
 * clicks; search hands the current pair to IClickSearchListener and dismisses.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DateRangeDialogBinding2
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onClick
import com.jalrolix.vtt.vn.emoneycustomer.util.date.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * dateFrom and dateTo start as the caller's range in epoch milliseconds; every preset or picker
 * choice overwrites them, and handleSearch reads them back.
 */
class SelectDateRangeDialog(
    private val activity: Activity,
    private var dateFrom: Long,
    private var dateTo: Long,
    private val iClickSearchListener: IClickSearchListener,
) :
    Dialog(activity) {

    /**
     * FROM_DATE and TO_DATE tell the picker which field and label to write, and also choose its
     * min/max bounds.
     */
    companion object {
        const val FROM_DATE = 0
        const val TO_DATE = 1
        const val TAG = "SelectDateRangeDialog"
    }
    /**
     * The field is reassigned each time a picker opens, and the date-set callback reads it to
     * dismiss the picker, so it always refers to the latest one.
     */
    private lateinit var mDatePickerDialog: DatePickerDialog
    private lateinit var binding: DateRangeDialogBinding2

    /**
     * Stretches the window to fill the screen with a transparent background, keeps the keyboard
     * hidden and applies the zoom animation; onCreate calls it after setContentView.
     */
    private fun configDialog() {
        this.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            setWindowAnimations(R.style.DialogAnimationZoom)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
    }

    /**
     * The listener gets this dialog and the current epoch-millisecond pair before the dialog
     * closes.
     */
    private fun handleSearch() {
        iClickSearchListener.onClickSearch(this, dateFrom, dateTo)
        dismiss()
    }

    /**
     * The end is now and the start is numMonth calendar months earlier at the same time of day;
     * Calendar.add clamps the day, so 31 May minus 3 months gives 28 Feb in a non-leap year.
     */
    private fun handleViewMonth(numMonth: Int) {
        val fromCalendar = Calendar.getInstance()
        val toCalendar = Calendar.getInstance()

        val dateFrom: Long = fromCalendar.timeInMillis
        val dateTo: Long = toCalendar.timeInMillis

        fromCalendar.timeInMillis = dateFrom
        fromCalendar.add(Calendar.MONTH, -numMonth)

        setTextSelectedDate(fromCalendar.timeInMillis, dateTo)
    }

    /**
     * The start becomes the first day of the month that holds the current dateTo, keeping its time
     * of day, so dateTo 17 Mar 14:05 gives dateFrom 1 Mar 14:05; dateTo itself is unchanged.
     */
    private fun handleViewThisMonth() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateTo
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        dateFrom = calendar.timeInMillis
        setTextSelectedDate(dateFrom, dateTo)
    }

    /**
     * Both ends are the current instant, so the labels show the same day twice.
     */
    private fun handleViewToday() {
        val dateFrom: Long = System.currentTimeMillis()
        val dateTo: Long = System.currentTimeMillis()
        setTextSelectedDate(dateFrom, dateTo)
    }

    private fun initView() {
        setTextSelectedDate(dateFrom, dateTo)
    }

    /**
     * Each preset updates the radio group by hand before it recomputes the dates; because of the
     * safe calls, a view that is absent from the layout simply gets no listener.
     */
    private fun listener() {
        findViewById<Button>(ViewIds.btnClose)?.setOnClickListener {
            dismiss()
        }
        findViewById<Button>(ViewIds.btnSearch)?.onClick {
            handleSearch()
        }
        findViewById<RadioButton>(ViewIds.rbToday)?.setOnClickListener {
            setStateRadioButton(1)
            handleViewToday()
        }
        findViewById<RadioButton>(ViewIds.rbThisMonth)?.setOnClickListener {
            setStateRadioButton(2)
            handleViewThisMonth()
        }
        findViewById<RadioButton>(ViewIds.rbThreeMonths)?.setOnClickListener {
            setStateRadioButton(3)
            handleViewMonth(3)
        }
        findViewById<RadioButton>(ViewIds.rbSixMonths)?.setOnClickListener {
            setStateRadioButton(4)
            handleViewMonth(6)
        }
        findViewById<LinearLayout>(ViewIds.layoutFromDate)?.onClick {
            showDialogTimePicker(findViewById(ViewIds.tvFromDate), FROM_DATE)
        }
        findViewById<LinearLayout>(ViewIds.layoutToDate)?.onClick {
            showDialogTimePicker(findViewById(ViewIds.tvToDate), TO_DATE)
        }
    }

    /**
     * DatePickerDialog gives month zero-based, hence the +1; day and month are zero-padded to
     * dd/MM/yyyy, so (2024, 2, 5) becomes "05/03/2024", which DateUtils.parseDate turns into the
     * stored millis.
     */
    private fun onMyDateSet(year: Int, month: Int, dayOfMonth: Int, textView: TextView, type: Int) {
        var dayFact = dayOfMonth.toString()
        var monthFact = (month + 1).toString()
        val yearFact = year.toString()

        if (dayOfMonth < 10) {
            dayFact = "0$dayOfMonth"
        }
        if (month + 1 < 10) {
            monthFact = "0" + (month + 1)
        }

        val appendResult: StringBuilder = StringBuilder()
            .append(dayFact)
            .append("/")
            .append(monthFact)
            .append("/")
            .append(yearFact)
        appendResult.let {
            if (!TextUtils.isEmpty(it)) {
                if (type == FROM_DATE) {
                    dateFrom = DateUtils.parseDate(it.toString())
                } else {
                    dateTo = DateUtils.parseDate(it.toString())
                }
                textView.text = it.toString()
                // Code 5 unchecks every preset, since a date picked by hand no longer matches any
                // of them.
                setStateRadioButton(5)
            }
        }
    }

    /**
     * Codes 1 to 4 check exactly one of today, this month, three months and six months, code 5
     * clears all four, and any other value changes nothing; the lookups are non-null, so all four
     * views must exist in the layout.
     */
    private fun setStateRadioButton(type: Int) {
        when (type) {
            1 -> {
                findViewById<RadioButton>(ViewIds.rbToday).isChecked = true
                findViewById<RadioButton>(ViewIds.rbThisMonth).isChecked = false
                findViewById<RadioButton>(ViewIds.rbThreeMonths).isChecked = false
                findViewById<RadioButton>(ViewIds.rbSixMonths).isChecked = false
            }
            2 -> {
                findViewById<RadioButton>(ViewIds.rbToday).isChecked = false
                findViewById<RadioButton>(ViewIds.rbThisMonth).isChecked = true
                findViewById<RadioButton>(ViewIds.rbThreeMonths).isChecked = false
                findViewById<RadioButton>(ViewIds.rbSixMonths).isChecked = false
            }
            3 -> {
                findViewById<RadioButton>(ViewIds.rbToday).isChecked = false
                findViewById<RadioButton>(ViewIds.rbThisMonth).isChecked = false
                findViewById<RadioButton>(ViewIds.rbThreeMonths).isChecked = true
                findViewById<RadioButton>(ViewIds.rbSixMonths).isChecked = false
            }
            4 -> {
                findViewById<RadioButton>(ViewIds.rbToday).isChecked = false
                findViewById<RadioButton>(ViewIds.rbThisMonth).isChecked = false
                findViewById<RadioButton>(ViewIds.rbThreeMonths).isChecked = false
                findViewById<RadioButton>(ViewIds.rbSixMonths).isChecked = true
            }
            5 -> {
                findViewById<RadioButton>(ViewIds.rbToday).isChecked = false
                findViewById<RadioButton>(ViewIds.rbThisMonth).isChecked = false
                findViewById<RadioButton>(ViewIds.rbThreeMonths).isChecked = false
                findViewById<RadioButton>(ViewIds.rbSixMonths).isChecked = false
            }
        }
    }

    /**
     * The parameters shadow the fields; both fields are stored first, then formatted into the two
     * labels.
     */
    private fun setTextSelectedDate(dateFrom: Long, dateTo: Long) {
        this.dateFrom = dateFrom
        this.dateTo = dateTo
        val strDateFrom = DateUtils.formatDate(dateFrom)
        val strDateTo = DateUtils.formatDate(this.dateTo)
        findViewById<TextView>(ViewIds.tvFromDate)?.text = strDateFrom
        findViewById<TextView>(ViewIds.tvToDate)?.text = strDateTo
    }


    /**
     * The picker opens on the date in tv parsed as dd/MM/yyyy and falls back to today when parsing
     * throws or returns null; it is built and shown only when tv has non-blank text.
     */
    private fun showDialogTimePicker(tv: TextView?, type: Int) {
        if (tv == null) {
            return
        }
        val c = Calendar.getInstance()
        var day = c.get(Calendar.DAY_OF_MONTH)
        var month = c.get(Calendar.MONTH)
        var year = c.get(Calendar.YEAR)
        val dateFromCurr: String = tv.text.toString()
        if (!TextUtils.isEmpty(dateFromCurr.trim())) {
            try {
                val format = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val date = format.parse(tv.text.toString().trim())
                val calendar = Calendar.getInstance()
                if (date != null) {
                    calendar.time = date
                    day = calendar[Calendar.DAY_OF_MONTH]
                    month = calendar[Calendar.MONTH]
                    year = calendar[Calendar.YEAR]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mDatePickerDialog = DatePickerDialog(
                activity,
                { _, year1, monthOfYear, dayOfMonth ->
                    mDatePickerDialog.dismiss()
                    onMyDateSet(
                        year1,
                        monthOfYear,
                        dayOfMonth, tv, type
                    )
                },
                year,
                month,
                day
            )
            // The back key and outside touches do not close the picker.
            mDatePickerDialog.setCancelable(false)
            mDatePickerDialog.setCanceledOnTouchOutside(false)
            // The From picker allows dates from 100 years ago up to the current dateTo, and the To
            // picker allows the current dateFrom up to now, so the two picked dates cannot cross.
            val minDate = Calendar.getInstance()
            minDate.add(Calendar.YEAR, -100)
            mDatePickerDialog.datePicker.minDate =
                if (type == FROM_DATE) minDate.timeInMillis else dateFrom
            mDatePickerDialog.datePicker.maxDate =
                if (type == FROM_DATE) dateTo else c.timeInMillis
            // The picker is shown only while the host activity is neither finishing nor destroyed.
            if (!activity.isFinishing && !activity.isDestroyed) {
                mDatePickerDialog.show()
            }
        }
    }

    /**
     * The content view is set before configDialog, initView and listener, all of which depend on
     * the inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DateRangeDialogBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        configDialog()
        initView()
        listener()
    }

    /**
     * Receives the dialog and the chosen range in epoch milliseconds when search is pressed.
     */
    interface IClickSearchListener {
        fun onClickSearch(dialog: Dialog, dateFrom: Long, dateTo: Long)
    }
}
