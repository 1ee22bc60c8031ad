/*
 * Coordinates a top-up choice of operator and card value: it builds a network grid handler and a
 * face-value handler from the telecom list and listens to both. Choosing an operator swaps the
 * face-value list to that operator's details and shows the scan-card button only for METFONE.
 * Choosing a card or an operator re-evaluates whether confirm is enabled. Continue and scan taps
 * go to an outside Listener, which can only be set after construction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import android.content.Context
import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction

class LayoutPincodeHandler(context: Context, telecomList: List<Telecom>?) : BaseObservable(),
	LayoutFaceMoneyHandler.Listener,
	LayoutPincodeNetworkHandler.Listener {
	var network = "METFONE"
	val enableConfirmButton = ObservableBoolean(false)
	/**
	 * This handler is passed as the listener after layoutFaceMoneyHandler and telecomValueListMap
	 * are assigned, so any callback made while it is being built sees them set.
	 */
	val layoutPincodeNetworkHandler: LayoutPincodeNetworkHandler
	val layoutFaceMoneyHandler: LayoutFaceMoneyHandler
	/**
	 * Keyed by operator name; if two telecoms share an operator, associate keeps the details of
	 * the last one.
	 */
	val telecomValueListMap: Map<String?, List<Telecom.Detail>?>? =
			telecomList?.associate { it.operator to it.detail }
	val shouldShowScanCardButton = ObservableBoolean(true)
	var listener: Listener? = null

	init {
		// The face-value list starts with the first telecom's details, or null when the list is
		// null or empty.
		val detail = telecomList?.takeIf { it.isNotEmpty() }?.get(0)?.detail
		layoutFaceMoneyHandler = LayoutFaceMoneyHandler(detail, this)
		layoutFaceMoneyHandler.shouldShowKhr = true
		// Built last because its init preselects the first operator and may call back into
		// onNetworkClick during this constructor; no callback happens when that operator is
		// already METFONE, the network handler's starting value.
		layoutPincodeNetworkHandler = LayoutPincodeNetworkHandler(context, telecomList, this)
	}

	override fun onMoneyClick(card: LayoutFaceMoneyHandler.Card) {
		checkEnableConfirmButton()
	}

	override fun onNetworkClick(network: String) {
		this.network = network
		if (network == "METFONE") {
			shouldShowScanCardButton.set(true)
		} else {
			shouldShowScanCardButton.set(false)
		}
		telecomValueListMap?.get(network)?.let { telecomValueList ->
			layoutFaceMoneyHandler.adapter.updateListData(telecomValueList)
		}
		checkEnableConfirmButton()
	}

	fun checkEnableConfirmButton() {
		// Confirm needs both a selected card and a non-empty operator name.
		if (layoutFaceMoneyHandler.card.get() == null || TextUtils.isEmpty(network)) {
			enableConfirmButton.set(false)
		} else {
			enableConfirmButton.set(true)
		}
	}

	fun fillTransferData(transaction: Transaction) {
		layoutPincodeNetworkHandler.selectedOperator = transaction.serviceCode
		layoutFaceMoneyHandler.card.set(
			LayoutFaceMoneyHandler.Card(
				amount = transaction.transAmount,
				currency = transaction.currencyLabel
			)
		)
		layoutPincodeNetworkHandler.onNetworkClick(transaction.serviceCode)
		checkEnableConfirmButton()
	}

	fun onContinueClick() {
		// With no card selected, the amount falls back to "0" and currencyValue to 0.
		listener?.onContinueClick(
			network = layoutPincodeNetworkHandler.getNetworkValue().toString(),
			amount = layoutFaceMoneyHandler.card.get()?.amount ?: "0",
			currencyValue = layoutFaceMoneyHandler.card.get()?.currencyValue ?: 0
		)
	}

	fun onScanCard() {
		listener?.onScanCard()
	}

	fun onDestroy() {

	}

	interface Listener {
		fun onContinueClick(network: String, amount: String, currencyValue: Int)

		fun onScanCard()
	}

}
