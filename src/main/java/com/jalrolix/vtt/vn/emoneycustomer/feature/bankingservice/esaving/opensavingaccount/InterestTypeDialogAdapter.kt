/*
 * Binds each roll-over type to an item_roll_over_type row for the interest-type sheet, relying on
 * BaseListAdapter for the shared binding and reading its data from mListData. Taps are reported
 * with the row's item and view through its own EventListener, which InterestTypeDialog implements.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount

import android.view.View

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RollOverType
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class InterestTypeDialogAdapter(
    private val eventListener: InterestTypeDialogAdapter.EventListener
) : BaseListAdapter<RollOverType, InterestTypeDialog>() {

    override fun onBindViewHolder(holder: BaseViewHolder<RollOverType, InterestTypeDialog>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener is set on every bind, so a recycled row view drops the listener from its
        // earlier position and gets a new one.
        holder.itemView.setOnClickListener {
            eventListener.onRollOverTypeSelected(mListData[position], it)
        }
        // The divider is hidden on the last item
        holder.itemView.findViewById<View>(ViewIds.divider)?.apply {
            // With three items itemCount - 1 is 2, so only the row at position 2 loses its
            // divider.
            visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        }
    }

    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_roll_over_type


    interface EventListener {
        fun onRollOverTypeSelected(rollOverType: RollOverType, view: View)
    }

}
