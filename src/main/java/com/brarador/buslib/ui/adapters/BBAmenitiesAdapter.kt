/*
 * Shows up to four amenity rows, each an icon and a label chosen from a fixed set of string keys.
 * onCreateViewHolder inflates the row layout, onBindViewHolder passes the key at that position to
 * Holder.bind, and bind maps the key to a drawable and a localized string taken from mContext. The
 * list is only read here, so rows follow whatever mList holds when RecyclerView asks for them.
 */
package com.brarador.buslib.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.brarador.buslib.R
import com.brarador.buslib.ui.views.BusTextView
import java.util.ArrayList

class BBAmenitiesAdapter(
    val mContext: Context,
    val mList: ArrayList<String>
) : RecyclerView.Adapter<BBAmenitiesAdapter.Holder>() {
    /**
     * Row holder, declared inner so bind can reach mContext for the string lookups.
     */
    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(amenities: String) {
            // Keys match by exact, case-sensitive equality, so "WiFi" or "wifi " falls through to
            // the else branch. The "guide" key uses the star icon.
            when (amenities) {
                "wifi" -> {
                    itemView.findViewById<AppCompatImageView>(R.id.ivAmenities).setImageResource(R.drawable.bb_ic_wifi)
                    itemView.findViewById<BusTextView>(R.id.tvName).text = mContext.getString(R.string.bb_wifi)
                }
                "toilet" -> {
                    itemView.findViewById<AppCompatImageView>(R.id.ivAmenities).setImageResource(R.drawable.bb_ic_toilet)
                    itemView.findViewById<BusTextView>(R.id.tvName).text = mContext.getString(R.string.bb_toilet)
                }
                "snack" -> {
                    itemView.findViewById<AppCompatImageView>(R.id.ivAmenities).setImageResource(R.drawable.bb_ic_snack)
                    itemView.findViewById<BusTextView>(R.id.tvName).text = mContext.getString(R.string.bb_snack)
                }
                "guide" -> {
                    itemView.findViewById<AppCompatImageView>(R.id.ivAmenities).setImageResource(R.drawable.bb_ic_star)
                    itemView.findViewById<BusTextView>(R.id.tvName).text = mContext.getString(R.string.bb_guide)
                }
                "video" -> {
                    itemView.findViewById<AppCompatImageView>(R.id.ivAmenities).setImageResource(R.drawable.bb_ic_video)
                    itemView.findViewById<BusTextView>(R.id.tvName).text = mContext.getString(R.string.bb_video)
                }
                "water" -> {
                    itemView.findViewById<AppCompatImageView>(R.id.ivAmenities).setImageResource(R.drawable.bb_ic_water)
                    itemView.findViewById<BusTextView>(R.id.tvName).text = mContext.getString(R.string.bb_water)
                }
                "charger" -> {
                    itemView.findViewById<AppCompatImageView>(R.id.ivAmenities).setImageResource(R.drawable.bb_ic_charger)
                    itemView.findViewById<BusTextView>(R.id.tvName).text = mContext.getString(R.string.bb_charger)
                }
                "napkin" -> {
                    itemView.findViewById<AppCompatImageView>(R.id.ivAmenities).setImageResource(R.drawable.bb_ic_napkin)
                    itemView.findViewById<BusTextView>(R.id.tvName).text = mContext.getString(R.string.bb_napkin)
                }
                else -> {
                    itemView.findViewById<BusTextView>(R.id.tvName).text = amenities
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.bb_item_amenities, parent, false))

    /**
     * Caps the row count at four. A list of 6 keys yields 4 rows showing positions 0 to 3, and a
     * list of 2 yields 2 rows, so onBindViewHolder never indexes past position 3.
     */
    override fun getItemCount(): Int {
        return if (mList.size <= 4) mList.size else 4
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(mList[position])
    }

}
