/*
 * Holds the amount and currency state for a data-bound amount input that offers a currency switch.
 * `discardCurrency` shows the supported currency tabs and picks a default amount through
 * `onCurrencySelected`, and taps go through `onCurrencyClick`. Every write to `amount` goes
 * through its setter, which reports the value to the listener and notifies the binding.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker

class LayoutAmountLinkBankHandler(
  private val listener: Listener? = null,
  val shouldShowSwitchCurrency: Boolean = true,
  var enableTextBox: Boolean = true,
  val shouldHighlightText: Boolean = false,
  private val enableSwitchCurrency: Boolean = true
) :
  BaseObservable() {

  /**
   * Currency index: 0 for "USD" and 1 for "KHR", the same mapping `getCurrencyFromString` uses.
   */
  val currency: ObservableInt = ObservableInt(0)
  var discardCurrencyNum: ObservableInt = ObservableInt(0)
  val showUSD: ObservableBoolean by lazy { ObservableBoolean(false) }
  val showKHR: ObservableBoolean by lazy { ObservableBoolean(false) }

  interface Listener {
    fun onCurrencyChanged(@PaymentMarker currencyIndex: Int)
    fun onAmountChangedAcleda(amount: String)
  }

  var amount: String = ""
    set(value) {
      // The listener is called before `field` is assigned, so reading `amount` inside the callback
      // still gives the old value; the new one comes only as the argument.
      listener?.onAmountChangedAcleda(value)
      field = value
      // data-binding property id of amount
      this.notifyPropertyChanged(3)
    }

  fun getObservableCurrency() = currency

  private fun getCurrencyFromString(s: String) =
    when (s) {
      "USD" -> 0
      "KHR" -> 1
      else -> -1
    }

  fun checkTypeMoney() : Boolean {
    return currency.get() == 0
  }

  /**
   * Any string other than "USD" or "KHR" shows both tabs and selects index 0.
   * `getCurrencyFromString` then returns -1, so with `selected` true the amount becomes "1".
   */
  fun discardCurrency(currencySupport: String, selected: Boolean) {
    when (currencySupport) {
      "USD" -> {
        showUSD.set(true)
        currency.set(0)
      }
      "KHR" -> {
        showKHR.set(true)
        currency.set(1)
      }
      else -> {
        showUSD.set(true)
        currency.set(0)
        showKHR.set(true)
      }

    }
    onCurrencySelected(getCurrencyFromString(currencySupport), selected)
  }

  fun onCurrencyClick(
    @PaymentMarker
    currencyIndex: Int
  ) {
    // When switching is disabled the index stays unchanged, but the listener is still told about
    // the click.
    if (enableSwitchCurrency) {
      // Clicking the tab that is already selected returns early, so the listener is not called and
      // the amount is not reset.
      if (currency.get() == currencyIndex) return
      currency.set(currencyIndex)
      amount = "4000"
    }
    listener?.onCurrencyChanged(currencyIndex)
  }

  fun onCurrencySelected(
    currencyIndex: Int,
    selected: Boolean?
  ) {
    // A null `selected` leaves the amount untouched. True picks "4000" for index 1 and "1" for any
    // other index; false clears it.
    if (selected == true) {
      amount = if (currencyIndex == 1) {
        "4000"
      } else {
        "1"
      }
    } else if (selected == false) {
      amount = ""
    }
  }
}
