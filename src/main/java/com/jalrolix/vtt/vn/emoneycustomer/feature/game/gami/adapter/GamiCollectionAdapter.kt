/*
 * Displays GamiCollection items in a RecyclerView, each with its thumbnail and, when owned, an
 * "x"-prefixed quantity label. addData replaces the whole backing list and redraws every row.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiCollection
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiCollectionItemBinding
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.loadImage

/**
 * listData is kept and mutated in place by addData; the secondary constructor starts from an empty
 * list.
 */
class GamiCollectionAdapter(private val context: Context, private val listData: ArrayList<GamiCollection>) :
    RecyclerView.Adapter<GamiCollectionAdapter.ViewHolder>() {
    constructor(context: Context) : this(context, arrayListOf())

    fun addData(data: List<GamiCollection>) {
        listData.clear()
        listData.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(listData.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = GamiCollectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: GamiCollectionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: GamiCollection) {
            // Both branches set both views because holders are recycled: a row that last showed
            // "x3" must hide its label again when bound to an item with quantity 0. A quantity of
            // 0 or below shows the divider instead.
            if (data.quantity < 1) {
                binding.divider.visibility = View.VISIBLE
                binding.label.visibility = View.GONE
            } else {
                binding.divider.visibility = View.GONE
                binding.label.visibility = View.VISIBLE
                binding.label.text = "x" + data.quantity
            }
            binding.ivItem.loadImage(data.thumbUrl)
        }
    }
}
