/*
 * Runs a transaction confirmation screen. It has an optional four-digit OTP field with an expiry
 * countdown and a resend button, then a PIN dialog whose result is passed on. The host calls
 * setObject before the view is created, so onCreateView can read the transaction. The countdown,
 * the Otp setter and onEntered all report to the same EventListener, which receives readiness
 * updates, resend requests and the final pin, OTP and transaction id. Data-binding observables on
 * the fragment carry the button, notice and code state to the layout.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation

import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentCommonConfirmationBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeDialogListener
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setUpInputField

class CommonConfirmationFragmentV2 : BaseFragment(), ConfirmContract.View, PinCodeDialogListener {

    /**
     * Callbacks to the host. onIsInputFullOTP fires from the Otp setter, from the end of the
     * countdown and from the no-OTP path, so the host gets a fresh readiness flag whenever any of
     * these changes.
     */
    interface EventListener {
        fun onResendOTP(otp: String?)
        fun onPinEntered(pinCode: String, otp: String, transactionId: String?)
        fun onIsInputFullOTP(isInputFullOTP: Boolean, otp: String)
    }

    private var resendOtpCountDownTimer: CountDownTimer? = null
    private var confirmationModel: BaseTransactionResponse? = null
    private var eventListener: EventListener? = null
    /**
     * Starts true and is overwritten from the transaction in onCreateView. While it is false, the
     * Otp setter leaves shouldEnableContinueButton alone.
     */
    var requireOtp = true
    /**
     * Set when the countdown ends. Once true, the Otp setter reports isInputFullOTP false even for
     * a valid code, until a new countdown clears it.
     */
    private var isCountDownTimerFinished: Boolean = false
    val shouldShowResendOtpButton       = ObservableBoolean(false)
    val expirationNotice                = ObservableField<String>()
    val otp                             = Otp()
    val shouldEnableContinueButton      = ObservableBoolean(false)
    private val presenter by lazy { CommonConfirmationPresenter(this) }
    private var layoutToInclude: View? = null
    var shouldDisplayExpirationTime = true
    /**
     * A single dialog instance is reused, and onEntered resets its pin after each entry.
     */
    var pinCodeFragment = PinCodeConfirmationDialogFragment()
    private fun clearPinCodeDataInDialog() {
        pinCodeFragment.resetPinCode()
    }
    private fun showPinCodeDialog() {
        pinCodeFragment.show(activity?.supportFragmentManager!!, "PinCodeInputDialog")
    }
    /**
     * Hides the resend button and restarts the expiry countdown from the transaction's expiredOtp
     * value.
     */
    private fun startCountTimeResend() {
        shouldShowResendOtpButton.set(false)
        // expiredOtp is in seconds, so 60 gives 60000 ms. The first notice then shows 60, and each
        // one-second tick shows the remaining whole seconds.
        val maxTimerPeriod = confirmationModel?.expiredOtp?.toLong()?.times(1000L)!!
        expirationNotice.set((getString(R.string.expired_in_x_seconds, maxTimerPeriod / 1000)))
        resendOtpCountDownTimer = object : CountDownTimer(maxTimerPeriod, 1000) {
            override fun onFinish() {
                isCountDownTimerFinished = true
                shouldShowResendOtpButton.set(true)
                eventListener?.onIsInputFullOTP(false, "")
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so 45200 ms left shows 45s.
                val sec = (millisUntilFinished / 1000).toString()
                try {
                    expirationNotice.set("%ss".format(sec))
                } catch (e: Exception) {

                }
            }
        }
        resendOtpCountDownTimer?.start()
        isCountDownTimerFinished = false
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onActionError(error: BaseException) {
        navigator?.handleBaseException(error)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        // Without a transaction from setObject, this whole block is skipped: no countdown starts
        // and requireOtp keeps its default.
        confirmationModel?.let { confirmationModel ->
            requireOtp = confirmationModel.isRequireOtp()
            // When no OTP is needed, the continue button is enabled at once and the host is told
            // the input is complete, with an empty OTP.
            if (!requireOtp) {
                shouldEnableContinueButton.set(true)
                eventListener?.onIsInputFullOTP(true, "")
            } else {
                startCountTimeResend()
                // Each code delivered here goes through the Otp setter, so it is validated and
                // reported the same way as typed input.
                listeningForSmsOtp { smsOtp ->
                    otp.code = smsOtp
                }
            }
        }

        val view = DataBindingUtil.inflate<FragmentCommonConfirmationBinding>(inflater, R.layout.fragment_common_confirmation_v2, container, false)
        // Exposes this fragment to the layout so it can bind to the observables and to otp.
        view.setFragment(this)
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tilConfirmationOTP = this.view?.findViewById<MaterialEditText>(R.id.tilConfirmationOTP)
        if (tilConfirmationOTP != null) {
            activity?.let { setUpInputField(it, tilConfirmationOTP) }
            tilConfirmationOTP.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Bold while the field holds non-blank text; normal when it is empty or
                    // whitespace only.
                    if (s?.toString().isNullOrBlank()) {
                        tilConfirmationOTP.setTypeface(null, Typeface.NORMAL)
                    } else {
                        tilConfirmationOTP.setTypeface(null, Typeface.BOLD)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }
    }
    override fun onDestroyView() {
        // Stops the countdown so its callbacks no longer update this fragment's state after the
        // view is gone. onCreateView starts a fresh one if an OTP is still required.
        resendOtpCountDownTimer?.cancel()
        resendOtpCountDownTimer = null
        super.onDestroyView()
    }

    /**
     * Asks the host to resend, passing the currently entered code. The countdown restarts only
     * when onResendOtpSuccess is later called.
     */
    fun onResendOtpClick() {
        eventListener?.onResendOTP(otp.code)
    }

    override fun onResendOtpSuccess() {
        startCountTimeResend()
    }

    /**
     * Called by the pin dialog. It closes the dialog, clears its pin for reuse, and hands the pin,
     * the current OTP and the transaction id to the host.
     */
    override fun onEntered(pinCode: String) {
        if (pinCodeFragment.isVisible){
            pinCodeFragment.dismiss()
        }
        clearPinCodeDataInDialog()

        eventListener?.onPinEntered(
            pinCode = pinCode,
            otp = otp.code,
            transactionId = confirmationModel?.transId!!
        )
    }
    fun setLayoutToInclude(layout: View) {
        layoutToInclude = layout
    }
    /**
     * Must be called before onCreateView, which reads the transaction to decide whether an OTP is
     * needed.
     */
    fun setObject(eventListener: EventListener, obj: BaseTransactionResponse) {
        this.eventListener = eventListener
        confirmationModel = obj
    }
    /**
     * Holds the OTP text. On every assignment, including codes from SMS, the setter recomputes the
     * continue state and notifies the host.
     */
    inner class Otp : BaseObservable() {
        var code: String = ""
            set(value) {
                if (requireOtp) {
                    // Only exactly four digits enable continue: 1234 does, while 123 and 12a4 do
                    // not.
                    shouldEnableContinueButton.set(
                            value.length == 4 && TextUtils.isDigitsOnly(value)
                    )
                }
                field = value

                // Ready only when the code is valid and the countdown is still running.
                eventListener?.onIsInputFullOTP(
                    isInputFullOTP = shouldEnableContinueButton.get() && !isCountDownTimerFinished,
                    otp = field,
                )

                // binding id of the code property
                notifyPropertyChanged(7)
            }
    }
}
