package com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotPromotion

/**
 * Callback for a tapped promotion page, given its pager position and non-null item.
 */
interface PromotionListener {
    fun onPromotionItemClick(position: Int, promotion: HotPromotion)
}
