/*
 * Callback that receives the HotBannerPromotion a user tapped.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter

import com.jalrolix.vtt.vn.emoneycustomer.data.model.HotBannerPromotion

interface OnclickListenerItem {
    fun onClickItem(service: HotBannerPromotion)
}
