/*
 * Callback for a tapped home banner; the item may be null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotPromotion

interface OnClickBanner {
    fun onClickBannerHome(item: HotPromotion?)
}
