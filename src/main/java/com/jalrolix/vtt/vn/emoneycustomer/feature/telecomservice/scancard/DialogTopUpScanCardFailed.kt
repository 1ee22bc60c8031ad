/*
 * Shows a centered dialog with no title that renders a given message as HTML and closes from its
 * close button or a touch outside. onCreate sets the content view before it configures the window
 * and binds the views, because the synthetic view lookups need the inflated layout.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.scancard

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setHtmlText
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnClick
import kotlinx.android.synthetic.main.dialog_top_up_scan_card_failed.*

class DialogTopUpScanCardFailed(context: Context, private val message: String) : Dialog(context, R.style.DialogSize90) {

    companion object {
        const val TAG = "DialogTopUpScanCardFailed"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before content is added, so this call
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_top_up_scan_card_failed)
        configDialog()
        initView()
        listener()
    }

    private fun configDialog() {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window?.setGravity(Gravity.CENTER)
        // A touch outside the dialog calls cancel, and the dialog then goes through dismiss.
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        setHtmlText(txt_content, message)
    }

    private fun listener() {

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
}
