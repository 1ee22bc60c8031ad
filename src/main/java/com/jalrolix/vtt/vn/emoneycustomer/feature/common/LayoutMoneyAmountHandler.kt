/*
 * Holds an amount input with a currency switch: a bindable amount, an observable currency code
 * starting at 0, and an isAmountData flag. onCurrencyClick switches currency only when switching
 * is enabled, then clears the amount and notifies the minor and card listeners. onSetCardOnclick
 * fills the amount from a card's value.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.jalrolix.vtt.vn.emoneycustomer.BR
import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker

class LayoutMoneyAmountHandler(
    private val listener: Listener? = null,
    val shouldShowSwitchCurrency: Boolean? = true,
    val minorListener: MinorListener? = null,
    private val disableCard: DisableCard? = null,
    var enableTextBox: Boolean = true,
    val shouldHighlightText: Boolean = false,
    private val enableSwitchCurrency: Boolean? = true,
    var enableButtonUSD: Boolean? = true,
    var enableButtonKHR: Boolean? = true
) : BaseObservable() {
    val currency = ObservableInt(0)
    fun getCurrencyExternal() = currency.get()

    val isAmountData = ObservableBoolean(false)

    @get:Bindable
    var amount: String = ""
        set(value) {
            listener?.onAmountChanged(value)
            field = value
            notifyPropertyChanged(BR.amount)
        }

    interface Listener {
        fun onAmountChanged(amount: String)
    }

    interface MinorListener {
        fun onCurrencyChanged(@PaymentMarker currencyType: Int)
    }

    interface DisableCard {
        fun onClickCurrency(@PaymentMarker currencyType: Int)
    }

    fun onCurrencyClick(@PaymentMarker currencyType: Int) {
        if (enableSwitchCurrency == true) {
            if (currency.get() == currencyType)
                // Picking the current currency again does nothing, so the amount isn't cleared and
                // no listener is called.
                return
            currency.set(currencyType)
            // Clearing the amount through the setter also calls Listener.onAmountChanged(""),
            // which happens before the currency listeners run.
            amount = ""

            minorListener?.onCurrencyChanged(currencyType)
            disableCard?.onClickCurrency(currencyType)
        }
    }


    fun onSetCardOnclick(st: String?) {
        // A null or empty value only clears isAmountData and leaves the amount unchanged.
        if (st.isNullOrEmpty()) {
            isAmountData.set(false)
        } else {
            isAmountData.set(true)
            amount = st
        }
    }
}
