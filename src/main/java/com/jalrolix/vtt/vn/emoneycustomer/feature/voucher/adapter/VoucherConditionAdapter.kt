/*
 * Binds LinkCashinAmout rows with item_condition_voucher at every position, with
 * DetailVoucherActivity as BaseListAdapter's second type argument.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LinkCashinAmout
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailvoucher.DetailVoucherActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class VoucherConditionAdapter : BaseListAdapter<LinkCashinAmout, DetailVoucherActivity>() {
    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_condition_voucher
    }
}
