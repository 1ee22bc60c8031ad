/*
 * Shows a list of Extra items, using one row layout for every position, with
 * MetfoneBillSearchPhoneFragment as the adapter's second type argument.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByPhoneAccount

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Extra
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class MetfoneBillSearchPhoneAdapter : BaseListAdapter<Extra, MetfoneBillSearchPhoneFragment>() {

    /**
     * The position is ignored, so all rows share this layout.
     */
    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_metfonebillpayment_extras
    }
}
