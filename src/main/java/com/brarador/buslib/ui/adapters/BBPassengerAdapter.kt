/*
 * Lists passenger history entries, each with a name, a nationality label and a divider under the
 * row. onBindViewHolder fetches the entry through getItemAt and passes it with its position to
 * PassengerHolder.bindData, which reads the mList size to find the last row. The two divider
 * colors are resolved once from mContext when the adapter is built.
 */
package com.brarador.buslib.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brarador.buslib.R
import com.brarador.buslib.networks.entities.response.BusPassengersHistory
import com.brarador.buslib.ui.views.BusTextView
import java.util.ArrayList

class BBPassengerAdapter(
    private val mContext: Context,
    var mList: ArrayList<BusPassengersHistory>
) : RecyclerView.Adapter<BBPassengerAdapter.PassengerHolder>() {

    inner class PassengerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(passengers: BusPassengersHistory, position: Int) {
            val description = passengers.name

            val tvTitle: BusTextView = itemView.findViewById(R.id.tvName)

            // A null, empty or whitespace-only name shows the generic passenger label instead.
            if (description.isNullOrBlank()) {
                tvTitle.text = mContext.getString(R.string.bb_passenger)
            } else {
                tvTitle.text = passengers.name
            }

            val textViewCountry: BusTextView = itemView.findViewById(R.id.tvCountry)
            textViewCountry.text = mContext.getString(
                if (passengers.foreigner == 0) {
                    R.string.bb_cambodian
                } else {
                    R.string.bb_foreigner
                }
            )

            val divider: View = itemView.findViewById(R.id.lines)

            divider.setBackgroundColor(
                if (position == this@BBPassengerAdapter.mList.size - 1) {
                    UNACTIVE_DIVIDER_BKG
                } else {
                    ACTIVE_DIVIDER_BKG
                }
            )
        }
    }

    private var ACTIVE_DIVIDER_BKG = ContextCompat.getColor(mContext, R.color.bb_gray_7)
    private var UNACTIVE_DIVIDER_BKG = ContextCompat.getColor(mContext, R.color.bb_transparent)

    override fun getItemCount(): Int {
        return if (mList.isEmpty()) {
            0
        } else {
            mList.size
        }
    }

    /**
     * Returns null only for an empty list, and a non-empty list is indexed directly.
     */
    private fun getItemAt(position: Int): BusPassengersHistory? {
        return if (mList.isEmpty()) {
            null
        } else {
            mList[position]
        }
    }

    override fun onBindViewHolder(holder: PassengerHolder, position: Int) {
        this.getItemAt(position)?.also {
            holder.bindData(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PassengerHolder =
        PassengerHolder(LayoutInflater.from(parent.context).inflate(R.layout.bb_item_passenger, parent, false))
}
