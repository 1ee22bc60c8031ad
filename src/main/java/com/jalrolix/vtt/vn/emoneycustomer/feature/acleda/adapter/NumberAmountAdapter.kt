/*
 * Lists NumberAmount items through BaseListAdapter, with LinkCashinFragment as its second type
 * argument.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NumberAmount
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkcashin.LinkCashinFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class NumberAmountAdapter : BaseListAdapter<NumberAmount, LinkCashinFragment>(){

    /**
     * One layout, item_amount_link_bank, serves every position; the index is ignored.
     */
    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_amount_link_bank

}
