/*
 * Displays recent Transaction items in a RecyclerView and forwards taps on a row's card or delete
 * icon to an optional listener. The list given to the constructor is the one shown and edited.
 * updateData replaces its contents with a full redraw, and removeItem drops one entry and animates
 * only that row. Each bind sets new click handlers that capture the row's current Transaction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ItemRecentTransactionBinding3
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnClick

class RecentTransactionAdapter(
    private val context: Context,
    private val listData: ArrayList<Transaction>,
    private val iClickActionListener: IClickActionListener? = null,
    ) : RecyclerView.Adapter<RecentTransactionAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Finds the row with indexOf, which compares by equals, so the item has to be in the list. The
     * removal is reported by index, so the rows below shift up without a full rebind.
     */
    fun removeItem(item: Transaction) {
        if (listData.isNotEmpty()) {
            val index = listData.indexOf(item)
            listData.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun updateData(data: ArrayList<Transaction>) {
        listData.clear()
        listData.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listData[position]
        context?.let { context ->
            holder.bindData(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemRecentTransactionBinding3.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: ItemRecentTransactionBinding3
    ) : RecyclerView.ViewHolder(binding.root) {

        private var data: Transaction? = null

        fun bindData(data: Transaction) {
            this.data = data
            binding.setTransaction(data)
            binding.bindViewHolder(this)
            // Listeners are set again on each bind, so a recycled holder reports the transaction
            // it shows now and not an earlier one. With no listener, the taps do nothing.
            binding.card.setOnClickListener {
                iClickActionListener?.onClickItem(data)
            }

            binding.ivDelete.setOnClick {
                iClickActionListener?.onClickDeleteItem(data)
            }
        }
    }

    interface IClickActionListener {
        fun onClickDeleteItem(data: Transaction)
        fun onClickItem(data: Transaction)
    }
}
