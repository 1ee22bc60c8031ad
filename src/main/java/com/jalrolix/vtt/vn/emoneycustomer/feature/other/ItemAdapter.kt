/*
 * Supplies OtherItem rows to ItemforInSuranceAndGameActivity, which registers itself with
 * setHandler, and inflates the same item_for_other_function layout for every position.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.other

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.OtherItem
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class ItemAdapter : BaseListAdapter<OtherItem, ItemforInSuranceAndGameActivity>() {

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_for_other_function
    }

}
