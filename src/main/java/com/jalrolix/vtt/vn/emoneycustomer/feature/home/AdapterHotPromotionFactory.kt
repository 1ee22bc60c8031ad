/*
 * Supplies a new HomeHotPromotionAdapter on each call, as a no-argument function object.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter.HomeHotPromotionAdapter

internal object AdapterHotPromotionFactory :
    () -> HomeHotPromotionAdapter {
    override fun invoke(): HomeHotPromotionAdapter =
        HomeHotPromotionAdapter()
}
