/*
 * Lists LinkBank items for CashInActivity, inflating item_linkable_bank for every position.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.cashin

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class LinkableBankAdapter : BaseListAdapter<LinkBank, CashInActivity>() {
    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_linkable_bank

}
