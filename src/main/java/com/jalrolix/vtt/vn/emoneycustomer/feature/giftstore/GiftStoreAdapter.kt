/*
 * Shows gifts in a RecyclerView. Each row is inflated from layout_gift_item and data-bound to one
 * Gift, and taps go to the callback passed in.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.giftstore

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Gift
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GiftItemBinding2

class GiftStoreAdapter(val context: Context, val onItemClick : ((Gift) -> Unit)) : RecyclerView.Adapter<GiftStoreAdapter.ViewHolder>(){
    /**
     * The adapter's own copy of the rows; setData refills it instead of keeping the caller's list.
     */
    private val data = mutableListOf<Gift>()

    override fun getItemCount() = data.size

    fun setData(data: List<Gift>) {
        this.data.clear()
        this.data.addAll(data)
        // Redraws every row. For example, replacing 5 gifts with 3 makes getItemCount return 3.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(data[position])
        // The listener is set again on each bind, so a recycled row reports the gift it now shows.
        viewHolder.itemView.setOnClickListener { onItemClick(data[position]) }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_gift_item, viewGroup, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: Gift) {
            // The safe call below skips setting gift when bind yields no binding.
            val binding = DataBindingUtil.bind<GiftItemBinding2>(view)
            binding?.gift = item
        }
    }
}
