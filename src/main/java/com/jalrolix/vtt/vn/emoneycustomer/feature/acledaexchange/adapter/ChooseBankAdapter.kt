/*
 * Lists LinkBank items for ChooseBankExchangeDataFragment through BaseListAdapter, giving every
 * row the same layout.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank
import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.choosebank.ChooseBankExchangeDataFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class ChooseBankAdapter : BaseListAdapter<LinkBank, ChooseBankExchangeDataFragment>() {
    /**
     * position is ignored, so every item gets item_acleda_exchange whatever its data.
     */
    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_acleda_exchange
    }
}
