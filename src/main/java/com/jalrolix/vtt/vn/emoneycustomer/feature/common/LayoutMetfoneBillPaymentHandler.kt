/*
 * Holds the Metfone bill payment form. setData fills the account, name and debit fields from a
 * bill response and enables the confirm button. setExtraInfo adds an optional extra's amount to
 * the debit and writes the formatted total into layoutTotalAmountHandler, which is given this
 * class as its listener. onContinueClick passes the parsed amounts and the extra id to the
 * listener. setData must come before clearExtra and setExtraInfo, since both dereference the
 * stored response with !!.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneBillResponse
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter.formatNumber
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.removeCommas

class LayoutMetfoneBillPaymentHandler : BaseObservable(),
    LayoutTotalAmountMetfoneBillHandler.Listener {
    val enableConfirmButton = ObservableBoolean(false)

    var amount: String? = null

    var extra: Extra? = null

    var metfoneBillDebitResponse: MetfoneBillResponse? = null

    val accNumber = ObservableField("")

    val billName = ObservableField("")

    val debit = ObservableField("")

    val extraInfo = ObservableField("")

    val layoutTotalAmountHandler = LayoutTotalAmountMetfoneBillHandler(this)

    var listener: Listener? = null

    var extraId: String = ""

    fun clear() {
        extra = null
        accNumber.set("")
        billName.set("")
        extraInfo.set("")
        debit.set("")
        // The stored response, the amount and the button state are left as they were.
        layoutTotalAmountHandler.amount = ""
    }

    fun clearExtra() {
        extra = null
        extraInfo.set("")
        // Resets the total to the debit alone.
        layoutTotalAmountHandler.amount =
            formatNumber(metfoneBillDebitResponse!!.debitAmount.toDouble().toString())
    }

    fun setData(metfoneBillDebitResponse: MetfoneBillResponse) {
        enableConfirmButton.set(true)
        this.metfoneBillDebitResponse = metfoneBillDebitResponse
        accNumber.set(metfoneBillDebitResponse.paymentCode)
        billName.set(metfoneBillDebitResponse.customerName)
        debit.set(metfoneBillDebitResponse.debitAmount)
    }

    fun setEnableButton(enable: Boolean) {
        enableConfirmButton.set(enable)
    }

    override fun onAmountChanged(amount: String) {
        if (amount.isEmpty()) {
            enableConfirmButton.set(false)
        } else {
            this.amount = amount
            enableConfirmButton.set(true)
            // Commas are stripped before parsing. With a debit of 10 and an extra of 5, typing
            // "12" gives 12 < 15, so updateAmount("12") is called.
            if (this.extra != null && amount.removeCommas().toDouble() < extra!!.amount.toDouble() + metfoneBillDebitResponse!!.debitAmount.toDouble()) {
                listener!!.updateAmount(amount)
            }
        }

    }

    fun setExtraInfo(extra: Extra) {
        this.extra = extra
        if (extra.isChoose) {
            extraInfo.set(extra.amount)
        } else {
            extraInfo.set("")
            // An extra that isn't chosen is dropped, so the total below is the debit alone.
            this.extra = null
        }
        // With a debit of "20" and a chosen extra of "5", the total is 25.0 before formatting.
        layoutTotalAmountHandler.amount =
            formatNumber(
                (metfoneBillDebitResponse!!.debitAmount.toDouble() + (if (this.extra != null) this.extra!!.amount.toDouble() else 0.0)).toString()
            )
    }

    fun onContinueClick() {
        // amount is set only by onAmountChanged with a non-empty value, so null means no amount
        // has been entered.
        if (this.amount == null) listener!!.errorAmount()
        else {
            if (extra != null)
                this.extraId = extra!!.extraId
            else
                this.extraId = ""

            // The Int amount is truncated, so "1,234.9" gives 1234. The debit falls back to 0.0
            // when no response is stored.
            listener!!.onContinueClick(
                this.amount.toString().removeCommas().toDouble().toInt(),
                this.amount!!.removeCommas().toDouble(),
                metfoneBillDebitResponse?.debitAmount?.toDouble() ?: 0.0,
                extraId
            )
        }
    }

    interface Listener {
        fun onContinueClick(amountInt: Int, amount: Double, debit: Double, extraId: String)
        fun updateAmount(totalAmount: String)
        fun errorAmount()
    }


}
