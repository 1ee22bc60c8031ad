/*
 * Backing state for a data-bound insurance request form. Each text field's setter notifies its
 * binding and rechecks whether the confirm button can be enabled, which needs all four texts and
 * partnerId to be non-empty. Button clicks and ID type choices are passed on to the optional
 * listener, and nothing happens when no listener is given.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.handler

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class LayoutItemInsuranceRequestHandler(private val listener: EventListener? = null) : BaseObservable(){

    @Bindable
    val enableConfirmButton = ObservableBoolean(false)

    @Bindable
    val idNumber = ObservableField(1)

    @Bindable
    var fullNameLatin = ""
        set(value) {
            field = value
            // Every text setter follows this order: store the value, notify the binding, then
            // recompute the button state from the new value.
            notifyPropertyChanged(22)
            checkButtonClick()
        }

    @Bindable
    var fullNameKhmer = ""
        set(value) {
            field = value
            notifyPropertyChanged(21)
            checkButtonClick()
        }

    @Bindable
    var idNumberInsurance = ""
        set(value) {
            field = value
            notifyPropertyChanged(32)
            checkButtonClick()
        }

    @Bindable
    var notes = ""
        set(value) {
            field = value
            notifyPropertyChanged(48)
            checkButtonClick()
        }

    /**
     * Setting this does not recheck the button, so a new partnerId only affects
     * enableConfirmButton at the next text change or explicit checkButtonClick call.
     */
    var partnerId: String? = null


    interface EventListener {
        fun onContinueClick()
        fun onClickProvider()
        fun onIdNumberClick(value: Int)
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a null partnerId keeps the button
     * disabled.
     */
    fun checkButtonClick() {
        if (
            !TextUtils.isEmpty(fullNameLatin) && !TextUtils.isEmpty(fullNameKhmer) &&
            !TextUtils.isEmpty(idNumberInsurance) && !TextUtils.isEmpty(notes) && !TextUtils.isEmpty(partnerId)
        ) {
            enableConfirmButton.set(true)
        } else {
            enableConfirmButton.set(false)
        }
    }

    fun onContinueClick() {
        listener?.onContinueClick()
    }

    fun onClickProviderDialog() {
        listener?.onClickProvider()
    }

    // Switching the ID type clears the number entered for the previous one
    fun onIdNumberClick(value: Int) {
        // Example: with idNumber at 1, a click with 2 stores 2, clears the number, which disables
        // the button through its setter, and then notifies the listener. Clicking 1 while 1 is
        // already selected does nothing.
        if (idNumber.get() == null || idNumber.get()!! != value) {
            idNumber.set(value)
            idNumberInsurance = ""
            listener?.onIdNumberClick(value)
        }
    }

}
