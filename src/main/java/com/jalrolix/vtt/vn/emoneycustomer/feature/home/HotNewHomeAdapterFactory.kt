/*
 * Creates a new adapter of SlidersPromotion items bound to the item_up_grate_home layout on every
 * call, so callers never share an instance.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseAdapterVM
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SlidersPromotion

internal object HotNewHomeAdapterFactory : () -> BaseAdapterVM<SlidersPromotion> {
    override fun invoke() = BaseAdapterVM<SlidersPromotion>(R.layout.item_up_grate_home)
}
