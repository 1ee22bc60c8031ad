package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem

import android.os.Bundle
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PromotionCategoryList
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RedeemSortPromotionBinding2
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.BaseBottomSheet
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.PromotionSortAdapter

/**
 * Bottom sheet that lists listPromotion. Picking a category closes the sheet and passes that
 * category to listener, the fragment that shows the sheet in its childFragmentManager.
 */
class RedeemSortPromotionFragment() : BaseBottomSheet<RedeemSortPromotionBinding2>() {
    // The list goes into the arguments and the listener is the parent fragment, so the sheet
    // Android makes again (a turn of the phone) has both.
    constructor(listPromotion: List<PromotionCategoryList>) : this() {
        arguments = Bundle().apply { putParcelableArrayList(LIST_PROMOTION, ArrayList(listPromotion)) }
    }
    val listener get() = parentFragment as OnClickServiceSortPromotion
    private val listPromotion get() = requireArguments().getParcelableArrayList<PromotionCategoryList>(LIST_PROMOTION)!!
    val adapter by lazy { PromotionSortAdapter() }
    override val resId: Int = R.layout.dialog_redeem_promotion_filter
    override fun setupBinding(binding: RedeemSortPromotionBinding2) {
        binding.fragment = this
    }

    override fun initViews() {
        // The adapter gets this fragment as its handler before the list is filled.
        adapter.setHandler(this)
        adapter.updateListData(listPromotion)
    }

    override fun initActions() {
    }

    fun onClickItemPromotion(servicePromotion: PromotionCategoryList) {
        // The sheet is dismissed before the listener runs.
        dismiss()
        listener.onClickServiceSortPromotion(servicePromotion)
    }

    interface OnClickServiceSortPromotion {
        fun onClickServiceSortPromotion(servicePromotion: PromotionCategoryList)
    }

    companion object {
        private const val LIST_PROMOTION = "LIST_PROMOTION"
    }


}
