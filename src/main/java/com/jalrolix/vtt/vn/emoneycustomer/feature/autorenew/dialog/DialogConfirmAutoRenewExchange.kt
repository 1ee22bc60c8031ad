/*
 * Shows a confirmation dialog for auto-renew exchange, built from a data-bound layout, with
 * optional HTML body text and Cancel and OK buttons. The dialog cannot be dismissed by back press
 * or an outside touch.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogAutoRenewBinding

class DialogConfirmAutoRenewExchange(context: Context, private val msg: String? = "", private val onOkClicked: () -> Unit) :  Dialog(context, R.style.DialogSize90) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogAutoRenewBinding.inflate(LayoutInflater.from(context))
        // Hands the dialog instance to the binding so the layout's bindings can refer to it.
        binding.setDialog(this)
        val view = binding.root
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)

        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // When msg is null or empty, the layout's own body text is kept; otherwise msg is rendered
        // as HTML.
        if (!msg.isNullOrEmpty()) {
            findViewById<TextView>(ViewIds.txt_body1).text = Html.fromHtml(msg)
        }
        findViewById<Button>(ViewIds.btn_cancel).setOnClickListener {  dismiss() }
        // onOkClicked runs before dismiss, so the callback executes while the dialog is still
        // showing; Cancel only dismisses.
        findViewById<Button>(ViewIds.btn_ok).setOnClickListener {
            onOkClicked()
            dismiss()
        }
    }


}
