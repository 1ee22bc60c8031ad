/*
 * Manages a date-of-birth field that can be typed or picked from a `DatePickerDialog`. A picked
 * date is written to `content` as ddMMyyyy, and the setter turns it into dd/MM/yyyy.
 * `checkValueValid` then checks the format, a strict parse and an age range, showing a toast and
 * returning false on the first failure. `myCalendar` remembers the last pick, so the dialog
 * reopens on that date.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.text.TextUtils
import android.widget.DatePicker
import android.widget.EditText
import androidx.databinding.BaseObservable
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.ToastUtil
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isDateDdMmYyyy
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.parseDateDdMmYyyy
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.truncateToDay
import java.text.SimpleDateFormat
import java.util.Calendar

class LayoutDobHandler(val activity: Activity) : BaseObservable(),
    DatePickerDialog.OnDateSetListener {

    /**
     * Adding 0 years leaves this at the current moment; `onDateSet` overwrites it.
     */
    private var myCalendar: Calendar = Calendar.getInstance().apply { this.add(Calendar.YEAR, 0) }

    /**
     * These picker limits run from 100 years ago up to now; the 13-year minimum age is enforced
     * only in `checkValueValid`.
     */
    private val maxDate = Calendar.getInstance().apply { this.add(Calendar.YEAR, 0) }
    private val minDate = Calendar.getInstance().apply { this.add(Calendar.YEAR, -100) }

    // An 8-digit ddMMyyyy value is stored as dd/MM/yyyy
    var content: String = ""
        set(value) {
            // For example, "05032001" becomes "05/03/2001".
            if (value.length == 8) {
                val strBuilder = StringBuilder(value.replace("/", ""))
                field = strBuilder.insert(2, "/").insert(5, "/").toString()
            } else {
                field = value
            }
            notifyPropertyChanged(9)
        }

    @SuppressLint("SimpleDateFormat")
    fun checkValueValid(): Boolean {
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showTextToast(activity, activity.getString(R.string.upgrade_gold_dob_empty))
            return false
        } else {
            if (content.length == 8) {
                val strBuilder = StringBuilder(content)
                content = strBuilder.insert(2, "/").insert(5, "/").toString()
            }
            if (!isDateDdMmYyyy(content)) {
                ToastUtil.showTextToast(
                    activity,
                    activity.getString(R.string.upgrade_account_dob_error)
                )
                return false
            } else {
                try {
                    val formatter = SimpleDateFormat("dd/MM/yyyy")
                    // With leniency off, impossible dates such as 31/02/2000 throw instead of
                    // rolling over into March.
                    formatter.isLenient = false
                    formatter.parse(content)
                } catch (e: Exception) {
                    ToastUtil.showTextToast(
                        activity,
                        activity.getString(R.string.upgrade_account_dob_error)
                    )
                    return false
                }
            }

            // All four instants are truncated to the start of the day, so the time of day does not
            // affect the comparisons.
            val inputTimeInMilis = parseDateDdMmYyyy(content).truncateToDay().time
            val minTimeInMilis =
                Calendar.getInstance()
                    .apply { this.add(Calendar.YEAR, -100) }.time.truncateToDay().time
            val maxTimeInMilis =
                Calendar.getInstance().apply { this.add(Calendar.YEAR, -13) }
                    .time.truncateToDay().time
            val nowTimeInMilis =
                Calendar.getInstance().apply { this.add(Calendar.YEAR, 0) }
                    .time.truncateToDay().time
            // The checks run in order: future date, then younger than 13, then older than 100. A
            // date 10 years ago passes the first check and fails the second with the age-error
            // toast.
            if (inputTimeInMilis > nowTimeInMilis) {
                ToastUtil.showTextToast(
                    activity,
                    activity.getString(R.string.upgrade_gold_dob_future)
                )
                return false
            }
            if (inputTimeInMilis > maxTimeInMilis) {
                ToastUtil.showTextToast(activity, activity.getString(R.string.upgrade_gold_dob_age_err))
                return false
            }
            if (inputTimeInMilis < minTimeInMilis) {
                ToastUtil.showTextToast(
                    activity,
                    activity.getString(R.string.upgrade_account_dob_error)
                )
                return false
            }
            return true
        }
    }

    fun onDatePickerClick() {
        val pickerDialog =
            DatePickerDialog(
                activity, 3, this, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            )
        val datePicker = pickerDialog.datePicker
        // The limits are read from calendars built once at construction, so a handler kept past
        // midnight still uses the earlier "now".
        datePicker.minDate = minDate.timeInMillis
        datePicker.maxDate = maxDate.timeInMillis
        pickerDialog.setCanceledOnTouchOutside(false)
        pickerDialog.show()
    }

    /**
     * `month` is zero-based. Picking 5 March 2001 gives (2001, 2, 5), which becomes "05" + "03" +
     * "2001" and is stored by the setter as "05/03/2001".
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        var day = dayOfMonth.toString()
        var month = (month + 1).toString()
        if (dayOfMonth < 10) day = "0$dayOfMonth"
        if ((month).toInt() < 10) month = "0$month"
        content = day + month + year
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // The padded month string is converted back to the zero-based month, so the calendar
        // matches the picked date.
        myCalendar.set(Calendar.MONTH, month.toInt() - 1)
        myCalendar.set(Calendar.YEAR, year)
    }

    fun requestFocus() {
        activity.findViewById<EditText>(R.id.edtDob).requestFocus()
    }

}
