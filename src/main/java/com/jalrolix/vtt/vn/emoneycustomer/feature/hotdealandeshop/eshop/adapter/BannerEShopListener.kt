/*
 * Callback contract through which a banner adapter reports the Eshop behind a tapped banner.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.adapter

import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.Eshop

interface BannerEShopListener {
    fun onBannerItemClick(eshop: Eshop)
}
