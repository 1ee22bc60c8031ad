/*
 * Returns the item_voucher_topup layout for every position of this BaseListAdapter of GroupVoucher
 * items with LayoutTopUpHandler, so all rows share one layout.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpHandler
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class VoucherTopupAdapter : BaseListAdapter<GroupVoucher, LayoutTopUpHandler>() {
    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_voucher_topup
    }
}
