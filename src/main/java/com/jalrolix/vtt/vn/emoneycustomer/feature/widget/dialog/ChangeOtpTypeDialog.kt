/*
 * Shows a choice of OTP delivery (none, SMS or USSD) plus a close button, and marks the type the
 * authentication repository currently reports. Callers chain the click* setters before showing the
 * dialog. onClick sends a choice row to its stored listener with BUTTON_POSITIVE and close to its
 * listener with BUTTON_NEGATIVE, then always dismisses. actionDone turns true only when a choice
 * row is tapped, so code reading it after dismissal can tell a selection from a close. The dialog
 * itself stores no choice and leaves that to the listeners.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder

class ChangeOtpTypeDialog(context: Context) : Dialog(context), View.OnClickListener {
    /**
     * Properties initialize in declaration order before init, so the inflated view and its rows
     * already exist when init calls setContentView.
     */
    private val mView: View = View.inflate(context, R.layout.dialog_changeotp, null)
    private val mBtnLeft: Button = mView.findViewById(R.id.btn_left) as Button
    private val btnNone: RelativeLayout = mView.findViewById(R.id.btnNone)
    private val btnSMS: RelativeLayout = mView.findViewById(R.id.btnSMS)
    private val btnUSSD: RelativeLayout = mView.findViewById(R.id.btnUSSD)
    /**
     * The repository is fetched once per dialog. getOtpType is read only in init, so the checkmark
     * does not follow a change made while the dialog is open.
     */
    private val authenticationRepository = RepositoryHolder.instance.getAuthenticationRepository()
    private var mNoneButtonClickListener: DialogInterface.OnClickListener? = null
    private var mSMSButtonClickListener: DialogInterface.OnClickListener? = null
    private var mUSSDButtonClickListener: DialogInterface.OnClickListener? = null
    private var mLeftButtonClickListener: DialogInterface.OnClickListener? = null
    /**
     * Callers can read it, but only onClick sets it. It is never reset, so it stays true once any
     * choice has been tapped.
     */
    var actionDone = false
        private set

    fun clickNoneButton(listener: DialogInterface.OnClickListener? = null): ChangeOtpTypeDialog {
        mNoneButtonClickListener = listener
        return this
    }

    fun clickSMSButton(listener: DialogInterface.OnClickListener? = null): ChangeOtpTypeDialog {
        mSMSButtonClickListener = listener
        return this
    }

    fun clickUSSDButton(listener: DialogInterface.OnClickListener? = null): ChangeOtpTypeDialog {
        mUSSDButtonClickListener = listener
        return this
    }

    fun clickCloseButton(listener: DialogInterface.OnClickListener? = null): ChangeOtpTypeDialog {
        mLeftButtonClickListener = listener
        return this
    }

    /**
     * actionDone is set before the listener call, so a listener reading it already sees true.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_left) {
            if (mLeftButtonClickListener != null) {
                mLeftButtonClickListener!!.onClick(this, BUTTON_NEGATIVE)
            }
        } else if (v.id == R.id.btnNone) {
            actionDone = true
            if (mNoneButtonClickListener != null) {
                mNoneButtonClickListener!!.onClick(this, BUTTON_POSITIVE)
            }
        } else if (v.id == R.id.btnSMS) {
            actionDone = true
            if (mSMSButtonClickListener != null) {
                mSMSButtonClickListener!!.onClick(this, BUTTON_POSITIVE)
            }
        } else if (v.id == R.id.btnUSSD) {
            actionDone = true
            if (mUSSDButtonClickListener != null) {
                mUSSDButtonClickListener!!.onClick(this, BUTTON_POSITIVE)
            }
        }
        dismiss()
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(mView)

        // Mark the currently selected OTP type
        val otpType = authenticationRepository.getOtpType()
        // Any value other than "SMS" or "USSD", including an unknown string, shows the None mark.
        // The findViewById lookups work only because setContentView ran above.
        when (otpType) {
            "SMS" -> findViewById<ImageView>(ViewIds.imgSmsSelected).visibility = View.VISIBLE
            "USSD" -> findViewById<ImageView>(ViewIds.imgUssdSelected).visibility = View.VISIBLE
            else -> findViewById<ImageView>(ViewIds.imgNoneSelected).visibility = View.VISIBLE
        }

        mBtnLeft.setOnClickListener(this)
        btnNone.setOnClickListener(this)
        btnSMS.setOnClickListener(this)
        btnUSSD.setOnClickListener(this)
    }
}
