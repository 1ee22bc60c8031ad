/*
 * Shows a centered success dialog with one caller-supplied message and a close button that
 * dismisses it; onCreate sets the layout first, then the window settings, the text and the button
 * handler.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ItemPackageTurn
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onClick

class DialogRedeemSuccess(context: Context, private val message: String) :
    Dialog(context, R.style.DialogSize90){

    interface EventListener {
        fun onGetTurnClicked(packageTurn: ItemPackageTurn)
    }

    companion object {
        const val TAG = "DialogRedeemSuccess"
    }

    // region CORE
    private fun configDialog() {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window?.setGravity(Gravity.CENTER)
    }

    private fun initView() {
        // The message is set as plain text with no HTML parsing, unlike the Html.fromHtml content
        // in DialogBuyTurn.
        findViewById<TextView>(ViewIds.tvContent).text = message
    }

    private fun listener() {
        // The safe call skips wiring the handler when the layout has no btnClose view.
        findViewById<ImageView>(ViewIds.btnClose)?.onClick { dismiss() }
    }


    override fun cancel() {
        // Logs under TAG before delegating, as dismiss below does, so the log shows how the dialog
        // was closed.
        Log.d(TAG, "cancel")
        super.cancel()
    }

    override fun dismiss() {
        Log.d(TAG, "dismiss")
        super.dismiss()
    }
    // endregion

    // region CALLBACK
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window feature goes in before setContentView; initView and listener then look up views
        // in dialog_redeem_success.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_redeem_success)
        configDialog()
        initView()
        listener()
    }
    // endregion
}
