/*
 * Holds the state of the add-money entry screen for one saving account. The amount input starts
 * with the account's currency and reports each edit back here. An edit turns the continue button
 * on only when the amount is not blank. Continue and exit presses are passed to an event listener
 * that the screen sets.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.addmoney

import com.google.android.gms.common.util.Strings
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccount
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.confirmation.ConfirmScreenHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler

class AddMoneyLayoutHandler(val savingAccount: SavingAccount) : ConfirmScreenHandler(), LayoutMoneyAmountHandler.Listener {

    var shouldEnableContinueButton = false
        set(value) {
            field = value
            // Sends a change notification with this property id so bound views re-read the button
            // state.
            notifyPropertyChanged(62)
        }

    var moneyLayoutHandler = LayoutMoneyAmountHandler(this).also {
        it.currency.set(savingAccount.currency)
    }

    override fun onAmountChanged(amount: String) {
        // Null, empty or whitespace-only text such as "  " disables the button. Any other text,
        // even "0", enables it.
        shouldEnableContinueButton = !Strings.isEmptyOrWhitespace(amount)
    }

    fun onContinuesClicked() {
        eventListener.onContinuesClicked()
    }

    fun onExitPressed() {
        eventListener.onExitPressed()
    }

    /**
     * Must be set through setEventListener before either click handler runs, or the lateinit
     * access throws.
     */
    private lateinit var eventListener: EventListener

    fun setEventListener(eventListener: EventListener) {
        this.eventListener = eventListener
    }

    interface EventListener {
        fun onContinuesClicked()

        fun onExitPressed()
    }

}
