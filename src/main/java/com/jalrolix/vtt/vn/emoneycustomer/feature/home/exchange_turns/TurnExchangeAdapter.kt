/*
 * Shows exchange-turn packages in a RecyclerView, where each cell shows the package's amount text
 * and its turn count in two text views. setData replaces the whole list and redraws every cell. A
 * tap goes from the ViewHolder, through the adapter's current list, to the callback given at
 * construction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.exchange_turns

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PackageTurn

class TurnExchangeAdapter(
    val context: Context,
    private val func: (PackageTurn) -> Unit
) : RecyclerView.Adapter<TurnExchangeAdapter.ViewHolder>() {
    private var items: ArrayList<PackageTurn> = arrayListOf()
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list are
     * not seen until setData is called again; an empty list clears the grid.
     */
    fun setData(items: List<PackageTurn>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvPrice.text = items[position].getAmountText()
        holder.tvQuantity.text = items[position].turns.toString()
        holder.tvQuantityBorder.text = items[position].turns.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_package_turn, parent, false), func
        )
    }

    /**
     * The holder is an inner class so its click handler can read the adapter's items at tap time
     * rather than a value captured at bind time.
     */
    inner class ViewHolder(view: View, private val func: (PackageTurn) -> Unit) :
        RecyclerView.ViewHolder(view) {
        val tvPrice: TextView = view.findViewById(R.id.tvPrice)
        val tvQuantity: TextView = view.findViewById(R.id.tvQuantity)
        val tvQuantityBorder: TextView = view.findViewById(R.id.tvQuantityBorder)

        init {
            view.setOnClickListener {
                // adapterPosition is NO_POSITION while a holder is detached or pending layout, and
                // the check keeps items from being indexed with -1.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) func.invoke(items[position])
            }
        }

    }
}
