/*
 * Runs a PIN change in two steps: the first press of the right button asks for an OTP, and a press
 * after setValue submits the change. While isFirst is true, the right button calls the request
 * listener and the dialog stays open. setValue takes the ChangePinResponse, reveals the OTP input,
 * relabels the button, clears isFirst and starts the expiry countdown. The resend link reuses the
 * request listener and restarts that countdown, whose length comes from the response's expiredOtp.
 * Both steps first require non-empty current and new PINs.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ChangePinResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.ToastUtil
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.UIUtils

class ChangePinDialog(context: Context) : Dialog(context), View.OnClickListener {
    /**
     * setValue assigns it, and startCountTimeResend dereferences it with !!, so it must be
     * assigned before any countdown starts.
     */
    var changePinResponse: ChangePinResponse? = null
    private val mView: View
    private val mBtnLeft: Button
    private val mBtnRight: Button
    private val btnResend: TextView
    private var mChangeButtonClickListener: DialogInterface.OnClickListener? = null
    private var mRightButtonClickListener: DialogInterface.OnClickListener? = null
    private var mLeftButtonClickListener: DialogInterface.OnClickListener? = null
    private val edtCurrentPin: EditText
    private val edtNewPin: EditText
    private var resendOtpCountDownTimer: CountDownTimer? = null
    /**
     * Each read returns the live field text, trimmed, rather than a saved copy.
     */
    val currentPin: String
        get() = edtCurrentPin.text.toString().trim()

    val newPin: String
        get() = edtNewPin.text.toString().trim()
    /**
     * The EditText is looked up through the dialog content on every read.
     */
    val otp: String
        get() = (findViewById<View>(ViewIds.edtOtp) as EditText).text.toString().trim()

    fun clickChangeButton(listener: DialogInterface.OnClickListener? = null): ChangePinDialog {
        mChangeButtonClickListener = listener
        return this
    }

    /**
     * The request listener handles both the first right-button press and every resend tap.
     */
    fun clickRequestButton(listener: DialogInterface.OnClickListener? = null): ChangePinDialog {
        mRightButtonClickListener = listener
        return this
    }

    fun clickCloseButton(listener: DialogInterface.OnClickListener? = null): ChangePinDialog {
        mLeftButtonClickListener = listener
        return this
    }

    /**
     * Shows a toast with the invalid-change-PIN message and leaves the fields as they are.
     */
    private fun onValidateEditPhone() {
        ToastUtil.showTextToast(context, UIUtils.getString(context, R.string.message_error_invalid_change_pin))
    }

    override fun onClick(v: View) {
        // Close stops the countdown along with the dialog. Unlike the other branches, it dismisses
        // before calling its listener.
        if (v.id == R.id.btn_left) {
            resendOtpCountDownTimer?.cancel()
            dismiss()
            if (mLeftButtonClickListener != null) {
                mLeftButtonClickListener!!.onClick(this, BUTTON_NEGATIVE)
            }
        } else if (v.id == R.id.btn_right) {
            // Emptiness is tested on the trimmed text, so a whitespace-only entry is rejected here.
            if (TextUtils.isEmpty(currentPin) || TextUtils.isEmpty(newPin)) {
                onValidateEditPhone()
                return
            }
            // After setValue, a press submits and closes. Before it, a press only requests an OTP
            // and the dialog stays open for the OTP step.
            if (!isFirst) {
                if (mChangeButtonClickListener != null) {
                    mChangeButtonClickListener!!.onClick(this, BUTTON_POSITIVE)
                }
                dismiss()
            } else {
                if (mRightButtonClickListener != null) {
                    mRightButtonClickListener!!.onClick(this, BUTTON_POSITIVE)
                }
            }
        } else if (v.id == R.id.btnResend) {
            // The countdown restarts first and hides the link, so it cannot be tapped again until
            // the next onFinish.
            startCountTimeResend()
            mRightButtonClickListener?.onClick(this, BUTTON_POSITIVE)
        }
    }

    private fun startCountTimeResend() {
        // Any running timer is cancelled first, so setValue and resend never leave two countdowns
        // writing the label.
        resendOtpCountDownTimer?.cancel()
        btnResend.visibility = View.GONE
        findViewById<View>(ViewIds.tvExpiredOtpTime).visibility = View.VISIBLE
        // expiredOtp is treated as seconds. For example, 60 gives 60000 ms, the label starts at
        // 60, and the timer ticks every 1000 ms.
        val millisInFuture = changePinResponse!!.expiredOtp.toLong() * 1000
        (findViewById<View>(ViewIds.tvExpiredOtpTime) as TextView).text = context.getString(
            R.string.expired_in_x_seconds, millisInFuture / 1000
        )
        resendOtpCountDownTimer = object :
            CountDownTimer(millisInFuture, 1000) { // one second = 1000 milliseconds
            // Integer division truncates, so 59400 ms left shows 59. Exceptions from the lookup or
            // cast are swallowed, so a late tick does not crash.
            override fun onTick(millisUntilFinished: Long) {
                try {
                    (findViewById<View>(ViewIds.tvExpiredOtpTime) as TextView).text =
                        context.getString(R.string.expired_in_x_seconds, millisUntilFinished / 1000)
                } catch (ignored: Exception) {
                }
            }

            // Resend reappears only when the countdown ends. Pressing it hides it again, restarts
            // the countdown and asks for a new OTP through the request listener.
            override fun onFinish() {
                btnResend.visibility = View.VISIBLE
            }
        }.start()
    }
    /**
     * It initializes along with the other properties before init, which sets it to true again. It
     * is public, so callers can read or change the step.
     */
    var isFirst = true

    /**
     * Moves the dialog to its OTP step. The response must carry expiredOtp, because the countdown
     * starts immediately.
     */
    fun setValue(value: ChangePinResponse) {
        isFirst = false
        findViewById<View>(ViewIds.viewOtpDivider).visibility = View.VISIBLE
        (findViewById<View>(ViewIds.layoutOtpInput) as LinearLayout).visibility = View.VISIBLE
        mBtnRight.text = context.getString(R.string.change_button_title)
        this.changePinResponse = value
        startCountTimeResend()
    }

    /**
     * requestWindowFeature runs before setContentView. The right button keeps the request title
     * until setValue replaces it.
     */
    init {
        isFirst = true
        mView = View.inflate(context, R.layout.dialog_changepin, null)
        mBtnLeft = mView.findViewById(R.id.btn_left) as Button
        mBtnRight = mView.findViewById(R.id.btn_right) as Button
        btnResend = mView.findViewById(R.id.btnResend) as TextView
        edtCurrentPin = mView.findViewById(R.id.edtCurrentPin) as EditText
        edtNewPin = mView.findViewById(R.id.edtNewPin) as EditText
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(mView)
        mBtnRight.text = context.getString(R.string.request_button_title)
        mBtnLeft.setOnClickListener(this)
        mBtnRight.setOnClickListener(this)
        btnResend.setOnClickListener(this)
    }
}
