/*
 * Binds recent saving-account transactions into rows that all use one layout. Binding is left to
 * BaseListAdapter, and the only extra step per row is hiding or showing the divider.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation

import android.view.View

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountRecentTransactions
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class RecentTransactionsAdapter :
    BaseListAdapter<SavingAccountRecentTransactions, SavingAccountRecentTransactionFragment>() {
    /**
     * Every position returns the same layout, so the list has a single view type.
     */
    override fun getLayoutIdForPosition(position: Int): Int =
        R.layout.item_saving_account_recent_transactions

    override fun onBindViewHolder(
        holder: BaseViewHolder<SavingAccountRecentTransactions,
                SavingAccountRecentTransactionFragment>, position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // The last item has no divider below it
        holder.itemView.findViewById<View>(ViewIds.divider)?.apply {
            // With 3 items, positions 0 and 1 show the divider and position 2 hides it. VISIBLE is
            // set explicitly because a recycled row may still carry GONE from a former last
            // position. The ?. skips the step if the layout has no divider.
            visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        }
    }
}
