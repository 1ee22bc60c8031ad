/*
 * Binds GroupVoucher items, each drawn with the item_voucher_bottom_sheet layout at every
 * position, with SeeAllVoucherBottomFragment as BaseListAdapter's second type argument.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.fiter.SeeAllVoucherBottomFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class BottomSheetAdapter : BaseListAdapter<GroupVoucher, SeeAllVoucherBottomFragment>() {
    override fun getLayoutIdForPosition(position: Int): Int{
        return R.layout.item_voucher_bottom_sheet
    }
}
