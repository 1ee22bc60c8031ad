/*
 * Holds the state of a KHQR amount input: a bindable amount and currency label, plus an observable
 * currency code starting at 0. Changes to the amount are passed on to the optional Listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableInt
import com.jalrolix.vtt.vn.emoneycustomer.BR
import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker

class LayoutKHQRMoneyAmountHandler(
    private val listener: Listener? = null,
    val minorListener: MinorListener? = null,
    var enableTextBox: Boolean = true,
    val shouldHighlightText: Boolean = false
) :
    BaseObservable() {

    @get:Bindable
    var amount: String = ""
        set(value) {
            // The listener runs before the field is assigned, so reading amount inside
            // onAmountChanged still returns the previous value.
            listener?.onAmountChanged(value)
            field = value
            notifyPropertyChanged(BR.amount)
        }

    @get:Bindable
    var currencyLabel: String = "USD"
        set(value) {
            field = value
            notifyPropertyChanged(BR.currencyLabel)
        }

    val currency = ObservableInt(0)

    fun getCurrencyExternal() = currency.get()

    interface Listener {
        fun onAmountChanged(amount: String)
    }

    interface MinorListener {
        fun onCurrencyChanged(@PaymentMarker currencyType: Int)
    }
}
