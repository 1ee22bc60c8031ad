/*
 * Reuses the shared recent-transaction adapter for the service-payment fragment and returns one
 * row layout for every position.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.adapter

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.BaseRecentTransactionAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.transaction.ServicePaymentFragment

class ServicePaymentRecentAdapter : BaseRecentTransactionAdapter<ServicePaymentFragment>() {
    override fun getLayoutId(position: Int): Int {
        return R.layout.item_service_payment_recent_transaction
    }
}
