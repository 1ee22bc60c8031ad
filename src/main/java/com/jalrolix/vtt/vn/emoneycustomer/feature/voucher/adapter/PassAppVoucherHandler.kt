/*
 * Forwards voucher taps and redeem taps to an optional OnClickListener. When no listener was
 * given, both clicks do nothing.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter

import android.content.Context

import com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppVoucher

class PassAppVoucherHandler(private val context: Context, private val onClickListener: OnClickListener? = null) {

    fun clickVoucher(voucher: PassAppVoucher) {
        onClickListener?.let {
            it.onItemClicked(voucher)
        }
    }

    fun clickRedeem(voucher: PassAppVoucher) {
        onClickListener?.let {
            it.onClickRedeem(voucher)
        }
    }

    /**
     * Receives whichever PassAppVoucher row was tapped, either on the item itself or on its redeem
     * action.
     */
    interface OnClickListener {
        fun onItemClicked(passAppVoucher: PassAppVoucher)
        fun onClickRedeem(passAppVoucher: PassAppVoucher)
    }
}
