/*
 * Feeds GamiHistory items to a RecyclerView using the GamiHistoryItemBinding layout. The list
 * grows batch by batch through addData and is emptied through clear.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiHistory
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiHistoryItemBinding
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.loadImage

class GamiHistoryAdapter(
    private val context: Context,
    private val listHistory: ArrayList<GamiHistory> = arrayListOf(),
) : RecyclerView.Adapter<GamiHistoryAdapter.ViewHolder>() {

    /**
     * Appends rather than replaces, and notifies only the new range, starting at the old size. For
     * example, with 20 rows held and 10 added, positions 20 to 29 are reported as inserted.
     */
    fun addData(data: List<GamiHistory>) {
        val start = listHistory.size
        listHistory.addAll(data)
        notifyItemRangeInserted(start, data.size)
    }

    fun clear() {
        listHistory.clear()
        // A full refresh is used here because every row is removed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listHistory.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(listHistory[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            GamiHistoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: GamiHistoryItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: GamiHistory) {
            with(binding) {
                // The data binding variable fills the row's fields. The image is loaded
                // separately, and an empty string is passed when linkImage is null.
                setItem(data)
                ivHistoryItem.loadImage(data.linkImage ?: "")
            }
        }
    }
}
