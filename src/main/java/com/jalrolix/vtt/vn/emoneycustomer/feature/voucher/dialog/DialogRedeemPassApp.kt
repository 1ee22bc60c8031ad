/*
 * Shows a PassAppVoucher through data binding and sets itself as handler, so the layout's redeem
 * action calls clickRedeem. That call passes the voucher to OnClickListener and then closes the
 * dialog.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppVoucher
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogRedeemPassAppBinding

class DialogRedeemPassApp(
    context: Context,
    private val voucher: PassAppVoucher,
    private val onClickListener: OnClickListener
) : Dialog(context, R.style.DialogSize90) {


    interface OnClickListener {
        fun onRedeemClicked(voucher: PassAppVoucher)
    }

    fun clickRedeem() {
        // The listener runs while the dialog is still showing, and dismiss follows.
        onClickListener.onRedeemClicked(voucher)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DialogRedeemPassAppBinding.inflate(LayoutInflater.from(context))
        binding.handler = this
        // obj is set before setContentView, so the bound views show the voucher's fields from the
        // start.
        binding.obj = voucher
        setContentView(binding.root)
    }

}
