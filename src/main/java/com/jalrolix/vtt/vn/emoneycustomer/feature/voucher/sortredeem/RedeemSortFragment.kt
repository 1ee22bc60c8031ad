package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ServiceVoucher
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RedeemSortBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.BaseBottomSheet
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.VoucherSortAdapter

/**
 * Bottom sheet that lists listService. Picking an entry closes the sheet and passes the entry to
 * listener.
 */
class RedeemSortFragment(val listener: OnClickServiceSort, private val listService: List<ServiceVoucher>) :
    BaseBottomSheet<RedeemSortBinding>() {
    val adapter by lazy { VoucherSortAdapter() }
    override val resId: Int = R.layout.dialog_redeem_filter
    override fun setupBinding(binding: RedeemSortBinding) {
        binding.fragment = this
    }

    override fun initViews() {
        // The adapter gets this fragment as its handler before the list is filled.
        adapter.setHandler(this)
        adapter.updateListData(listService)
    }

    override fun initActions() {
    }

    fun onClickItem(serviceVoucher: ServiceVoucher) {
        // The sheet is dismissed before the listener runs.
        dismiss()
        listener.onClickServiceSort(serviceVoucher)
    }

    interface OnClickServiceSort {
        fun onClickServiceSort(serviceVoucher: ServiceVoucher)
    }


}
