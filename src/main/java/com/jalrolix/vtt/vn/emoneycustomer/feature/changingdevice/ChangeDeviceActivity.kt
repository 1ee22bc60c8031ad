/*
 * Runs the device-change screen in two stages: the user enters a date of birth and an ID number,
 * and initRequest checks them. If the answer asks for an OTP, the same screen switches to an OTP
 * stage, and its confirm button calls confirmOtp instead. The activity owns the data-bound handler
 * that carries all on-screen state, passes clicks to the presenter and gets results back through
 * the View callbacks. A countdown built from the server's OTP lifetime hides the resend button
 * until it ends, and each resend restarts it. On success the screen sets
 * CHANGE_DEVICE_SUCCESS_CODE as its result and closes.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.changingdevice

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.google.android.gms.common.util.Strings
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ChangeDeviceInitResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.OtpResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityChangeDeviceBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity

class ChangeDeviceActivity : BaseActivity(), ChangeDeviceActivityHandler.OnEventListener, ChangeDeviceContract.View {

    companion object {
        const val CHANGE_DEVICE_SUCCESS_CODE = 1001
        const val CHANGE_DEVICE_REQUEST_CODE = 1000
        const val MSISDN = "msisnd"
    }

    /**
     * Set only when initRequest answers with requireOtp == 1, which is also the only place the OTP
     * stage is turned on, so confirmOtp never reads it unset.
     */
    private lateinit var transId: String
    private lateinit var presenter: ChangeDeviceContract.Presenter
    private lateinit var handler: ChangeDeviceActivityHandler
    private lateinit var binding: ActivityChangeDeviceBinding
    private lateinit var msisdn: String
    /**
     * At most one timer runs: startCountDown cancels the old one before creating the next, and
     * onDestroy cancels the last.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onResendOtpCodeError(exception: BaseException) {
        navigator?.showAlertError(exception.messageText)
    }

    override fun onResendOtpCodeSuccess(response: OtpResponse) {
        // A nonzero status is a failure even though the call returned, so the message is shown and
        // the countdown is left as it was.
        if (response.status != 0) {
            navigator?.showAlertError(response.message)
            return
        }
        startCountDown(response.expiredOtp.toLong())
    }

    override fun onInitRequestError(exception: BaseException) {
        navigator?.showAlertError(exception.messageText)
    }

    override fun onConfirmOtpError(exception: BaseException) {
        navigator?.showAlertError(exception.messageText)
    }

    override fun onConfirmOtpSuccess(response: BaseResponse) {
        if (response.status != 0) {
            navigator?.showAlertError(response.message)
            return
        }
        setResult(CHANGE_DEVICE_SUCCESS_CODE)
        finish()
    }

    override fun onInitRequestSuccess(response: ChangeDeviceInitResponse) {
        if (response.status != 0) {
            navigator?.showAlertError(response.message)
            return
        }
        // Only requireOtp == 1 opens the OTP stage; any other value treats the device change as
        // already done.
        if (response.requireOtp == 1) {
            transId = response.transId
            handler.shouldShowOtpConfirmLayout = true
            handler.shouldDisplayExpirationTime = true
            // Clears any earlier code; the SMS listener below may fill it in later, which also
            // re-evaluates the submit button.
            handler.otpCode = ""
            findViewById<Button>(R.id.btnConfirm).text = getString(R.string.change_device_confirm_button)
            startCountDown(response.expiredOtp.toLong())
            listeningForSmsOtp { otpCode ->
                handler.otpCode = otpCode
            }
        } else {
            setResult(CHANGE_DEVICE_SUCCESS_CODE)
            finish()
        }
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onStart() {
        super.onStart()
        // The presenter is built on the first start only, so a request still running when the
        // screen restarts delivers its answer; onDestroy releases it. Clicks can only arrive after
        // onStart.
        if (!::presenter.isInitialized) presenter = ChangeDevicePresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityChangeDeviceBinding>(this, R.layout.activity_change_device).apply {
            handler = ChangeDeviceActivityHandler(this@ChangeDeviceActivity)
        }
        handler = binding.handler!!
        handler.onEventListener = this
        // The number must come in the intent; if the extra is absent the !! throws and the screen
        // cannot open.
        msisdn = intent?.getStringExtra(MSISDN)!!
        findViewById<TextView>(R.id.tvTitle).text = getString(R.string.change_device_title)
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { onBackPressed() }
        findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            // The date of birth must pass its own check first; the click then acts by stage,
            // running initRequest before the OTP stage and confirmOtp once it is shown.
            if (handler.layoutDobHandler.checkValueValid()) {
                if (!handler.shouldShowOtpConfirmLayout) {
                    presenter.initRequest(msisdn, handler.layoutDobHandler.content, handler.idNumber)
                } else {
                    if (Strings.isEmptyOrWhitespace(handler.otpCode)) {
                        navigator?.showAlertError("Invalid otp code")
                        return@setOnClickListener
                    }
                    presenter.confirmOtp(handler.otpCode, transId, msisdn)
                }
            }
        }
        findViewById<ScrollView>(R.id.sv).isVerticalScrollBarEnabled = false
    }

    private fun startCountDown(seconds: Long) {
        handler.shouldShowResendOtpButton = false
        countDownTimer?.cancel()
        // Total time is seconds * 1000 ms with a tick each second, so an expiredOtp of 60 gives
        // about 60 ticks before onFinish shows the resend button again.
        countDownTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onFinish() {
                handler.shouldShowResendOtpButton = true
            }

            override fun onTick(millisUntilFinished: Long) {
                val second = millisUntilFinished / 1000
                // Values 0 and 1 get "second" and larger ones "seconds", e.g. "45 seconds" but "1
                // second".
                handler.expirationNotice = "${second} ${if (second > 1) "seconds" else "second"}"
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the timer here keeps its ticks from writing to the handler after the screen is
        // gone.
        countDownTimer?.cancel()
        presenter.onDestroy()
    }

    override fun onResendOtp() {
        presenter.resendOtpCode(msisdn)
    }
}
