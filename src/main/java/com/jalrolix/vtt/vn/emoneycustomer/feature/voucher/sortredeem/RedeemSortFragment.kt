package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem

import android.os.Bundle
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ServiceVoucher
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RedeemSortBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.BaseBottomSheet
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.VoucherSortAdapter

/**
 * Bottom sheet that lists listService. Picking an entry closes the sheet and passes the entry to
 * listener, the fragment that shows the sheet in its childFragmentManager.
 */
class RedeemSortFragment() : BaseBottomSheet<RedeemSortBinding>() {
    // The list goes into the arguments and the listener is the parent fragment, so the sheet
    // Android makes again (a turn of the phone) has both.
    constructor(listService: List<ServiceVoucher>) : this() {
        arguments = Bundle().apply { putSerializable(LIST_SERVICE, ArrayList(listService)) }
    }
    val listener get() = parentFragment as OnClickServiceSort
    @Suppress("UNCHECKED_CAST")
    private val listService get() = requireArguments().getSerializable(LIST_SERVICE) as List<ServiceVoucher>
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

    companion object {
        private const val LIST_SERVICE = "LIST_SERVICE"
    }


}
