/*
 * Handles taps on a GroupVoucher row. A use-now tap either goes to the listener or opens the
 * voucher's detail screen, and a choose tap goes to the listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter

import android.content.Context
import android.content.Intent

import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailvoucher.DetailVoucherActivity

class VoucherHandler(
    private val context: Context,
    private val screenType: ScreenType,
    private val onClickListener: OnClickListener? = null
) {

    /**
     * A voucherStatus of 0 or 8 hands the voucher to clickUseNow when a listener exists. Any other
     * status opens DetailVoucherActivity with DetailVoucherActivity.newBundle(groupVoucher, 1)
     * under the ExtrasArguments extra. For example, status 3 always opens the detail screen, even
     * without a listener.
     */
    fun clickUserNow(groupVoucher: GroupVoucher) {
        if(groupVoucher.voucherStatus == 0 || groupVoucher.voucherStatus == 8){
            onClickListener?.let {
                it.clickUseNow(groupVoucher)
            }
        } else {
            val intent = Intent(context, DetailVoucherActivity::class.java)
            intent.putExtra("ExtrasArguments",
                DetailVoucherActivity.newBundle(groupVoucher,1)
            )
            context.startActivity(intent)}
    }

    /**
     * Does nothing when no listener was given.
     */
    fun onChooseVoucher(groupVoucher: GroupVoucher) {
        onClickListener?.let {
            it.onChooseVoucherDetail(groupVoucher)
        }
    }



    interface OnClickListener {
        fun clickUseNow(groupVoucher: GroupVoucher)
        fun onChooseVoucherDetail(groupVoucher: GroupVoucher)
    }

    enum class ScreenType {
        REDEEM
    }
}
