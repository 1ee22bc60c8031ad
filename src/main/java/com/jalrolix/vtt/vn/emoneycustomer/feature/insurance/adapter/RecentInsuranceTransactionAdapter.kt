/*
 * Shows recent insurance transactions in a RecyclerView over a mutable ArrayList that the adapter
 * edits in place. Each ViewHolder hands its data binding both the transaction and the adapter
 * itself, so the row layout can call the delete and favorite handlers. Row taps, favorite changes
 * and deletions are passed to the Listener. Local list edits go through removeItem,
 * replaceItemByPosition and updateList, each followed by the RecyclerView notify calls.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.databinding.InsuranceRecentTransactionBinding
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setClickListener

class RecentInsuranceTransactionAdapter(private val context: Context,
                                        private val listener: Listener,
                                        private val listData: ArrayList<Transaction> = arrayListOf<Transaction>())
    : RecyclerView.Adapter<RecentInsuranceTransactionAdapter.ViewHolder>() {

    override fun getItemCount() = listData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: InsuranceRecentTransactionBinding = InsuranceRecentTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(listData[position])
    }

    interface Listener {
        fun onTransactionClick(data: Transaction)
        fun updateFavorite(favorite: Boolean, transaction: Transaction)
        fun deleteTrans(transaction: Transaction)
    }

    /**
     * The listener is told first, and then the row is removed locally right away, without waiting
     * for any result from the listener.
     */
    fun onDeleteTrans(transaction: Transaction) {
        listener.deleteTrans(transaction)
        removeItem(transaction)
    }

    /**
     * Only reports the opposite state and leaves the list unchanged; for example, isFavorited 1
     * sends false and any other value sends true.
     */
    fun onToggleFavorite(transaction: Transaction) {
        if (transaction.isFavorited == 1) {
            listener.updateFavorite(false, transaction)
        } else {
            listener.updateFavorite(true, transaction)
        }
    }

    inner class ViewHolder(private val binding: InsuranceRecentTransactionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: Transaction) {
            binding.transaction = data
            // Giving the binding the adapter lets the row layout reach onDeleteTrans and
            // onToggleFavorite.
            binding.adapter = this@RecentInsuranceTransactionAdapter
            itemView.setClickListener {
                listener.onTransactionClick(data)
            }
        }
    }

    /**
     * The item must be in listData, because indexOf returns -1 for an absent item and removeAt(-1)
     * throws. The range notify re-binds every row after the removed one so their positions
     * refresh.
     */
    fun removeItem(item: Transaction) {
        val index = listData.indexOf(item)
        listData.removeAt(index)
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, itemCount - index)
    }

    /**
     * The item is located by equality, and set returns the element that was at that index, so it
     * is that earlier element that gets isFavorited = 1. The slot is then removed and item is
     * inserted at position 0; for example, an item at index 3 moves to the top and rows 0 to 2
     * shift down by one.
     */
    fun replaceItemByPosition(item: Transaction) {
        val index = listData.indexOf(item)
        listData.set(index, item).isFavorited = 1
        listData.removeAt(index)
        listData.add(0, item)
        notifyItemRangeChanged(index, itemCount)
        notifyDataSetChanged()
    }

    /**
     * Replaces the contents in place, so the list passed to the constructor stays the backing
     * store.
     */
    fun updateList(data: List<Transaction>) {
        listData.clear()
        listData.addAll(data)
        notifyDataSetChanged()
    }
}
