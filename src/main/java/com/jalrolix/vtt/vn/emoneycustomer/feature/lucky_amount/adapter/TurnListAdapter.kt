/*
 * Shows a growing list of turn history entries. Pages are appended through setData. Each row from
 * item_turn shows a title, the time, an image and a marquee-capable amount, and the amount's text
 * color depends on the first character of its value.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TurnHistoryLuckyAmount
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.loadImage

class TurnListAdapter(private val context: Context) :
    RecyclerView.Adapter<TurnListAdapter.ViewHolder>() {
    private var dataSet: List<TurnHistoryLuckyAmount> = emptyList()

    override fun getItemCount(): Int {
        return dataSet.size
    }

    /**
     * Appends rather than replaces, so the rows from earlier pages stay and every row is redrawn.
     */
    fun setData(dataSet: List<TurnHistoryLuckyAmount>) {
        this.dataSet = this.dataSet + dataSet
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvDateReceived: TextView = view.findViewById(R.id.tvDateReceived)
        val ivTurn: ImageView = view.findViewById(R.id.ivTurn)
        val tvAmount: TextView = view.findViewById(R.id.tvAmount)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val turn = dataSet[position]
        viewHolder.tvTitle.text = turn.title
        viewHolder.tvDateReceived.text = context.getString(R.string.tvTime, turn.receiveDate)
        // The selected state lets a marquee-ellipsized amount scroll when it is too long.
        viewHolder.tvAmount.isSelected = true
        viewHolder.tvAmount.text = turn.value

        // A value starting with "$", such as "$5", is drawn black. Any other value, including an
        // empty one, is drawn green. Both branches set the color because recycled rows keep their
        // previous color.
        if (!turn.value.startsWith("$")) {
            viewHolder.tvAmount.setTextColor(Color.parseColor("#15B06E"))
        } else {
            viewHolder.tvAmount.setTextColor(Color.BLACK)
        }

        viewHolder.ivTurn.loadImage(turn.image)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_turn, viewGroup, false)

        return ViewHolder(view)
    }

}
