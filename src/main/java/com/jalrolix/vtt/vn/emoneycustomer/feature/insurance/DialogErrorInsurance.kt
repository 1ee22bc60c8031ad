/*
 * Shows a centered error dialog whose text is the message the caller passed in, with one OK button
 * that only closes it. Tapping outside cancels it too. onCreate removes the title bar before
 * inflating the layout, then configures the window, sets the message and attaches the click
 * handler, so the views looked up by id exist before they are used.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnClickAction

class DialogErrorInsurance(
    context: Context,
    private val message: String
) : Dialog(context,R.style.DialogSize90) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This needs to precede setContentView, because Android rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_error_insurance)
        configDialog()
        initView()
        listener()
    }

    private fun configDialog() {
        this.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        this.window?.setGravity(Gravity.CENTER)
        this.setCanceledOnTouchOutside(true)

    }

    private fun initView(){
        findViewById<TextView>(ViewIds.tvMessage).text = message
    }

    private fun listener(){
        findViewById<Button>(ViewIds.btnOk).setOnClickAction {
            dismiss()
        }
    }

    override fun cancel() {
        super.cancel()
    }

    override fun dismiss() {
        super.dismiss()
    }
    companion object{
        const val TAG = "DialogNotice"
    }
}
