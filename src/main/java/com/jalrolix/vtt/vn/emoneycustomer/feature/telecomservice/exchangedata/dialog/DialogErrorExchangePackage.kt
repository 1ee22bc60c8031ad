/*
 * Shows an error message, parsed as HTML, in a centred dialog whose buttons depend on two flags.
 * onCreate sets the layout, then configures the window, initialises the views and attaches the
 * click handlers, in that order because the handlers look up the inflated views. When
 * isExchangeData is true, the dialog becomes a plain notification that the confirm button only
 * closes. Otherwise confirm dismisses it and calls listener.goToPinCode, and the optional continue
 * button dismisses it and runs onContinue.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hide
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSingleClick
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.show

/**
 * isExchangeData is nullable and defaults to false. A null value shows the close button as false
 * does, but the handlers test == false, so it calls neither goToPinCode nor onContinue.
 */
class DialogErrorExchangePackage (
    private val isExchangeData: Boolean? = false,
    context: Context,
    private val message: String,
    private val isShowContinue: Boolean,
    private val listener: Listener?,
    private val onContinue: () -> Unit
) : Dialog(context, R.style.DialogSize90) {

    companion object {
        const val TAG = "DialogErrorExchangePackage"
    }

    interface Listener {
        fun goToPinCode()
    }

    override fun cancel() {
        super.cancel()
    }

    override fun dismiss() {
        super.dismiss()
    }

    private fun configDialog() {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window?.setGravity(Gravity.CENTER)
        // Touching outside cancels the dialog without running any button action.
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        // Markup in message is rendered as formatted text rather than shown literally.
        findViewById<TextView>(ViewIds.tvMessage).text = Html.fromHtml(message)
        if (isShowContinue) {
            findViewById<Button>(ViewIds.btnContinue).visibility = View.VISIBLE
        } else {
            findViewById<Button>(ViewIds.btnContinue).visibility = View.GONE
        }
        // Runs after the isShowContinue check: btnContinue is always hidden when isExchangeData is
        // true, and otherwise keeps the isShowContinue choice.
        if (isExchangeData == true) {
            findViewById<Button>(ViewIds.btnContinue).hide()
            findViewById<ImageView>(ViewIds.btnClose).hide()
            findViewById<TextView>(ViewIds.tvTitle).text = context.getString(R.string.notification)
            findViewById<Button>(ViewIds.btnConfirm).text = context.getString(R.string.close)
        } else {
            if (isShowContinue) findViewById<Button>(ViewIds.btnContinue).show()
            findViewById<ImageView>(ViewIds.btnClose).show()
        }
        findViewById<Button>(ViewIds.btnConfirm).setOnClickListener{
            this.dismiss()
            if(isExchangeData == false){
                listener?.goToPinCode()
            }
        }
    }

    private fun listener() {
        findViewById<Button>(ViewIds.btnContinue).setOnSingleClick {
            this.dismiss()
            if(isExchangeData == false){
                onContinue()
            }
        }
        findViewById<ImageView>(ViewIds.btnClose).setOnSingleClick {
            this.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because Android throws when a window feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.dialog_error_exchange_package)

        configDialog()
        initView()
        listener()
    }

}
