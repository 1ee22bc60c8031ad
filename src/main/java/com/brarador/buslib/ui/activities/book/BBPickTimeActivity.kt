/*
 * Shows a calendar where the user picks one departure date and returns it to the calling screen.
 * The starting date comes in as epoch milliseconds under "bus_01", and initData turns it into
 * selectDate. initView then uses selectDate as the preselected day, so initData has to run first.
 * Each tap on a day overwrites selectDate. The complete button returns selectDate's milliseconds
 * under "bus_02" with RESULT_OK and closes the screen.
 */
package com.brarador.buslib.ui.activities.book

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.brarador.buslib.R
import com.brarador.buslib.di.base.WInjection
import com.brarador.buslib.ui.activities.BBViewModel
import com.brarador.buslib.ui.bases.BusBaseActivity
import com.brarador.buslib.ui.views.BusButton
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.ui.views.timessquare.BBCalendarPickerView
import com.brarador.buslib.utils.BusUtils
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import com.brarador.buslib.utils.extensions.toGone
import java.util.Calendar
import java.util.Date

class BBPickTimeActivity : BusBaseActivity() {

    companion object {
        /**
         * time is epoch milliseconds. A value of 0 makes the picker open on the current date,
         * because initData treats 0 as missing.
         */
        fun getIntent(
            context: Context,
            time: Long
        ): Intent {
            val intent =
                Intent(context, BBPickTimeActivity::class.java)
            intent.putExtra("bus_01", time)
            return intent
        }
    }

    override val model: BBViewModel by lazy { WInjection.g().provideValue("", BBViewModel::class) }

    override val layoutId: Int get() {
        return R.layout.bb_activity_pick_date
    }

    /**
     * Starts as the current moment. It is replaced by the intent value in initData and by each
     * date the user picks. The complete button returns whatever it holds at that point.
     */
    private var selectDate = Date()

    override val titleId: Int get() {
        return R.string.bb_choose_departure_date
    }

    override fun initData() {
        if (intent != null) {
            // A missing extra and an explicit 0 both read as 0L, and both fall back to the current
            // date.
            val rawDate = intent.getLongExtra("bus_01", 0L)
            val date =
                if (rawDate == 0L) {
                    Date()
                } else {
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = rawDate
                    cal.time
                }
            selectDate = date
        }
    }

    override fun initListener() {
        val calendarPickerView = findViewById<BBCalendarPickerView>(R.id.calendarView)
        calendarPickerView.setOnDateSelectedListener(object : BBCalendarPickerView.OnDateSelectedListener {
            override fun onDateSelected(date: Date, view: View) {
                selectDate = date
                setBackgroundButtonContinue(true)
            }

            // Unselecting is ignored, so selectDate keeps the last picked day and the button stays
            // enabled.
            override fun onDateUnselected(date: Date) {
                return
            }
        })
        val btnComplete = findViewById<BusButton>(R.id.btnComplete)
        btnComplete.setSafeOnClickListener {
            val intent = Intent()
            // The result is sent as Date.time, which is epoch milliseconds, so the caller reads it
            // back with getLongExtra("bus_02", ...).
            intent.putExtra("bus_02", selectDate.time)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initView() {
        val titleBar = findViewById<View>(R.id.title_bar)
        titleBar?.let {
            val rightImage = it.findViewById<AppCompatImageView?>(R.id.bus_title_right)
            rightImage?.toGone()
            val tvName = it.findViewById<BusTextView?>(R.id.bus_title_name)
            tvName?.text = title
        }
        // The upper bound is twelve months ahead minus one day. For example, opening the screen on
        // 15 March gives 14 March of the next year.
        val nextYear = Calendar.getInstance()
        nextYear.add(Calendar.MONTH, 12)
        nextYear.add(Calendar.DATE, -1)
        val calendarPickerView = findViewById<BBCalendarPickerView>(R.id.calendarView)
        // SINGLE mode allows only one chosen day, and the day from initData is shown as already
        // selected.
        calendarPickerView.init(Date(), nextYear.time)
            .inMode(BBCalendarPickerView.SelectionMode.SINGLE)
            .withSelectedDate(selectDate)
        // The button is enabled from the start because a date is already selected, even if the
        // user never taps one.
        setBackgroundButtonContinue(true)
    }

    /**
     * The background comes from the theme attribute when the lookup returns a value. When it
     * returns null, the matching fallback drawable is used.
     */
    private fun setBackgroundButtonContinue(isEnable: Boolean) {
        val nameRes = if (isEnable) R.attr.bb_bg_button else R.attr.bb_bg_button_grey
        val drawableId =
            if (isEnable) R.drawable.bb_border_button_ori_2 else R.drawable.bb_bg_button_grey
        val themeBackground = BusUtils.instance.getBackgroundFromTheme(this, nameRes)
        val resourceId = themeBackground?.resourceId ?: drawableId
        val btnComplete = findViewById<BusButton>(R.id.btnComplete)
        btnComplete.setBackgroundResource(resourceId)
    }
}
