/*
 * Binds VoucherServiceItem rows with item_service_of_dialog at every position, with
 * DialogChooseServiceForVoucher as BaseListAdapter's second type argument.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VoucherServiceItem
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog.DialogChooseServiceForVoucher
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class TypeServiceAdapter : BaseListAdapter<VoucherServiceItem, DialogChooseServiceForVoucher>() {
    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_service_of_dialog
    }
}
