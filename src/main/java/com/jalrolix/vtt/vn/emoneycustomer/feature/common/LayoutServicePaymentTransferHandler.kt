/*
 * Gathers the inputs of a service payment transfer: target info comes from a
 * LayoutTargetInformationHandler, and amount and currency come from its own
 * LayoutMoneyAmountHandler, both reporting back through listener callbacks. Each callback stores
 * its value and recomputes whether Continue is enabled; when hasNameTextBox is true, a non-empty
 * name is also required. Continue hands info, amount, currency and name to the outside Listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.removeCommas

class LayoutServicePaymentTransferHandler(
	var targetInformationHandler: LayoutTargetInformationHandler? = null,
	val hasNameTextBox: Boolean = false
) : BaseObservable(),
	LayoutMoneyAmountHandler.Listener, LayoutTargetInformationHandler.Listener {
	val layoutMoneyAmountHandler = LayoutMoneyAmountHandler(this)
	val shouldEnableContinueButton = ObservableBoolean(false)
	var listener: Listener? = null
	var info: String = ""
	var name = ""
		set(value) {
			field = value
			notifyPropertyChanged(46)
		}
	var amount: String = ""

	init {
		// Registers for target info changes; with a null handler info stays empty, so Continue
		// stays disabled.
		targetInformationHandler?.listener = this
	}

	private fun checkEnableContinueButton() {
		if (!hasNameTextBox) {
			if (TextUtils.isEmpty(info) || TextUtils.isEmpty(amount)) {
				shouldEnableContinueButton.set(false)
			} else {
				shouldEnableContinueButton.set(true)
			}
		} else {
			if (TextUtils.isEmpty(info) || TextUtils.isEmpty(amount) || TextUtils.isEmpty(name)) {
				shouldEnableContinueButton.set(false)
			} else {
				shouldEnableContinueButton.set(true)
			}
		}
	}

	override fun onAmountChanged(amount: String) {
		this.amount = amount
		checkEnableContinueButton()
	}

	override fun onInformationChanged(info: String) {
		this.info = info
		checkEnableContinueButton()
	}

	fun fillTransferData(transaction: Transaction) {
		// Replays a past transaction: the receiver number goes to the target handler, the currency
		// is chosen, and then the amount is formatted and handed to the amount handler.
		targetInformationHandler?.targetValue = transaction.receiverMsisdn
		layoutMoneyAmountHandler.onCurrencyClick(transaction.currency)
		val formattedAmount = NumberFormatter.formatNumber(transaction.transAmount)
		layoutMoneyAmountHandler.amount = formattedAmount
	}

	fun onContinueClick() {
		// The stored amount goes through removeCommas before it reaches the listener.
		val pureAmount = amount.removeCommas()
		listener?.onContinueClick(
			info = info,
			amount = pureAmount,
			currency = layoutMoneyAmountHandler.getCurrencyExternal(),
			name = name
		)
	}

	fun onDestroy() {
		// After this, fillTransferData no longer sets a receiver number.
		targetInformationHandler = null
	}

	interface Listener {
		fun onContinueClick(info: String, amount: String, @PaymentMarker currency: Int, name: String)
	}
}
