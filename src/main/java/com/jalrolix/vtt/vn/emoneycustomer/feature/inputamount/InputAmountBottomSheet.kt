/*
 * Collects a money amount in a bottom sheet. hasDecimal switches the hint, currency symbol and
 * input length between the USD constants and the KHR constants. The observable fields reach the
 * layout through setupBinding. Every change to amount reruns checkAmount, which enables confirm
 * only for a non-blank, non-"0" value whose comma-stripped number lies within minValue..maxValue
 * inclusive; visibleError then mirrors the disabled state. onConfirm closes the sheet and hands
 * the comma-free text to doWork.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.inputamount

import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.databinding.InputAmountBottomSheetBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.BaseBottomSheet

private const val CURRENCY_USD_HINT = "0.00"
private const val CURRENCY_USD_SYMBOL = "$"
/**
 * Input length caps: USD allows 9 characters and KHR allows 11.
 */
private const val CURRENCY_USD_MAX_LENGTH = 9
private const val CURRENCY_KHR_HINT = "0"
private const val CURRENCY_KHR_SYMBOL = "៛"
private const val CURRENCY_KHR_MAX_LENGTH = 11
private const val DEFAULT_VALUE = "0"

class InputAmountBottomSheet(
    private val hasDecimal: Boolean,
    private val defaultAmount: String,
    private val minValue: Float,
    private val maxValue: Float,
    private val doWork: (amount: String) -> Unit
) : BaseBottomSheet<InputAmountBottomSheetBinding>() {
    val currency: ObservableField<String> by lazy { ObservableField("") }
    /**
     * Each field is lazy and so created on first access; amount starts from defaultAmount rather
     * than empty.
     */
    val amount: ObservableField<String> by lazy { ObservableField(defaultAmount) }
    val warning: ObservableField<String> by lazy { ObservableField() }
    val hint: ObservableField<String> by lazy { ObservableField(CURRENCY_USD_HINT) }
    val enableConfirm: ObservableBoolean by lazy { ObservableBoolean(false) }
    val visibleError: ObservableBoolean by lazy { ObservableBoolean(false) }
    val isHasDecimal: ObservableBoolean by lazy { ObservableBoolean(true) }

    override fun initActions() {
        amount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkAmount()
                // Derived from the result just set, so the error shows alike for blank, "0" and
                // out-of-range amounts.
                visibleError.set(!enableConfirm.get())

            }
        })
    }

    override fun initViews() {
        hint.set(if (hasDecimal) CURRENCY_USD_HINT else CURRENCY_KHR_HINT)
        mbinding.amountEdit.setMaxLength(if (hasDecimal) CURRENCY_USD_MAX_LENGTH else CURRENCY_KHR_MAX_LENGTH)
        currency.set(getSymbol())
        isHasDecimal.set(hasDecimal)
        warning.set(warningText())
        // Sets the initial confirm state but not visibleError, so no error appears before the
        // first edit.
        checkAmount()
        mbinding.amountEdit.requestFocus()
    }

    private fun warningText(): String {
        return getString(R.string.amount_should_be_between)
    }

    private fun checkAmount() {
        // Blank text or a plain "0" disables confirm without parsing; "0.00" is not caught here
        // and goes on to the range check as 0.
        val enable = !amount.get().isNullOrBlank() && amount.get() != DEFAULT_VALUE
        enableConfirm.set(if (enable) checkAmountIsValid() else enable)
    }

    override val resId: Int get() {
        return R.layout.layout_bottom_input_amount
    }

    // Thousands separators are stripped before parsing; unparsable input counts as 0.
    private fun checkAmountIsValid(): Boolean {
        // Example: with minValue 100 and maxValue 2000, "1,250.5" parses to 1250.5 and passes,
        // "2,000" passes on the inclusive bound, and "2,000.01" fails.
        val number = amount.get()?.replace(",".toRegex(), "")?.toFloatOrNull() ?: 0f
        return minValue <= number && number <= maxValue
    }

    fun onConfirm() {
        // The sheet is dismissed first and doWork runs afterwards, receiving for example "1250.5"
        // for an input of "1,250.5".
        dismiss()
        doWork(
            amount.get().orEmpty()
                .replace(",".toRegex(), "")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AdjustStyle)
    }

    override fun setupBinding(binding: InputAmountBottomSheetBinding) {
        mbinding.setFragment(this)
    }

    private fun getMinStr() = getSymbol() + minValue
    private fun getMaxStr() = getSymbol() + maxValue
    private fun getSymbol() = if (hasDecimal) CURRENCY_USD_SYMBOL else CURRENCY_KHR_SYMBOL
}
