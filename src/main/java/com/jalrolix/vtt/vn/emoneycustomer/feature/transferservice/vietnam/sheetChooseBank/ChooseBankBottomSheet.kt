/*
 * Shows a bank picker sheet that filters its list as the user types. The first list in the pair is
 * handed to the adapter through addOriginalList, and the second is set as its data. Typing into
 * the bound keyword schedules a filter on the trimmed text 100 ms later. Picking a bank or calling
 * hide sets isClickBack, so the following dismiss goes to the onDismiss callback instead of
 * closing the sheet directly.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank

import android.os.Bundle
import android.view.Gravity
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.transition.Slide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ChooseBankBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.VietnamBanksAdapter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.executeDelayed as delay
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit

class ChooseBankBottomSheet(
    private val banks: Pair<List<Bank>, List<Bank>>,
    private val onBankClicked: (Bank) -> Unit,
    private val onDismiss: () -> Unit
) : BaseBottomSheet<ChooseBankBinding>() {

    // fields
    var isClickBack = false
    val adapter by lazy { VietnamBanksAdapter() }
    val keyword = Keyword()

    inner class Keyword : BaseObservable() {
        @Bindable
        var data = ""
            set(value) {
                field = value
                // Bound views are told that the value changed before the filter is scheduled.
                notifyPropertyChanged(12)

                // Each edit schedules its own delayed filter, and earlier ones are not cancelled,
                // so a fast burst of edits runs several filters. Only the filter gets the trimmed
                // text; data keeps the raw input.
                delayAction(Action { adapter.filter.filter(value.trim()) })
            }
        private val mCompositeDisposable = CompositeDisposable()
        fun clearPending() {
            // Clearing drops any filter that has not run yet, so none runs after the sheet is
            // destroyed.
            mCompositeDisposable.clear()
        }
        private fun delayAction(action: Action) {
            mCompositeDisposable.add(
                delay(100L, TimeUnit.MILLISECONDS) {
                    action.run()
                }
            )
        }
    }

    // methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        enterTransition = Slide(Gravity.BOTTOM)
        exitTransition = Slide(Gravity.BOTTOM)
    }

    override fun onDestroy() {
        keyword.clearPending()
        super.onDestroy()
    }

    override fun setupBinding(binding: ChooseBankBinding) {
        binding.setBottomSheet(this)
    }

    override fun dismiss() {
        // While isClickBack is set, closing is handed to onDismiss. Otherwise the normal fragment
        // dismissal runs.
        if (isClickBack)
            onDismiss()
        else
            super.dismiss()
    }

    fun hide() {
        // The flag must be set before dismiss so that dismiss calls onDismiss.
        isClickBack = true
        dismiss()
    }

    override val resId: Int
        get() = R.layout.dialog_choose_bank

    override fun initViews() {
        adapter.run {
            setHandler(this@ChooseBankBottomSheet)
            addOriginalList(banks.first)
            updateListData(banks.second)
        }
    }

    override fun initActions() {}

    fun onBankClick(bank: Bank) {
        isClickBack = true
        // The chosen bank is passed on first. Only then does dismiss hand closing to onDismiss.
        onBankClicked(bank)
        dismiss()
    }
}
