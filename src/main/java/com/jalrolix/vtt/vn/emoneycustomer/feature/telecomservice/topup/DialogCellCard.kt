/*
 * Shows a centered dialog that renders a message as HTML, with an OK button and a close button
 * that both just dismiss it. It has the same setup order as the scan-card dialogs: no title,
 * inflate, configure the window, bind the text, then attach the click handlers.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnClick
import kotlinx.android.synthetic.main.dialog_cell_card.*

class DialogCellCard(context: Context, private val message: String): Dialog(context, R.style.DialogSize90) {

    companion object {
        const val TAG = "DialogCellCard"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is added, so this call stays ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_cell_card)
        configDialog()
        initView()
        listener()
    }

    private fun configDialog() {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window?.setGravity(Gravity.CENTER)
        // A touch outside cancels the dialog, which ends in dismiss just as either button does.
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        // The markup is parsed here with Html.fromHtml directly, not through the setHtmlText
        // helper.
        txt_content.text = Html.fromHtml(message)
    }

    private fun listener() {

        btnOk.setOnClick {
            dismiss()
        }

        btnClose.setOnClick {
            dismiss()
        }
    }

    override fun cancel() {
        super.cancel()

    }

    override fun dismiss() {
        super.dismiss()
    }

    interface Listener {

        fun goToPinCode()

    }
}
