/*
 * Shows BusCommonEntity rows as a single-choice picker whose left icon, right check icon and
 * divider are switched on or off for the whole list by constructor flags. onBindViewHolder picks
 * each label, applies the icons, and installs a click handler that moves the selection to the
 * tapped row, reports it with its position to the BusICombo listener, and redraws every row so the
 * check icons update. CommonHolder looks up its three views once per inflated row.
 */
package com.brarador.buslib.ui.adapters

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

class BusCommonAdapter(
    val lists: List<BusCommonEntity>,
    val click: BusICombo,
    val isLeft: Boolean = false,
    val isRight: Boolean = true,
    val isLine:Boolean = false
) : RecyclerView.Adapter<BusCommonAdapter.CommonHolder>() {
    override fun getItemCount(): Int {
        return lists.size
    }

    override fun onBindViewHolder(holder: CommonHolder, position: Int) {

        var comItem = lists[position]
        if (comItem != null) {
            // A template other than -1 shows "lastName firstName" joined by one space; -1 shows
            // name.
            if (comItem.template != -1) {

                holder.tvContent.text = comItem.lastName+" "+comItem.firstName
            } else {
                holder.tvContent.text = comItem.name
            }
            holder.ivLeft.visibility = if (isLeft) View.VISIBLE else View.GONE
            holder.ivRight.visibility = if (isRight) View.VISIBLE else View.GONE
            // An ivLeft of -1 means no icon of its own, so the image already in the view is left
            // as is.
            if (comItem.ivLeft != -1 && isLeft) {
                holder.ivLeft.setImageResource(comItem.ivLeft)
            }
            holder.ivRight.setImageResource(if (comItem.isCheck) R.drawable.bb_ic_success else R.drawable.bb_ic_chose_orange)
            holder.itemView.findViewById<View>(R.id.line).visibility = if (isLine) View.VISIBLE else View.GONE

            holder.itemView.setOnClickListener {
                // Every flag is cleared first, so the toggle below always ends true: a tap selects
                // and never deselects, leaving at most one item checked.
                lists.forEach { it.isCheck = false }
                comItem.isCheck = !(comItem.isCheck)
                click.actionItem(comItem, position)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        return CommonHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.bus_item_common, parent, false)
        )
    }

    class CommonHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvContent: TextView = itemView.findViewById<BusTextView>(R.id.edtContent)
        var ivLeft: ImageView = itemView.findViewById<AppCompatImageView>(R.id.ivLeft)
        var ivRight: ImageView = itemView.findViewById<AppCompatImageView>(R.id.ivRight)
    }
}
