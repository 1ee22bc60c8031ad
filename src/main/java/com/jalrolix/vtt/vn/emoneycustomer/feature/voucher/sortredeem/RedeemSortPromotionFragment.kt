package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PromotionCategoryList
import com.jalrolix.vtt.vn.emoneycustomer.databinding.RedeemSortPromotionBinding2
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.BaseBottomSheet
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.PromotionSortAdapter

/**
 * Bottom sheet that lists listPromotion. Picking a category closes the sheet and passes that
 * category to listener.
 */
class RedeemSortPromotionFragment(
    val listener: OnClickServiceSortPromotion,
    private val listPromotion: List<PromotionCategoryList>
) : BaseBottomSheet<RedeemSortPromotionBinding2>() {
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


}
