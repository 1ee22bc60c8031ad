/*
 * Lists InterestRate items through BaseListAdapter for ESavingActivity, using the
 * item_interest_rate layout for every position.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.InterestRate
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.ESavingActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class InterestRateAdapter: BaseListAdapter<InterestRate, ESavingActivity>() {
    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_interest_rate
}
