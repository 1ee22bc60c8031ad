/*
 * Lists AccountCard items through BaseListAdapter, with ChooseCardFragment as its second type
 * argument.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.choosecard.ChooseCardFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class CashInAcledaAdapter : BaseListAdapter<AccountCard, ChooseCardFragment>(){

    /**
     * Every row, whatever its position, uses the item_new_cash_in_acleda layout.
     */
    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_new_cash_in_acleda

}
