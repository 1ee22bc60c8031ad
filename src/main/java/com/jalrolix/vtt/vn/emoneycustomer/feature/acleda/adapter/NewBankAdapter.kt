/*
 * Lists LinkBank items through BaseListAdapter, with LinkBankAccountActivity as its second type
 * argument.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class NewBankAdapter : BaseListAdapter<LinkBank, LinkBankAccountActivity>(){

    /**
     * Each row uses item_link_new_bank, regardless of its position.
     */
    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_link_new_bank

}
