/*
 * Binds GroupVoucher rows with item_voucher_promotion at every position, typed with VoucherHandler
 * as BaseListAdapter's second argument.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class VoucherRedeemAdapter : BaseListAdapter<GroupVoucher, VoucherHandler>() {
    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_voucher_promotion
}
