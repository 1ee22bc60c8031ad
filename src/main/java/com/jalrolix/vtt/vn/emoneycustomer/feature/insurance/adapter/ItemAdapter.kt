/*
 * Binds InsuranceItem rows for InsuranceActivity through the shared BaseListAdapter, returning the
 * item_insurance layout for every position so all rows share one view type.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.InsuranceItem
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsuranceActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class ItemAdapter : BaseListAdapter<InsuranceItem, InsuranceActivity>() {
    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_insurance
    }
}
