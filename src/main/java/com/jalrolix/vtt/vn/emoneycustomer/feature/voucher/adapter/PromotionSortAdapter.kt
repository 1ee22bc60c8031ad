/*
 * Binds PromotionCategoryList rows with item_sort_promotion_line at every position, with
 * RedeemSortPromotionFragment as BaseListAdapter's second type argument.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PromotionCategoryList
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.sortredeem.RedeemSortPromotionFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class PromotionSortAdapter : BaseListAdapter<PromotionCategoryList, RedeemSortPromotionFragment>() {
    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_sort_promotion_line
}
