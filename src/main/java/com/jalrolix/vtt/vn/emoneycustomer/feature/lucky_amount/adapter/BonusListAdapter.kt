/*
 * Shows a growing list of bonus history entries in a RecyclerView. Pages of
 * BonusHistoryLuckyAmount arrive through setData and are appended to the held list, and each row
 * is inflated from item_bonus and then filled with the title, the received time, the amount text
 * and the image.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.BonusHistoryLuckyAmount
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.loadImage

class BonusListAdapter(private val context: Context) :
    RecyclerView.Adapter<BonusListAdapter.ViewHolder>() {
    private var dataSet: List<BonusHistoryLuckyAmount> = emptyList()

    override fun getItemCount(): Int {
        return dataSet.size
    }

    /**
     * Appends instead of replacing, so calling it with 3 items and then with 2 shows 5 rows.
     * Passing the same page twice shows it twice. notifyDataSetChanged redraws every row, not only
     * the new ones.
     */
    fun setData(dataSet: List<BonusHistoryLuckyAmount>) {
        this.dataSet = this.dataSet + dataSet
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvDateReceived: TextView = view.findViewById(R.id.tvDateReceived)
        val ivBonus: ImageView = view.findViewById(R.id.ivBonus)
        val tvAmount: TextView = view.findViewById(R.id.tvAmount)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val bonus = dataSet[position]
        viewHolder.tvTitle.text = bonus.title
        // The raw receiveDate string is inserted unchanged into the tvTime resource template.
        viewHolder.tvDateReceived.text = context.getString(R.string.tvTime, bonus.receiveDate)
        viewHolder.tvAmount.text = bonus.value
        viewHolder.ivBonus.loadImage(bonus.image)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_bonus, viewGroup, false)

        return ViewHolder(view)
    }

}
