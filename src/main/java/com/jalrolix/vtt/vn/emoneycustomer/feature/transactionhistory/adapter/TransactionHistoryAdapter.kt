/*
 * Shows transaction history grouped by date: each outer row holds a date heading and a nested
 * RecyclerView whose SubTransactionHistoryAdapter lists that date's transactions. Groups are
 * appended with addItem and dropped with clearItems, and each call is followed by a full refresh.
 * Taps on inner rows are relayed to the listener given to this adapter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistoryGroupByDate

class TransactionHistoryAdapter(
    val context: Context,
    val itemClickListener: SubTransactionHistoryAdapter.ItemClickListener
) : RecyclerView.Adapter<TransactionHistoryAdapter.ViewHolder>() {

    /**
     * Appended to rather than replaced, so addItem accumulates groups; passing the same groups
     * twice shows them twice.
     */
    private var itemList = mutableListOf<TransactionHistoryGroupByDate>()

    @SuppressLint("NotifyDataSetChanged")
    fun addItem(itemList: List<TransactionHistoryGroupByDate>) {
        this.itemList.addAll(itemList)
        // No range is given, so every row, earlier ones included, is rebound.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        itemList.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.group_item_transaction_history, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val tvDate: TextView = view.findViewById(R.id.tvTransactionDateDate)
        private val subRecyclerView: RecyclerView = view.findViewById(R.id.subRecyclerView)


        /**
         * Each bind builds a new inner adapter and LinearLayoutManager, replacing those left on
         * this recycled holder by the group it showed before.
         */
        fun bind(item: TransactionHistoryGroupByDate) {
            tvDate.text = item.date
            val subAdapter =
                SubTransactionHistoryAdapter(
                    context,
                    item.transactionHistoryList,
                    object : SubTransactionHistoryAdapter.ItemClickListener {
                        // Passes the inner tap straight to the outer listener, so the caller gets
                        // the transaction without knowing which group held it.
                        override fun onItemClickListener(item: TransactionHistory) {
                            itemClickListener.onItemClickListener(item)
                        }
                    })
            subRecyclerView.layoutManager = LinearLayoutManager(context)
            subRecyclerView.adapter = subAdapter
        }
    }
}
