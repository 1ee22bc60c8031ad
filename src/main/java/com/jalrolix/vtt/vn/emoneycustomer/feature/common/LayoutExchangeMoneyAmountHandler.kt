/*
 * Backs an exchange-money amount screen. The `amount` setter enables the confirm button whenever
 * the text is non-empty, `fillTransferData` prefills the amount and currency from a transaction,
 * and switching the currency clears the amount.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction

class LayoutExchangeMoneyAmountHandler(
    private val listener: Listener? = null,
    val shouldShowSwitchCurrency: Boolean = true,
    val enableTextBox: Boolean = true,
    val shouldHighlightText: Boolean = false
) :
    BaseObservable() {

    interface Listener {
        fun onContinueClick()
    }
    val enableConfirmButton = ObservableBoolean(false)

    val currency: ObservableInt = ObservableInt(0)

    var amount: String = ""
        set(value) {
            // Only emptiness is checked here; any non-empty text, numeric or not, enables the
            // button.
            if (value.isEmpty()) {
                enableConfirmButton.set(false)
            }else{
                enableConfirmButton.set(true)
            }
            field = value
            // data-binding property id of amount
            notifyPropertyChanged(3)
        }

    fun fillTransferData(transaction: Transaction) {
        // The fractional part is dropped toward zero, so an amount of 12.75 is shown as "12".
        amount = transaction.transAmount.toDouble().toInt().toString()
        currency.set(transaction.currency)
    }

    fun onContinueClick() {
        listener?.onContinueClick()
    }

    fun getCurrencyExternal() = currency.get()


    fun onCurrencyClick(
        @PaymentMarker
        currencyIndex: Int
    ) {
        // Reselecting the current currency does nothing. Switching clears the amount, which
        // disables confirm until a new amount is entered.
        if (currency.get() == currencyIndex) return
        currency.set(currencyIndex)
        amount = ""
    }

}
