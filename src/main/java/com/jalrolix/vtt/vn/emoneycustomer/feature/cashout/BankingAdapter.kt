/*
 * Lists LocalBank items for CashOutActivity, which registers itself as handler; every position
 * inflates item_banking.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.cashout

import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class BankingAdapter : BaseListAdapter<LocalBank, CashOutActivity>() {
    override fun getLayoutIdForPosition(position: Int) = com.jalrolix.vtt.vn.emoneycustomer.R.layout.item_banking
}
