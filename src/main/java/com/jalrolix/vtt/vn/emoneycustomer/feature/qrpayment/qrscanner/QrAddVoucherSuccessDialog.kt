/*
 * Shows a cancelable dialog for an added voucher, with the response's dialogMessage as its text
 * and its urlImage loaded through Glide. Closing only dismisses the dialog. Pay now dismisses it
 * and hands the same response object back to the caller's OnButtonClickListener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.qrscanner

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrAddVoucherRespone
import com.jalrolix.vtt.vn.emoneycustomer.databinding.QrAddVoucherSuccessDialogBinding

class QrAddVoucherSuccessDialog(
    context: Context,
    private val respone: QrAddVoucherRespone,
    val listener: OnButtonClickListener
) : Dialog(context, R.style.DialogSize90) {

    interface OnButtonClickListener {
        fun onButtonPayNowClick(res: QrAddVoucherRespone)
    }

    private fun listener() {
        findViewById<TextView>(ViewIds.tvCloseSuccess)!!.setOnClickListener {
            dismiss()
        }
        // Dismisses before calling back, so the dialog is already closing when the listener
        // receives the response.
        findViewById<TextView>(ViewIds.tvPayNow)!!.setOnClickListener {
            dismiss()
            listener.onButtonPayNowClick(respone)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            QrAddVoucherSuccessDialogBinding.inflate(layoutInflater)
        binding.setDialog(this)
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // setContentView has already run, so these lookups find the inflated views. dialogMessage
        // is shown exactly as the caller set it on the response.
        findViewById<TextView>(ViewIds.tvDialogMessage)!!.text = respone.dialogMessage
        Glide.with(context).load(respone.urlImage).into(findViewById<ImageView>(ViewIds.ivVoucher)!!)
        listener()
    }

}
