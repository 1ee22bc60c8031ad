/*
 * Callback that receives a clicked promotion banner item and its list position.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter

import com.jalrolix.vtt.vn.emoneycustomer.data.model.HotBannerPromotion

interface BannerListener {
    fun onPromotionItemClick(position: Int, promotionItem: HotBannerPromotion)
}
