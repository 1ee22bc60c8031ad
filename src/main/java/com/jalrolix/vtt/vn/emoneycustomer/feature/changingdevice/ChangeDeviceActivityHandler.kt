/*
 * Holds the observable state that the device-change layout binds to; each setter stores its value
 * and calls notifyPropertyChanged with the matching BR id so the views update. Changes to idNumber
 * or otpCode also recompute whether submit is enabled. onResendOtpClick passes the resend tap to
 * onEventListener, which the activity must set before the tap can arrive.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.changingdevice

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.jalrolix.vtt.vn.emoneycustomer.BR
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutDobHandler

class ChangeDeviceActivityHandler (activity: ChangeDeviceActivity): BaseObservable() {

    /**
     * Built only on first access, from the activity passed in.
     */
    val layoutDobHandler: LayoutDobHandler by lazy {
        LayoutDobHandler(activity)
    }

    interface OnEventListener {
        fun onResendOtp()
    }

    lateinit var onEventListener: OnEventListener

    @Bindable
    var shouldShowOtpConfirmLayout: Boolean = false
    set(value) {
        field = value
        notifyPropertyChanged(BR.shouldShowOtpConfirmLayout)
    }

    @Bindable
    var shouldEnableSubmitButton: Boolean = false
    set(value) {
        field = value
        notifyPropertyChanged(BR.shouldEnableSubmitButton)
    }

    @Bindable
    var idNumber: String = ""
    set(value) {
        field = value
        refreshShouldEnableSubmitButton()
        notifyPropertyChanged(BR.idNumber)
    }

    @Bindable
    var otpCode: String = ""
    set(value) {
        field = value
        refreshShouldEnableSubmitButton()
        notifyPropertyChanged(BR.otpCode)
    }

    @Bindable
    var shouldDisplayExpirationTime: Boolean = false
    set(value) {
        field = value
        notifyPropertyChanged(BR.shouldDisplayExpirationTime)
    }

    @Bindable
    var shouldShowResendOtpButton: Boolean = false
    set(value) {
        field = value
        notifyPropertyChanged(BR.shouldShowResendOtpButton)
    }

    @Bindable
    var expirationNotice = ""
    set(value) {
        field = value
        notifyPropertyChanged(BR.expirationNotice)
    }

    private fun refreshShouldEnableSubmitButton() {
        // Before the OTP stage, the date of birth and the ID must be non-blank after trimming; in
        // the OTP stage the code must also be at least 4 characters, so "123" leaves the button
        // disabled.
        shouldEnableSubmitButton = if (!shouldShowOtpConfirmLayout) {
            layoutDobHandler.content.trim() != "" && idNumber.trim() != ""
        } else {
            layoutDobHandler.content.trim() != "" && idNumber.trim() != "" && otpCode.length >= 4
        }
    }

    fun onResendOtpClick() {
        onEventListener.onResendOtp()
    }
}
