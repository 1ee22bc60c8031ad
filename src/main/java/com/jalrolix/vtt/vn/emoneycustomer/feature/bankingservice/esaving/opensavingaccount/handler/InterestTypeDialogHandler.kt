/*
 * Data-binding handler that passes the dialog's close action to its EventListener.
 * setEventListener must be called before onClosed, because the listener is lateinit.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount.handler

import androidx.databinding.BaseObservable

class InterestTypeDialogHandler : BaseObservable() {

    interface EventListener {
        fun onClosed()
    }

    private lateinit var eventListener: EventListener

    fun onClosed() {
        eventListener.onClosed()
    }

    fun setEventListener(eventListener: EventListener) {
        this.eventListener = eventListener
    }
}
