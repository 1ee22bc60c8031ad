/*
 * Lists NumberAmount items through BaseListAdapter, with AcledaCashInAmountFragment as its second
 * type argument.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NumberAmount
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.amount.AcledaCashInAmountFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class AmountAdapter : BaseListAdapter<NumberAmount, AcledaCashInAmountFragment>() {

    /**
     * Every position uses the same item_amount layout, whatever the index.
     */
    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_amount

}
