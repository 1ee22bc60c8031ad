/*
 * Lists LinkCashinAmout items through BaseListAdapter, with LinkCashinFragment as its second type
 * argument.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LinkCashinAmout
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkcashin.LinkCashinFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class ListAccountConditionAdapter : BaseListAdapter<LinkCashinAmout, LinkCashinFragment>(){

    /**
     * All positions share the item_condition_account layout; the position argument is not used.
     */
    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_condition_account

}
