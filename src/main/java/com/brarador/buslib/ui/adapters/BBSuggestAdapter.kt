/*
 * Lists trip suggestions as tappable rows showing the departure date with the origin, and the
 * destination name. Each row forwards its Suggestions item and position to listener.actionItem
 * when tapped.
 */
package com.brarador.buslib.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brarador.buslib.R
import com.brarador.buslib.interfaces.BusICombo
import com.brarador.buslib.networks.entities.response.Suggestions
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.utils.extensions.changeTimeFormat
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import java.util.ArrayList

class BBSuggestAdapter(
    val mContext: Context,
    var listSuggest: ArrayList<Suggestions>,
    val listener: BusICombo
) : RecyclerView.Adapter<BBSuggestAdapter.Holder>() {

    override fun getItemCount(): Int {
        return listSuggest.size
    }

    override fun onBindViewHolder(holder: Holder, i: Int) {
        holder.bind(listSuggest[i], i)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): Holder {
        return Holder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.bb_item_suggest_trip, parent, false)
        )
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(suggestions: Suggestions, i: Int) {
            // With a null departure neither the date line nor the destination is written, so the
            // row keeps its previous text.
            if (suggestions.departure != null) {
                // The bb_date_depart template receives two arguments in order: departure
                // reformatted by changeTimeFormat from yyyy-MM-dd to dd/MM/yyyy, then originName.
                itemView.findViewById<BusTextView>(R.id.tvDate).text =
                    String.format(
                        itemView.context.getString(R.string.bb_date_depart),
                        suggestions.departure.changeTimeFormat(
                            "yyyy-MM-dd",
                            "dd/MM/yyyy"
                        ),
                        suggestions.originName
                    )

                itemView.findViewById<BusTextView>(R.id.edtDestination).text =
                    suggestions.destinationName
            }

            // The position passed to the listener is the one captured during this bind, sent
            // together with the item.
            itemView.setSafeOnClickListener {
                listener.actionItem(suggestions, i)
            }
        }
    }
}
