/*
 * Lists Eshop entries as address rows from item_location_address; it is typed so that
 * EShopDetailActivity can be its handler, as that activity sets in onCreate.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.detail

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.Eshop
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class LocationAddressAdapter : BaseListAdapter<Eshop?, EShopDetailActivity?>() {
    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_location_address
    }
}
