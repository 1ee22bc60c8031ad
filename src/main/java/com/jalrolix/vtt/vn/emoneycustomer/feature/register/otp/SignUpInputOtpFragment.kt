/*
 * Runs the sign-up OTP screen. It reads a RegistrationRequest from the fragment arguments, shows
 * which number the code was sent to, and starts a one-minute countdown; when it ends, the resend
 * controls appear. Typed codes and resend taps go to SignupInputOtpPresenter, which calls back
 * through the contract's View methods for loading, validation failure, errors and completion.
 * Create it through newInstance so the argument exists by onViewCreated, and host it in a
 * LoginActivity, because the skip and success paths cast to it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.register.otp

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.common.util.Strings
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegistrationRequest
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.login.LoginActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.transaction.afterTextChanged
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.clickListener
import io.reactivex.functions.Action
import kotlinx.android.synthetic.main.fragment_sign_up_input_otp.*

class SignUpInputOtpFragment : BaseFragment(), SignupInputOtpContract.View {
    // Built in onViewCreated with this fragment as its view, so no click handler can reach it
    // before then.
    private lateinit var presenter: SignupInputOtpPresenter
    private lateinit var mRegistrationRequest: RegistrationRequest

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sign_up_input_otp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = SignupInputOtpPresenter(this)
        // Expects the parcelable put under the same key by newInstance; with no arguments or no
        // request, the double-bang throws a NullPointerException.
        mRegistrationRequest = arguments!!.getParcelable("request")!!
        initView()
    }

    private fun initView() {
        tvDeliveryOtp.text = getString(R.string.registration_otp_send_to, mRegistrationRequest.msisdn)
        // The first countdown starts as soon as the screen shows; resend stays hidden until it
        // finishes.
        startCountTimeResend()
        tvResend.clickListener {
            // The Action runs only when the presenter's OTP request succeeds: it resets the label
            // to "0:59", swaps the resend views back for the countdown views and restarts the
            // timer. On failure the resend controls stay visible.
            presenter.resendOtp(Action {
                tvTimeCount.text = "0:59"
                tvResend.visibility = View.GONE
                tvResendHint.visibility = View.GONE
                tvTimeCountHint.visibility = View.VISIBLE
                tvTimeCount.visibility = View.VISIBLE
                startCountTimeResend()
            }, mRegistrationRequest)
        }
        btnSignUp.clickListener {
            val verificationCode = edtOTP.text?.trim().toString()
            presenter.registerPhoneNumber(verificationCode, mRegistrationRequest)
        }
        edtOTP.afterTextChanged {
            // Keeps submit disabled while the field is empty, so the presenter only gets a code
            // after something has been typed.
            btnSignUp.isEnabled = !TextUtils.isEmpty(it)
        }
        // Throws ClassCastException if the host activity is not a LoginActivity.
        tvSkipStep.clickListener {
            (activity as LoginActivity).goHomeScreen()
        }
    }

    private fun startCountTimeResend() {
        // Each call starts a new timer lasting OTP_TIMEOUT that ticks every 1000 ms, and no
        // reference to it is kept. The safe calls leave views untouched whenever the synthetic
        // lookup gives null.
        object : CountDownTimer(OTP_TIMEOUT, 1000) {
            override fun onFinish() {
                tvTimeCountHint?.visibility = View.GONE
                tvTimeCount?.visibility = View.GONE
                tvResend?.visibility = View.VISIBLE
                tvResendHint?.visibility = View.VISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, zero-padded below ten: 8500 ms gives 8 and shows "0:08",
                // while 45000 ms shows "0:45".
                val second = millisUntilFinished / 1000
                tvTimeCount?.text = "0:"+ if(second > 9) second.toString() else "0$second"
            }
        }.start()
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onValidateVerificationCodeFail() {
        (activity as BaseActivity).showDialogError(getString(R.string.registration_message_error_invalid_verification_code))
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    override fun onCompleteRegistration() {
        // The analytics event is logged only when the request carries a non-blank referenceNumber.
        if (!Strings.isEmptyOrWhitespace(mRegistrationRequest.referenceNumber)) {
            AnalyticsTracker.logEvent("Referal_code")
        }
        (activity as LoginActivity).onSignUpSuccess()
    }

    companion object {
        private const val SIGNUP_REQUEST = "request"
        /**
         * 60,000 ms, one minute.
         */
        private const val OTP_TIMEOUT: Long = 1000 * 60

        /**
         * Stores the request under SIGNUP_REQUEST; onViewCreated reads it back with the literal
         * "request", so both must stay equal.
         */
        fun newInstance(request: RegistrationRequest): SignUpInputOtpFragment {
            val signUpInputOTPFragment = SignUpInputOtpFragment()
            val bundle = Bundle()
            bundle.putParcelable(SIGNUP_REQUEST, request)
            signUpInputOTPFragment.arguments = bundle
            return signUpInputOTPFragment
        }
    }
}
