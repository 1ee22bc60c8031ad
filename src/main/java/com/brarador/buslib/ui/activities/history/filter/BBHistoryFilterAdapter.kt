/*
 * Shows a list of BusCommonEntity rows, each with a text and a check icon chosen from its isCheck
 * flag, and passes row taps to an optional BusICombo. The adapter never changes isCheck itself.
 * The owner of the callback updates the entities and then calls updateData so the icons are
 * redrawn.
 */
package com.brarador.buslib.ui.activities.history.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.brarador.buslib.R
import com.brarador.buslib.interfaces.BusICombo
import com.brarador.buslib.ui.entites.BusCommonEntity
import com.brarador.buslib.ui.views.BusTextView

class BBHistoryFilterAdapter(
    private var lstData: List<BusCommonEntity>,
    private val callBackClickItem: BusICombo?
) :
    RecyclerView.Adapter<BBHistoryFilterAdapter.HistoryFilterHolder>() {

    override fun getItemCount(): Int {
        return lstData.size
    }

    /**
     * Replaces the backing list and rebinds every row, so new positions and check icons appear
     * even when the same mutated list is passed back in.
     */
    fun updateData(listData: List<BusCommonEntity>) {
        this.lstData = listData
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HistoryFilterHolder, position: Int) {
        val comItem = lstData[position]
        if (comItem.isCheck) holder.ivHistoryCheck.setImageResource(R.drawable.bb_ic_chose) else holder.ivHistoryCheck.setImageResource(
            R.drawable.bb_ic_chose_orange
        )
        holder.tvHistoryContent.text = comItem.name.orEmpty()
        // Reports the entity with the position it was bound at. Because updateData rebinds all
        // rows, that position stays in step with the list.
        holder.itemView.setOnClickListener {
            callBackClickItem?.actionItem(comItem, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryFilterHolder {
        return HistoryFilterHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.bb_history_filter_item, parent, false)
        )
    }

    class HistoryFilterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvHistoryContent: TextView = itemView.findViewById<BusTextView>(R.id.tvHistoryContent)
        var ivHistoryCheck: ImageView = itemView.findViewById<AppCompatImageView>(R.id.ivHistoryCheck)
    }
}
