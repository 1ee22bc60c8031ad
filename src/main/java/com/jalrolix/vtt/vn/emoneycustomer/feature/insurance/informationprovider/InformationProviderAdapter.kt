/*
 * Binds Providers items with InformationProviderActivity as handler, and uses
 * item_information_provider for every position, so all rows share one layout.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.informationprovider

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Providers
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class InformationProviderAdapter : BaseListAdapter<Providers, InformationProviderActivity>(){
    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_information_provider
    }
}
