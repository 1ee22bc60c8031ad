/*
 * Holds a bill amount and currency as bindable state, reporting each new amount to the listener
 * before storing it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableInt

class LayoutTotalAmountMetfoneBillHandler(
    private val listener: Listener? = null
) : BaseObservable() {

    val currency = ObservableInt(0)

    var amount: String = ""
        set(value) {
            // During this callback the amount getter still returns the previous value.
            listener?.onAmountChanged(value)
            field = value
            // field id of the amount property
            notifyPropertyChanged(3)
        }

    interface Listener {
        fun onAmountChanged(value: String)
    }
}
