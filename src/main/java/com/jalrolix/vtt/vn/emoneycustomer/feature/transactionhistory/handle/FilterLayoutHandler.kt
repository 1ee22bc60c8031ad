/*
 * Drives the date filter of the transaction history. It shows a bottom sheet of date options bound
 * back to this handler. When an option is picked, it updates the observable option, label and
 * date-range text, closes the sheet and reports the option to onFilterListener. All date
 * properties start at the last-7-days choice, and onFilterListener is lateinit, so it must be
 * assigned before any option is selected.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.BaseObservable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DateFilterOptionsTransactionHistoryBinding
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.format
import java.util.Calendar
import java.util.Date

class FilterLayoutHandler constructor(val context: Context) : BaseObservable() {

    /**
     * The dialog is built once per handler and reused, so each chooseDateFilter call replaces its
     * content instead of creating a new dialog.
     */
    private val filterBottomSheet = BottomSheetDialog(context, R.style.FilterDateOptionTheme)
    lateinit var onFilterListener: OnFilterListener

    /**
     * This is computed at construction, so the default range ends on the day the handler was
     * created.
     */
    var dateFitlerValueText: String = getDateValueFromOptions(DateFilterOptions.LAST_7_DAYS)
        set(value) {
            field = value
            notifyPropertyChanged(15)
        }

    var dateFilterOptionText: String =
        context.getString(DateFilterOptions.LAST_7_DAYS.stringId)
        set(value) {
            field = value
            notifyPropertyChanged(13)
        }

    var viewFilterSelected: ViewFilterOptions = ViewFilterOptions.ALL
        set(value) {
            field = value
            notifyPropertyChanged(82)
        }

    var dateFilterOptions: DateFilterOptions = DateFilterOptions.LAST_7_DAYS
        set(value) {
            field = value
            notifyPropertyChanged(14)
        }

    /**
     * Builds a dd/MM/yyyy label: a single date for TODAY, "start - today" for the two ranges with
     * start moved back 7 or 30 calendar days, and an empty string for CUSTOM.
     */
    private fun getDateValueFromOptions(options: DateFilterOptions): String {
        val calendar = Calendar.getInstance()
        return when (options) {
            DateFilterOptions.TODAY -> format(Date(), "dd/MM/yyyy")
            DateFilterOptions.LAST_7_DAYS -> {
                calendar.add(Calendar.DATE, -7)
                format(calendar.time, "dd/MM/yyyy") + " - " + format(Date(), "dd/MM/yyyy")
            }
            DateFilterOptions.LAST_30_DAYS -> {
                calendar.add(Calendar.DATE, -30)
                format(calendar.time, "dd/MM/yyyy") + " - " + format(Date(), "dd/MM/yyyy")
            }
            else -> ""
        }
    }

    fun chooseDateFilter() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_date_filter_options_transaction_history, null)
        DateFilterOptionsTransactionHistoryBinding.bind(view).also {
            // Binding the handler to the sheet's layout gives its views access to this instance.
            it.handler = this
        }
        filterBottomSheet.setContentView(view)
        filterBottomSheet.show()
    }

    fun dismissBottomSheet() {
        filterBottomSheet.dismiss()
    }

    fun setSelectedDateOption(option: DateFilterOptions) {
        dateFilterOptions = option
        dateFilterOptionText = context.getString(option.stringId)
        dateFitlerValueText = getDateValueFromOptions(option)
        filterBottomSheet.dismiss()
        // The option, label and range text are all updated before the listener is called, so the
        // listener sees the new values.
        onFilterListener.onDateFilterChanged(option)
    }

    interface OnFilterListener {
        fun onDateFilterChanged(option: DateFilterOptions)
    }

    enum class DateFilterOptions(val stringId: Int) {
        TODAY(R.string.transaction_history_filter_today),
        LAST_7_DAYS(R.string.transaction_history_filter_last_7_days),
        LAST_30_DAYS(R.string.transaction_history_filter_last_30_days),
        CUSTOM(R.string.transaction_history_filter_date_custom)
    }
    enum class ViewFilterOptions {
        FAVORITE,
        ALL,
        TRANSFER_MONEY,
        CASH_OUT,
        CASH_IN,
        TRANSFER_VIETNAM
    }
}
