/*
 * Shows SavingAccount rows with the item_saving_account layout and passes the account of a tapped
 * row to the EventListener given at construction. BaseListAdapter does the binding; this class
 * only adds a click handler and hides the circularArc view on the last row.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.adapter

import android.view.View

import androidx.core.view.isVisible

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccount
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.ESavingActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class SavingAccountAdapter(private val eventListener: EventListener): BaseListAdapter<SavingAccount, ESavingActivity>() {
    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_saving_account

    /**
     * With three items, rows 0 and 1 keep circularArc visible and row 2 hides it; a row whose
     * layout lacks that view is skipped by the safe call.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<SavingAccount, ESavingActivity>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener {
            // Reads mListData at the position this row was bound at; each rebind replaces the
            // listener.
            eventListener.onAccountItemSelected(mListData[position])
        }

        // The last item shows no separator
        holder.itemView.findViewById<View>(ViewIds.circularArc)?.isVisible = position != itemCount - 1
    }

    interface EventListener {
        fun onAccountItemSelected(account: SavingAccount)
    }
}
