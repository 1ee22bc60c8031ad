/*
 * Shows a non-cancellable error dialog with one OK button that first notifies an optional
 * DialogInterface.OnClickListener and then always dismisses. The view is built and attached in the
 * constructor, and clickOkButton returns the dialog so the listener can be set in a call chain
 * before show().
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds

class ErrorKHQRDialog(
    context: Context
) : Dialog(context), View.OnClickListener {
    private val mView: View = View.inflate(context, R.layout.dialog_error, null)
    /**
     * Read from mView directly because setContentView has not run yet when this initializer
     * executes.
     */
    private val btnOk = mView.findViewById<View>(R.id.btnOk) as Button
    private var mOkButtonClickListener: DialogInterface.OnClickListener? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(mView)
        // With cancel disabled, neither back nor an outside tap closes it; the OK button is the
        // only exit here.
        setCancelable(false)
        btnOk.setOnClickListener(this)
    }

    fun clickOkButton(mOkButtonClickListener: DialogInterface.OnClickListener? = null): ErrorKHQRDialog {
        this.mOkButtonClickListener = mOkButtonClickListener
        return this
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The listener receives R.id.btnOk as its which argument, not a DialogInterface BUTTON
            // constant.
            R.id.btnOk -> mOkButtonClickListener?.onClick(this, R.id.btnOk)
        }
        dismiss()
    }

    fun setMessage(message: String) {
        val messageView = findViewById<TextView>(ViewIds.messageText)
        messageView.text = message
    }

}
