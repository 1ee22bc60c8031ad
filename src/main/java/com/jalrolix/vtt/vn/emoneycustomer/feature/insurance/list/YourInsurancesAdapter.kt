/*
 * Binds Insurances items with YourInsuranceActivity as handler, and gives every position the
 * item_list_insurances layout.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.list

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Insurances
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class YourInsurancesAdapter : BaseListAdapter<Insurances, YourInsuranceActivity>(){
    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_list_insurances
    }

}
