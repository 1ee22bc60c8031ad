/*
 * Binds PassAppVoucher items with the item_voucher_pass_app layout at every position, typed with
 * PassAppVoucherHandler as BaseListAdapter's second argument.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppVoucher
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class PassAppVoucherAdapter : BaseListAdapter<PassAppVoucher, PassAppVoucherHandler>() {
    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_voucher_pass_app
    }

}
