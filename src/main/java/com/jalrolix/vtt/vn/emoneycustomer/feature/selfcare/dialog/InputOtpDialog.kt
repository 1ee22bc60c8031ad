/*
 * Collects a one-time code in a full-screen dialog while a countdown limits how long it may be
 * submitted. onCreate inflates the binding, then initView starts the timer with both action
 * buttons disabled, and listener attaches the text watcher and click handlers. While typing, the
 * counter shows length/4, and Continue is enabled only for four or more characters before the
 * timer ends. When it ends, Continue is disabled and Resend is shown and enabled. Submit and
 * resend go to the optional listener, and cancel and dismiss both stop the timer.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.StringRes
import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.InputOtpBinding
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onClick
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.visible
import java.util.Locale
import java.util.concurrent.TimeUnit

class InputOtpDialog(
    private val activity: Activity,
    private val timeExpiredOTP: Long = 90,
    private val iClickActionListener: IClickActionListener?
) : Dialog(activity) {

    companion object {
        const val TAG = "InputOtpDialog"
        const val ALPHA_DISABLE = 0.2f
        const val ALPHA_ENABLE = 1f
    }

    /**
     * Set true only in the timer's onFinish and reset in initView; while true, no path calls
     * onClickContinue.
     */
    private var isCountDownTimerFinished = false
    /**
     * Holds the running countdown so cancel, dismiss and the Cancel button can stop it; null when
     * none runs.
     */
    private var resendOtpTimer: CountDownTimer? = null
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: InputOtpBinding

    private fun configDialog() {
        this.window?.run {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun getStr(@StringRes stringRes: Int): String {
        return activity.getString(stringRes)
    }

    /**
     * Shared by the Continue button and the keyboard's Done action, so Done with e.g. "123" or
     * after expiry does nothing.
     */
    private fun handleClickContinue() {
        if (!isCountDownTimerFinished) {
            val etOTP = findViewById<MaterialEditText>(ViewIds.etOTP)
            val otp = etOTP?.text?.toString()?.trim() ?: ""
            if (otp.length >= 4)
                iClickActionListener?.onClickContinue(this, otp)
        }
    }

    private fun initView() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            findViewById<TextView>(ViewIds.tvResendOTP)?.let {
                it.isSelected = true
            }

            findViewById<TextView>(ViewIds.tvCancel)?.let {
                it.isSelected = true
            }

            findViewById<TextView>(ViewIds.tvContinue)?.let {
                it.isSelected = true
            }

            // Counts down the OTP validity; resending is enabled once it ends.
            if (resendOtpTimer != null) resendOtpTimer?.cancel()
            // The earlier timer was cancelled just above, so two timers never write to the same
            // label.
            resendOtpTimer = null
            // Runs timeExpiredOTP seconds with a 100 ms tick: the default 90 gives 90000 ms.
            resendOtpTimer = object : CountDownTimer(timeExpiredOTP * 1000, 100) {
                override fun onFinish() {
                    if (activity.isFinishing || activity.isDestroyed) {

                    } else {
                        // Ends the submission window: Continue is forced disabled whatever the
                        // input length.
                        isCountDownTimerFinished = true
                        findViewById<TextView>(ViewIds.tvResendOTP)?.let {
                            it.visible()
                            setStatusButton(it, true)
                        }

                        findViewById<TextView>(ViewIds.tvContinue)?.let {
                            setStatusButton(it)
                        }
                        resendOtpTimer = null
                    }
                }

                // toSeconds truncates, so 42900 ms left shows as the uppercased resend title
                // followed by (42s).
                override fun onTick(millisUntilFinished: Long) {
                    if (activity.isFinishing || activity.isDestroyed) {

                    } else {
                        findViewById<TextView>(ViewIds.tvResendOTP)?.let {
                            it.text =
                                String.format(
                                    Locale.getDefault(),
                                    "%s(%ds)", getStr(R.string.resend_otp_button_title).uppercase(Locale.getDefault()),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                )
                        }
                    }
                }

            }.start()

            // Set after start, so the initial state is timer running, both buttons disabled and
            // the counter at 0/4.
            isCountDownTimerFinished = false
            findViewById<TextView>(ViewIds.tvResendOTP)?.let {
                setStatusButton(it)
            }

            findViewById<TextView>(ViewIds.tvContinue)?.let {
                setStatusButton(it)
            }

            showCharacterCounter(0)
        }
    }

    private fun listener() {
        findViewById<MaterialEditText>(ViewIds.etOTP)?.let { et ->
            et.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val otp = s?.toString()?.trim() ?: ""
                    showCharacterCounter(otp.length)
                    findViewById<TextView>(ViewIds.tvContinue)?.let {
                        // Re-evaluated on every edit: "1234" before expiry enables Continue;
                        // "123", or any input after expiry, disables it.
                        setStatusButton(it, otp.length >= 4 && !isCountDownTimerFinished)
                    }

                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            et.setOnEditorActionListener { v, actionId, event ->
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    handleClickContinue()
                }
                // Returning false leaves the keyboard's default Done handling in place.
                false
            }
        }

        findViewById<TextView>(ViewIds.tvCancel)?.let {
            it.onClick {
                dismiss()
                cancelCountDown()
            }
        }

        findViewById<TextView>(ViewIds.tvResendOTP)?.let {
            it.onClick {
                // Only forwards to the listener; this method neither restarts the countdown nor
                // re-enables Continue.
                iClickActionListener?.onClickResend(this@InputOtpDialog)
            }
        }

        findViewById<TextView>(ViewIds.tvContinue)?.let {
            it.onClick {
                handleClickContinue()
            }
        }
    }

    /**
     * Enabled buttons are drawn opaque and disabled ones at ALPHA_DISABLE; without the flag the
     * button is disabled.
     */
    private fun setStatusButton(
        tv: TextView?,
        isEnable: Boolean = false
    ) {
        tv?.run {
            this.isEnabled = isEnable
            if (isEnable) this.alpha = ALPHA_ENABLE
            else this.alpha = ALPHA_DISABLE
        }
    }

    private fun showCharacterCounter(length: Int?) {
        findViewById<TextView>(ViewIds.tvCharacterCounter)?.let {
            it.text =
                String.format(Locale.getDefault(), "%d/%s", length ?: 0, 4)
        }
    }

    /**
     * Stops the timer first so no tick or finish callback touches views after the dialog closes.
     */
    override fun cancel() {
        cancelCountDown()
        super.cancel()
    }

    fun cancelCountDown(){
        resendOtpTimer?.cancel()
        resendOtpTimer = null
    }

    override fun dismiss() {
        cancelCountDown()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = InputOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configDialog()
        initView()
        listener()
    }

    interface IClickActionListener {
        fun onClickContinue(dialog: Dialog, otp: String)
        fun onClickResend(dialog: Dialog)
    }
}
