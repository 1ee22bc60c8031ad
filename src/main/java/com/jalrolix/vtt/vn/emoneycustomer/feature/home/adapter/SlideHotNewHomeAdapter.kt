/*
 * RecyclerView adapter over a list of SlidersPromotion items. It creates each row from
 * item_up_grate_home and passes the item at each position to the holder's bind.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment.SlidersPromotion

class SlideHotNewHomeAdapter : RecyclerView.Adapter<SlideHotNewHomeAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        fun bind(model: SlidersPromotion) {

        }
    }

    /**
     * Both the item count and binding read this list, so its size bounds every position handed to
     * onBindViewHolder.
     */
    private val data: List<SlidersPromotion> = mutableListOf()
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_up_grate_home, parent)
        )
    }


}
