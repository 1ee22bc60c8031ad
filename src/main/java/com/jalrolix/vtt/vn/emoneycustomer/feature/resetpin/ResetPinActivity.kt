/*
 * Drives a two-step PIN reset screen. In the first step the user enters a mobile number and an ID
 * value; the number's format is checked and both are sent through the presenter. On success the
 * phone panel is swapped for the confirmation panel, and a countdown runs for the code's lifetime
 * before the resend button appears. In the second step the verification code and the two PIN
 * fields are checked, the reset is requested, and a success dialog is shown before the screen
 * finishes after 1.5 seconds. Presenter results come back through the View contract callbacks. The
 * timer and handler are torn down in onDestroy.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.resetpin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.app.AlertDialog
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ResetPinInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ResetInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.changingdevice.ChangeDeviceActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.PhoneUtils
import com.jalrolix.vtt.vn.emoneycustomer.util.DeepLinkData
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applyNavigationFlags
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onClick
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.android.synthetic.main.activity_forgot_password.*

class ResetPinActivity : BaseActivity(), ResetPinContract.View {

    // Built on first access, which happens in a click handler, so the presenter is only created
    // once the views already exist.
    private val presenter: ResetPinContract.Presenter by lazy { ResetPinPresenter(this) }
    // Replaced each time showConfirmOtp runs; it is kept in a field so onDestroy can cancel it.
    private var resendOtpCountDownTimer: CountDownTimer? = null
    // Main-looper handler for the delayed finish after a successful reset; onDestroy clears its
    // pending callbacks.
    private val handler = Handler(Looper.getMainLooper())
    private var status: Int? = null
    private var phone: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)
        // Bundle.getInt gives 0 when the key is absent, so status is null only when the intent
        // carries no extras at all.
        status = intent.getExtras()?.getInt("STATUS")
        // Must be read before initView, because a non-null phone pre-fills the mobile field there.
        phone = intent.getExtras()?.getString(PHONE_NUMBER)
        initView()
        val extras = intent.getStringExtra("ExtrasArguments")
        // A missing extra is null and simply fails this comparison, so no dialog is shown.
        if (extras == "FAILED_BIOMETRIC_MULTIPLE_TIME") {
            val error = getString(R.string.biometric_fialed_multiple_time)
            showDialogError(error)
        }
    }


    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is gone, and
        // removing callbacks drops a pending finish.
        resendOtpCountDownTimer?.cancel()
        resendOtpCountDownTimer = null
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun initView() {
        // The elvis fallback covers both a null intent and missing extras.
        val openByDeepLink = intent?.extras?.getBoolean(OPEN_BY_DEEP_LINK, false) ?: false
        if (phone != null) {
            edtMobile.setText(phone)
        } else {
            getPhoneFromDevice()
        }
        if (openByDeepLink) {
            val deepLinkData: DeepLinkData? = intent.getParcelableExtra("ExtrasArguments")
            deepLinkData?.let {
                it.target
                if (!it.isValid) {
                    it.target
                }
            }
        }

        with(btnContinue) {
            onClick {
                resetPinInfo()
            }
        }

        with(btnConfirm) {
            onClick {
                resetPin()
            }
        }

        // Resend reuses resetPinInfo, so a new code is requested with whatever the phone and ID
        // fields hold at that moment.
        with(btnResend) {
            onClick {
                resetPinInfo()
            }
        }

    }

    fun goToChangeDeviceActivity() {
        val intent = Intent(this, ChangeDeviceActivity::class.java)
        // The typed number goes out under the key "msisnd", and 1000 is the request code sent back
        // to onActivityResult.
        intent.putExtra("msisnd", edtMobile.text.toString())
        startActivityForResult(intent, 1000)
    }


    private fun getPhoneFromDevice() {
    }


    // Trims the input, then requires 7 to 16 ASCII digits. For example, "  0912345678 " trims to
    // 10 digits and passes, "+84912345" fails on the plus sign, and "123456" fails because it is
    // only 6 digits long.
    private fun passPhoneNumberValidation(phoneNumber: String): Boolean {
        if (TextUtils.isEmpty(phoneNumber.trim())) return false
        val mPattern = Pattern.compile("^[0-9]{7,16}$")
        val matcher: Matcher = mPattern.matcher(phoneNumber.trim())
        return matcher.matches()
    }

    // Only the phone number is checked here; the ID field is read but not tested.
    private fun validate(): Boolean {
        val phoneNumber = edtMobile.text.toString()
        val captcha = edtCaptcha.text.toString()

        if (phoneNumber.isEmpty() || !passPhoneNumberValidation(phoneNumber)) {
            val error =
                getString(R.string.registration_message_error_invalid_phone_number)
            showDialogError(error)
            return false
        }
        return true
    }

    // Checks run in a fixed order and stop at the first failure, so only one dialog appears. For
    // example, code "123" with valid matching PINs fails at the 4-character check before the PIN
    // checks run.
    private fun validateConfirm(): Boolean {
        val pin = edtPin.text.toString()
        val confirmPin = edtConfirmPin.text.toString()
        val confirmVerificationCode = edtVerificationCode.text.toString()

        if (confirmVerificationCode.isEmpty()) {
            val error = getString(R.string.registration_message_error_invalid_verification_code)
            showDialogError(error)
            return false
        }

        if (confirmVerificationCode.length != 4) {
            val error =
                getString(R.string.registration_message_error_invalid_confirm_verification_code)
            showDialogError(error)
            return false
        }


        if (pin.isEmpty() || confirmPin.isEmpty()) {
            val title = getString(R.string.registration_message_error_invalid_pin)
            showDialogError(title)
            return false
        }

        // Only the lengths are checked; the PIN characters themselves are not restricted to digits
        // here.
        if (pin.length != 6 || confirmPin.length != 6) {
            val title = getString(R.string.registration_message_error_confirm_invalid_pin)
            showDialogError(title)
            return false
        }

        if (pin != confirmPin) {
            val title = getString(R.string.registration_message_error_pin_not_match)
            showDialogError(title)

            return false
        }
        return true
    }

    // Runs the device rule, then phone validation, and only then sends msisdn and the ID field's
    // text to the presenter.
    private fun resetPinInfo() {
        if (!addRuleAuthDevice()) {
            return
        }
        if (!validate())
            return

        presenter.requestForgotPw(
            ResetPinInfoRequest(
                msisdn = edtMobile.text.toString(),
                idNumber = edtCaptcha.text.toString()
            )
        )
    }

    // Always returns true, so neither flow is stopped at this step.
    private fun addRuleAuthDevice(): Boolean {
        return true
    }


    private fun resetPin() {
        if (!addRuleAuthDevice()) {
            return
        }
        if (!validateConfirm()) {
            return
        }

        presenter.requestResetPin(edtPin.text.toString(), edtVerificationCode.text.toString())
    }


    override fun onValidatePhoneNumberFail() {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun detectPhoneSuccess(phone: String) {

    }

    // Success of the first request moves the screen to the confirmation step.
    override fun onResetPinInfoSuccess(value: ResetInfoResponse) {
        showConfirmOtp(value)
    }


    override fun onResetPinSuccess(value: ResetInfoResponse) {
        val message = getString(R.string.reset_pin_success)
        showDialogSuccess(message)
        // The 1500 ms delay keeps the success dialog visible before finish. If the activity is
        // destroyed first, onDestroy removes this callback.
        handler.postDelayed({
            finish()
        }, 1500)
    }

    // Hides the phone panel, shows the confirmation panel, and hides resend while the code is
    // still valid.
    private fun showConfirmOtp(response: ResetInfoResponse) {
        llPhone.visibility = GONE
        llConfirm.visibility = VISIBLE

        tvRefCode.text = response.expiredOtp.toString()
        tvRefCode.visibility = VISIBLE
        btnResend.visibility = GONE

        // expiredOtp is treated as seconds. For example, 120 becomes 120000 ms, and the first
        // label reads 120.
        val coderTime = response.expiredOtp * 1000L

        tvRefCode.text = getString(R.string.expired_in_x_seconds, coderTime / 1000)
        resendOtpCountDownTimer =
            object : CountDownTimer(coderTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    try {
                        // millisUntilFinished is milliseconds left, so 119000 shows 119.
                        tvRefCode.text = getString(R.string.expired_in_x_seconds, millisUntilFinished / 1000)
                    } catch (e: Exception) {

                    }
                }

                // When time runs out, the countdown label is hidden and resend is shown, which
                // leads back to resetPinInfo.
                override fun onFinish() {
                    tvRefCode.visibility = GONE
                    btnResend.visibility = VISIBLE
                }

            }
        resendOtpCountDownTimer?.start()
    }


    override fun onActionError(error: BaseException) {
        handleErrorReset(error)
    }

    override fun onActionErrorInfo(error: BaseException) {
        handleErrorInfo(error)
    }

    private fun handleErrorReset(error: BaseException) {
        // Matches on the errorDescription string rather than on errorCode. Anything other than
        // that one value falls through to the base handler.
        when (error.errorDescription) {
            "ERR_PIN_INVALID" -> {
                showDialogError(error.message ?: "Error")
            }

            else -> {
                handleBaseException(error)
            }
        }
    }

    private fun handleErrorInfo(error: BaseException) {
        // Code 17 shows a plain dialog, while 18 and 971 show a dialog offering a call to the
        // number in errorAction. Any other code goes to handleBaseException.
        when (error.errorCode) {
            17 -> {
                showDialogError(error.message ?: "Error")
            }

            18, 971 -> {
                showAlertDialogActionErrorCustom(
                    error.message ?: "Error",
                    error.errorAction
                )
            }

            else -> {
                handleBaseException(error)
            }
        }
    }

    private fun showAlertDialogActionErrorCustom(title: String, hotline: String) {
        val message = getString(R.string.call_dialog_hotline, hotline)

        // The dialog is not cancelable, so the user must choose either to call the hotline or to
        // cancel. The call button's label is built from the hotline string resource.
        AlertDialog.Builder(this@ResetPinActivity).apply {
            setTitle(R.string.notification)
            setMessage(title)
            setCancelable(false)
            setPositiveButton(message) { _, _ ->
                PhoneUtils.callPhone(this@ResetPinActivity, hotline)
            }
            setNegativeButton(android.R.string.cancel) { _, _ -> }
            show()
        }
    }

    companion object {
        const val PHONE_NUMBER = "phone_number"
        const val OPEN_BY_DEEP_LINK = "openByDeepLink"
        /**
         * Builds an intent for MainActivity, not this screen, with applyNavigationFlags applied.
         */
        fun callingIntent(context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.applyNavigationFlags()
            return intent
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun onLoginSuccess() {
        // The result code is set before finish so that the calling activity receives 1001.
        setResult(1001)
        MainActivity.onLoginSuccessfully()
        finish()
    }

    private fun onRegistrationSuccess() {
        // Clicking Continue again sends a new info request. The success alert then shows only if
        // navigator is non-null.
        btnContinue.performClick()
        navigator?.showAlertSuccess(getString(R.string.registration_success_message))
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
