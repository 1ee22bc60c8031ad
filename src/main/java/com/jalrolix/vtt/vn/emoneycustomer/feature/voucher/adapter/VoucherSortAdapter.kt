/*
 * Binds ServiceVoucher rows with item_sort_voucher at every position, with RedeemSortFragment as
 * BaseListAdapter's second type argument.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ServiceVoucher
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem.RedeemSortFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class VoucherSortAdapter: BaseListAdapter<ServiceVoucher, RedeemSortFragment>() {
    override fun getLayoutIdForPosition(position: Int): Int {
       return R.layout.item_sort_voucher
    }
}
