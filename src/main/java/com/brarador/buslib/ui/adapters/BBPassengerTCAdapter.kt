/*
 * Shows a read-only summary row for each BusPassengersHistory: the name, or the default passenger
 * label when the name is null or empty, and a nationality label taken from foreigner.
 */
package com.brarador.buslib.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brarador.buslib.R
import com.brarador.buslib.networks.entities.response.BusPassengersHistory
import com.brarador.buslib.ui.views.BusTextView
import java.util.ArrayList

/**
 * mList is a var, so callers may swap in a new list, and getItemCount and onBindViewHolder read
 * whichever list is current.
 */
class BBPassengerTCAdapter(
    val mContext: Context,
    var mList: ArrayList<BusPassengersHistory>
) : RecyclerView.Adapter<BBPassengerTCAdapter.Holder>() {

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: Holder, i: Int) {
        holder.bind(mList[i])
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): Holder {
        return Holder(
            LayoutInflater.from(parent.context).inflate(R.layout.bb_item_passenger_tc, parent, false)
        )
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(passengers: BusPassengersHistory) {
            if (passengers.name.isNullOrEmpty()) {
                itemView.findViewById<BusTextView>(R.id.tvValueName)
                    .text = mContext.getString(R.string.bb_passenger)
            } else {
                itemView.findViewById<BusTextView>(R.id.tvValueName)
                    .text = passengers.name
            }
            // Only 0 and 1 are mapped to labels; any other value writes nothing, so the country
            // view keeps the text it had from its layout or from an earlier bind.
            if (passengers.foreigner == 0) {
                itemView.findViewById<BusTextView>(R.id.tvValueCountry)
                    .text = mContext.getString(R.string.bb_cambodian)
            } else if (passengers.foreigner == 1) {
                itemView.findViewById<BusTextView>(R.id.tvValueCountry)
                    .text = mContext.getString(R.string.bb_foreigner)
            }
        }
    }
}
