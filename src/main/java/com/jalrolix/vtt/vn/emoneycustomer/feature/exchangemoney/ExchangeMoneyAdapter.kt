/*
 * Specializes the shared recent-transaction adapter for ExchangeMoneyActivity, changing only which
 * item layout it uses.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.BaseRecentTransactionAdapter

internal class ExchangeMoneyAdapter : BaseRecentTransactionAdapter<ExchangeMoneyActivity>() {
    /**
     * Ignores position, so every position returns the same header layout.
     */
    override fun getLayoutId(position: Int): Int {
        return R.layout.item_exchange_money_header
    }
}
