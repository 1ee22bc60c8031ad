/*
 * Offers a bottom sheet with two date ranges, today and seven days, and reports the tapped one.
 * onCreate inflates the binding, widens the window, highlights the option passed as date and wires
 * the two rows. A tap dismisses the sheet and then passes the chosen DATE to the optional
 * listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.toColorInt
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.BsDialogSelectDateBinding
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onClick

class SelectDateBSDialog(
    context: Context,
    private var date: DATE = DATE.SEVEN_DAY,
    private var iClickAction: IClickAction?
) : BottomSheetDialog(context, R.style.FilterDateOptionTheme) {
    companion object {
        /**
         * Parsed once in the companion and shared by every instance.
         */
        val COLOR_SELECTED: Int = "#D80F2C".toColorInt()
        val COLOR_DEFAULT: Int = Color.BLACK
    }

    private lateinit var binding: BsDialogSelectDateBinding

    enum class DATE {
        TODAY,
        SEVEN_DAY
    }

    private fun configDialog() {
        this.window?.run {
            setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

    /**
     * Each row dismisses before calling back; the sheet itself never updates date.
     */
    private fun event() {
        findViewById<LinearLayout>(ViewIds.llToday)?.let {
            it.onClick {
                dismiss()
                iClickAction?.onClickDate(this, DATE.TODAY)
            }
        }

        findViewById<LinearLayout>(ViewIds.llSevenDay)?.let {
            it.onClick {
                dismiss()
                iClickAction?.onClickDate(this, DATE.SEVEN_DAY)
            }
        }
    }

    // Highlights the currently selected date option.
    private fun initView() {
        // The selected label gets the red color and bold, while the other only gets the default
        // color and keeps the typeface the layout gave it. With the default SEVEN_DAY, the
        // seven-day label is highlighted.
        if (DATE.SEVEN_DAY == date) {
            findViewById<TextView>(ViewIds.tvToday)?.let {
                it.setTextColor(COLOR_DEFAULT)
            }

            findViewById<TextView>(ViewIds.tvSevenDay)?.let {
                it.setTextColor(COLOR_SELECTED)
                it.setTypeface(null, Typeface.BOLD)
            }

        } else if (DATE.TODAY == date) {
            findViewById<TextView>(ViewIds.tvToday)?.let {
                it.setTextColor(COLOR_SELECTED)
                it.setTypeface(null, Typeface.BOLD)
            }

            findViewById<TextView>(ViewIds.tvSevenDay)?.let {
                it.setTextColor(COLOR_DEFAULT)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = BsDialogSelectDateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configDialog()
        initView()
        event()
    }

    /**
     * Receives the sheet and the chosen range after dismiss has been called.
     */
    interface IClickAction {
        fun onClickDate(dialog: Dialog, date: DATE)
    }
}
