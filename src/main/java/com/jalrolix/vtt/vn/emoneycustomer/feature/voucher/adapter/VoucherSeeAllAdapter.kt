/*
 * Binds GroupVoucher rows with item_voucher_in_payment at every position, with
 * ServicePaymentFragment as BaseListAdapter's second type argument.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.transaction.ServicePaymentFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class VoucherSeeAllAdapter: BaseListAdapter<GroupVoucher, ServicePaymentFragment>() {
    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_voucher_in_payment
    }
}
