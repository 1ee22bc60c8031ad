/*
 * A list adapter base for transactions that lets subclasses choose a layout per position. After
 * the normal bind, it toggles an optional divider and a favorite header, each looked up by id in
 * the row.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import android.view.View
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

abstract class BaseRecentTransactionAdapter<V> : BaseListAdapter<Transaction, V>() {
    override fun getLayoutIdForPosition(position: Int): Int {
        return getLayoutId(position)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Transaction, V>, position: Int) {
        super.onBindViewHolder(holder, position)

        // Change Visibility show/hide view.
        val divider = holder.itemView.findViewById<View>(ViewIds.divider)
        // Hides the divider only under the last row; rows without a divider view are skipped by
        // the safe call.
        divider?.visibility =
            if (position == itemCount - 1) View.GONE else View.VISIBLE

        val favoriteTitle = holder.itemView.findViewById<TextView>(ViewIds.favoriteTitle)

        if (favoriteTitle != null) {
            when {
                // The first row shows the title when its transId is non-empty.
                position == 0 && !mListData[position].transId.isNullOrEmpty() -> {
                    favoriteTitle.visibility = View.VISIBLE
                }
                // When the first item has no transId, the header moves down to the second row. For
                // example, items with transIds "" and "42" show it on row 1, not row 0.
                itemCount > 1 && position == 1 -> {
                    if (mListData[0].transId.isNullOrEmpty())
                        favoriteTitle.visibility = View.VISIBLE
                    else
                        favoriteTitle.visibility = View.GONE
                }
                else -> {
                    favoriteTitle.visibility = View.GONE
                }
            }
        }
    }

    abstract fun getLayoutId(position: Int): Int
}
