/*
 * Collects a transfer form's inputs and keeps a bindable flag that says whether Continue may be
 * pressed. The inputs are the target information, amount, content and, optionally, a name. The
 * amount arrives through the owned LayoutMoneyAmountHandler callback, and info arrives through the
 * target handler callback registered in init. Content and name come through bindable setters, and
 * every change reruns the same enable check. fillTransferData prefills the form from an earlier
 * Transaction, and onContinueClick hands the collected values to the Listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneycustomer.BR
import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.removeCommas

/**
 * hasNameTextBox decides whether name is also required before Continue is enabled.
 */
class LayoutTransferHandler(var targetInformationHandler: LayoutTargetInformationHandler? = null, val hasNameTextBox:Boolean = false) : BaseObservable(), LayoutMoneyAmountHandler.Listener, LayoutTargetInformationHandler.Listener {
    var listener: Listener? = null
    /**
     * Passing this as the listener routes every amount edit back through onAmountChanged.
     */
    val layoutMoneyAmountHandler = LayoutMoneyAmountHandler(this)
    val shouldEnableContinueButton = ObservableBoolean(false)
    /**
     * The amount may hold formatted text with separators; they are stripped only when sending in
     * onContinueClick.
     */
    var amount = ""
    var info = ""

    @get:Bindable
    var content = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.content)
            // Rechecking here means typing in the content field updates the button state
            // immediately.
            checkEnableContinueButton()
        }
    @get:Bindable
    var name = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
            checkEnableContinueButton()
        }
    init{
        // Without a target handler, info changes only if onInformationChanged is called directly,
        // so Continue stays disabled until then.
        targetInformationHandler?.listener = this
    }
    /**
     * For example, info "0123", amount "1,000" and content "" give false; once content is filled
     * it gives true, unless hasNameTextBox also needs a non-empty name.
     */
    private fun checkEnableContinueButton() {
        if (!hasNameTextBox) {
            if (!TextUtils.isEmpty(info) && !TextUtils.isEmpty(amount) && !TextUtils.isEmpty(content)) {
                shouldEnableContinueButton.set(true)
            } else {
                shouldEnableContinueButton.set(false)
            }
        }
        else {
            if (!TextUtils.isEmpty(info) && !TextUtils.isEmpty(amount) && !TextUtils.isEmpty(content) && !TextUtils.isEmpty(name)) {
                shouldEnableContinueButton.set(true)
            } else {
                shouldEnableContinueButton.set(false)
            }
        }
    }

    fun fillTransferData (transaction: Transaction) {
        // A TRANSFER_VIETNAM transaction fills the name field, and any other category fills the
        // target value with the receiver number.
        if (transaction.category != "TRANSFER_VIETNAM") {
            targetInformationHandler?.targetValue = transaction.receiverMsisdn
        } else {
            name = transaction.receiverName
        }
        // The currency is applied first, and then the amount is written as text formatted by
        // NumberFormatter.
        layoutMoneyAmountHandler.onCurrencyClick(transaction.currency)
        layoutMoneyAmountHandler.amount = NumberFormatter.formatNumber(transaction.transAmount)
        // Content is overwritten only when the transaction carries one, so a null keeps whatever
        // was typed.
        transaction.transContent?.let {
            content = transaction.transContent
        }

    }

    fun onContinueClick() {
        // This local value shadows the property, so "1,000,000" is sent as "1000000" while the
        // stored text keeps its separators.
        val amount = amount.removeCommas()
        listener?.onContinueClick(info, amount, layoutMoneyAmountHandler.getCurrencyExternal(), content, name)
    }

    override fun onAmountChanged(amount: String) {
        this.amount = amount
        checkEnableContinueButton()
    }

    override fun onInformationChanged(info: String) {
        this.info = info
        checkEnableContinueButton()
    }

    /**
     * Drops this side's reference, so a later fillTransferData no longer sets a target value.
     */
    fun onDestroy() {
        targetInformationHandler = null
    }

    /**
     * The name argument is whatever the name property holds, which is empty when no name box is
     * used.
     */
    interface Listener {
        fun onContinueClick(information: String, amount: String, @PaymentMarker paymentMethod: Int, content: String, name: String)
    }
}
