/*
 * Layout-facing handler that holds the saving account and forwards each of the four layout actions
 * to a single EventListener; the hosting activity sets the confirm-screen flag and title that this
 * handler inherits.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation

import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccount
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.confirmation.ConfirmScreenHandler

class SavingAccountInformationHandler(val savingAccount: SavingAccount) : ConfirmScreenHandler() {
    /**
     * Any forwarding method called before setEventListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var eventListener: EventListener
    fun onRecentTransactions() {
        eventListener.onRecentTransactions()
    }

    fun onFinalizeAccount() {
        this.eventListener.onFinalizeAccount()
    }

    fun onAddMoney() {
        this.eventListener.onAddMoney()
    }

    fun onExitPressed() {
        this.eventListener.onExitPressed()
    }

    fun setEventListener(eventListener: EventListener) {
        this.eventListener = eventListener
    }

    interface EventListener {
        fun onRecentTransactions()
        fun onFinalizeAccount()
        fun onAddMoney()
        fun onExitPressed()
    }
}
