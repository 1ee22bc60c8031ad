/*
 * Lists Eshop items for EShopFragment, inflating item_eshop for every position; its body matches
 * EntertainmentAdapter's, so the two differ only as separate types.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.EShopFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.Eshop
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class FoodAdapter : BaseListAdapter<Eshop?, EShopFragment?>() {
    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_eshop
    }
}
