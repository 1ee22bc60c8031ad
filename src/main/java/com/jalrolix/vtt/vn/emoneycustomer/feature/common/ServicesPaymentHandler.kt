/*
 * Holds a Listener that takes an account number and amount, plus an observable confirm-button flag
 * that starts false.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean

class ServicesPaymentHandler : BaseObservable (){
    var listener: Listener? = null
    val enableConfirmButton = ObservableBoolean(false)

    fun onDestroy() {

    }

    fun onContinueClick() {

    }


    interface Listener {
        fun onContinueClick(accountNumber: String, amount: String)
    }
}
