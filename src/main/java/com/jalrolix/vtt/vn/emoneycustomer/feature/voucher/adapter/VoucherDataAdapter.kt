/*
 * Binds GroupVoucher rows with item_voucher_data at every position, with
 * ExchangeDataDetailActivity as BaseListAdapter's second type argument.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail.ExchangeDataDetailActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class VoucherDataAdapter: BaseListAdapter<GroupVoucher, ExchangeDataDetailActivity>(){
    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_voucher_data
    }
}
