/*
 * Lists Card items through BaseListAdapter, with LinkBankChooseCardFragment as its second type
 * argument.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Card
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.choosecard.LinkBankChooseCardFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class ListCardBankAdapter : BaseListAdapter<Card, LinkBankChooseCardFragment>(){

    /**
     * Every position uses the same item_card_link_directly layout.
     */
    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_card_link_directly

}
