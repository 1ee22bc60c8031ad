/*
 * Shows a saving-account confirmation, optionally collects a four-digit OTP, and hands PIN, OTP
 * and transaction id to a listener. setObject has to run before the view is created, because
 * onCreateView reads the stored confirmation to decide whether an OTP is needed and how long the
 * countdown lasts. While an OTP is required, the countdown shows remaining seconds and reveals the
 * resend button at zero. A resend goes through the presenter, and its success restarts the
 * countdown. Typed and SMS-read codes both pass through the Otp setter, which enables or disables
 * the continue button.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.confirmation

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneycustomer.BR
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountConfirmation
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SavingAccountConfirmationFragmentBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeDialogListener

class SavingAccountConfirmationFragment : BaseFragment(), ConfirmContract.View,
    PinCodeDialogListener {

    /**
     * Starts as true and is replaced from the confirmation in onCreateView; while false, OTP edits
     * leave the continue button alone.
     */
    var requireOtp = true
    val shouldShowResendOtpButton = ObservableBoolean(false)
    val expirationNotice = ObservableField<String>()
    val otp = Otp()
    val shouldEnableContinueButton = ObservableBoolean(false)
    var shouldDisplayExpirationTime = true

    var pinCodeFragment: PinCodeConfirmationDialogFragment = PinCodeConfirmationDialogFragment()

    private val presenter by lazy { SavingAccountConfirmationPresenter(this) }
    private var confirmation: SavingAccountConfirmation? = null
    private var resendOtpCountDownTimer: CountDownTimer? = null
    private var eventListener: EventListener? = null
    val actionButtonTitle = ObservableField("")
    private fun clearPinCodeDataInDialog() {
        pinCodeFragment.resetPinCode()
    }

    private fun startCountTimeResend() {
        shouldShowResendOtpButton.set(false)
        // expiredOtp is in seconds; for example 60 becomes a 60000 ms timer, and the notice reads
        // 60 seconds before the first tick arrives.
        val expirationTimeInMillis = confirmation?.expiredOtp!! * 1000L
        expirationNotice.set(getString(R.string.expired_in_x_seconds, expirationTimeInMillis / 1000))
        // Ticks once per second; the tick body swallows exceptions because getString throws if the
        // fragment is no longer attached when a tick fires.
        resendOtpCountDownTimer = object : CountDownTimer(expirationTimeInMillis, 1000) {
            override fun onFinish() {
                shouldShowResendOtpButton.set(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                try {
                    expirationNotice.set(getString(R.string.expired_in_x_seconds, millisUntilFinished / 1000))
                } catch (exception: Exception) {
                }
            }
        }.apply { start() }
    }

    override fun hideLoading() = hideDialogLoading()

    override fun onDestroyView() {
        // Cancelling stops later ticks and the finish callback from writing into observables after
        // the view is gone.
        resendOtpCountDownTimer?.cancel()
        resendOtpCountDownTimer = null
        super.onDestroyView()
    }

    override fun onActionError(error: BaseException) {
        // A failed resend only resets the PIN dialog; the countdown and resend button keep their
        // current state.
        clearPinCodeDataInDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        confirmation?.let { requireOtp = it.isRequireOtp() }
        // Without an OTP step, continue is enabled at once; otherwise it waits for a valid code
        // from typing or the SMS listener.
        if (!requireOtp) shouldEnableContinueButton.set(true)
        else {
            startCountTimeResend()
            listeningForSmsOtp { otpCode ->
                run {
                    otp.code = otpCode; }
            }
        }
        return DataBindingUtil.inflate<SavingAccountConfirmationFragmentBinding>(
            inflater,
            R.layout.fragment_saving_account_confirmation,
            container,
            false
        ).apply {
            savingAccount = confirmation
            fragment = this@SavingAccountConfirmationFragment
        }.root
    }

    /**
     * Dismisses the PIN dialog if it is showing and resets its digits, then forwards the PIN with
     * the current OTP and transaction id.
     */
    override fun onEntered(pinCode: String) {
        if (pinCodeFragment.isVisible) {
            pinCodeFragment.dismiss()
        }
        clearPinCodeDataInDialog()
        eventListener?.onPinEntered(pinCode, otp.code, confirmation?.transId!!)
    }

    fun onConfirmClicked() {
        // Sends an empty PIN, so the listener receives only the OTP and transaction id.
        eventListener?.onPinEntered("", otp.code, confirmation?.transId!!)
    }

    fun onResendOtpClick() {
        presenter.resendOtp(confirmation?.transId!!)
    }

    override fun onResendOtpSuccess() {
        startCountTimeResend()
    }

    override fun showLoading() = showDialogLoading()

    /**
     * Stores the values that onCreateView and the bound layout read; the button title defaults to
     * empty.
     */
    fun setObject(
        confirmation: SavingAccountConfirmation, eventListener: EventListener,
        actionButtonTitle: String = ""
    ) {
        this.confirmation = confirmation
        this.actionButtonTitle.set(actionButtonTitle)
        this.eventListener = eventListener
    }

    interface EventListener {
        fun onPinEntered(pinCode: String, otp: String, transId: String)
    }

    inner class Otp : BaseObservable() {
        @get:Bindable
        var code: String = ""
            set(value) {
                // Only applies when an OTP is required: "1234" enables continue, while "123" or
                // "12a4" disables it.
                if (requireOtp) {
                    shouldEnableContinueButton.set(value.length == 4 && TextUtils.isDigitsOnly(value))
                }
                field = value
                notifyPropertyChanged(BR.code)
            }
    }
}
