/*
 * Shows a cancelable dialog with an error text passed in by the caller, and a close label that
 * dismisses it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrscanner

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.QrAddVoucherFailDialogBinding

class QrAddVoucherFailDialog(
    context: Context,
    val error: String
) : Dialog(context, R.style.DialogSize90) {

    private fun listener() {
        findViewById<TextView>(ViewIds.tvCloseFail)!!.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The content view must be set before the findViewById calls below; otherwise they return null
     * and the non-null assertions throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            QrAddVoucherFailDialogBinding.inflate(layoutInflater)
        binding.setQrAddVoucherFailDialog(this)
        setContentView(binding.root)
        // Back presses and outside taps also close the dialog.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        findViewById<TextView>(ViewIds.tvError)!!.text = error
        listener()
    }

}
