/*
 * Holds a close-event listener that a data-bound dialog calls through; setEventListener must run
 * before onClosed, since the listener is lateinit.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.handler

import androidx.databinding.BaseObservable

class InsuranceProviderDialogHandler : BaseObservable(){
    private lateinit var eventListener : EventListener

    interface EventListener {
        fun onClosed()
    }

    fun onClosed() {
        eventListener.onClosed()
    }

    fun setEventListener(eventListener: EventListener) {
        this.eventListener = eventListener
    }
}
