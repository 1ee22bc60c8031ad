/*
 * Shows confirmation for a server transaction, optionally takes a four-digit OTP, then passes a
 * PIN or empty string, the OTP and the transaction id to the EventListener. setObject must run
 * before the view is created, because onCreateView reads the model. It uses the model to decide
 * whether an OTP is needed, start the expiry countdown and listen for an SMS code. A
 * caller-supplied view can be placed at the top of the container. Resend goes through the
 * presenter, and on success the countdown restarts.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneycustomer.BR
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CommonConfirmationFragmentBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeDialogListener

class CommonConfirmationFragment : BaseFragment(), ConfirmContract.View, PinCodeDialogListener {

    /**
     * Created lazily, so the presenter exists only once an OTP resend is requested.
     */
    private val presenter by lazy {
        CommonConfirmationPresenter(this)
    }

    private var confirmationModel: BaseTransactionResponse? = null
    private var eventListener: EventListener? = null
    private var layoutToInclude: View? = null
    val shouldShowResendOtpButton = ObservableBoolean(false)
    private var resendOtpCountDownTimer: CountDownTimer? = null
    val expirationNotice = ObservableField<String>()
    /**
     * Starts true and is replaced from the model in onCreateView.
     */
    var requireOtp = true
    val otp = Otp()
    val shouldEnableContinueButton = ObservableBoolean(false)
    var shouldDisplayExpirationTime = true
    var pinCodeFragment = PinCodeConfirmationDialogFragment()
    val actionButtonTitle = ObservableField<String>()

    /**
     * Declared inner so it can read requireOtp and set the fragment's continue flag.
     */
    inner class Otp: BaseObservable () {
        var code = ""
            set(value) {
                // For example, "1234" enables Continue, while "123" or "12a4" disable it; when no
                // OTP is required, the flag set in onCreateView is left alone.
                if (requireOtp) {
                    shouldEnableContinueButton.set(value.length == 4 && TextUtils.isDigitsOnly(value))
                }
                field = value
                notifyPropertyChanged(BR.code)
            }
    }
    private fun clearPinCodeDataInDialog() {
        pinCodeFragment.resetPinCode()
    }

    private fun showPinCodeDialog() {
        val fm = activity?.supportFragmentManager
        pinCodeFragment.show(fm!!, "PinCodeInputDialog")
    }

    /**
     * Dismisses only a visible dialog and resets the PIN so the next showing starts empty; transId
     * must be non-null.
     */
    override fun onEntered(pinCode: String) {
        if (pinCodeFragment.isVisible) {
            pinCodeFragment.dismiss()
        }
        clearPinCodeDataInDialog()
        eventListener?.onPinEntered(pinCode, otp.code, confirmationModel?.transId!!)
    }

    /**
     * Must be called before onCreateView, since that is where the model decides OTP handling.
     */
    fun setObject(eventListener: EventListener, actionButtonTitle: String = "Action button", obj: BaseTransactionResponse) {
        this.actionButtonTitle.set(actionButtonTitle)
        this.eventListener = eventListener
        confirmationModel = obj
    }

    private fun startCountTimeResend() {
        shouldShowResendOtpButton.set(false)
        // expiredOtp is in seconds; 60 becomes a 60000 ms timer, the notice starts at 60, and
        // resend stays hidden until it finishes.
        val expiredOtp = confirmationModel?.expiredOtp!! * 1000L
        expirationNotice.set(getString(R.string.expired_in_x_seconds, expiredOtp/1000))
        resendOtpCountDownTimer = object : CountDownTimer(expiredOtp, 1000) {
            override fun onFinish() {
                shouldShowResendOtpButton.set(true)
            }

            // Each tick divides by 1000, so 59500 ms shows 59; resources throws if the fragment is
            // no longer attached, and that error is swallowed here.
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished/1000
                try {
                    expirationNotice.set(resources.getQuantityString(R.plurals.second, seconds.toInt(), seconds))
                }
                catch (e:Exception) {
                }
            }

        }.start()
    }

    interface EventListener {
        fun onPinEntered(encryptedPin: String, otp: String, transId: String)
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

    override fun onResendOtpSuccess() {
        startCountTimeResend()
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no model, requireOtp stays true, no timer starts and Continue waits for a valid
        // code.
        confirmationModel?.let {
            requireOtp = it.isRequireOtp()
            if (!requireOtp) {
                shouldEnableContinueButton.set(true)
            }
            else {
                startCountTimeResend()
                // The SMS code goes through the Otp setter so the button state updates as if it
                // were typed.
                listeningForSmsOtp {
                    otp.code = it
                }
            }
        }
        val binding: CommonConfirmationFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_confirmation, container, false)
        binding.setFragment(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inserted at index 0 so the supplied view appears above the fragment's own content.
        layoutToInclude?.let {
            val container = view.findViewById<LinearLayout>(R.id.container)
            container.addView(it, 0)
        }
    }

    /**
     * Continuing without the PIN dialog sends an empty PIN slot; transId must be non-null.
     */
    fun onContinueClick() {
        eventListener?.onPinEntered("", otp.code, confirmationModel?.transId!!)
    }

    fun setLayoutToInclude(layout: View) {
        layoutToInclude = layout
    }

    /**
     * The countdown restarts in onResendOtpSuccess, and failures go to onActionError.
     */
    fun onResendOtpClick() {
        presenter.resendOtp(confirmationModel?.transId!!)
    }
}
