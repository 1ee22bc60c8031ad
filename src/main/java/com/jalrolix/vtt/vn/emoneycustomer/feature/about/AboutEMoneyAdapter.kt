/*
 * Binds a fixed array of about items to rows that show the item's string resource as text and its
 * icon as a left drawable. Each holder gets the click callback once, when it is created, and
 * reports the tapped view with the holder's adapter position.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.about

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AboutEMoney
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onClick

class AboutEMoneyAdapter(
    private val items: Array<AboutEMoney>,
    private val onClickListener: (View, Int) -> Unit
) : RecyclerView.Adapter<AboutEMoneyAdapter.AboutViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: AboutViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_single_text_with_icon, parent, false)
        return AboutViewHolder(view, onClickListener)
    }

    class AboutViewHolder(
        val containerView: View,
        private val onClickListener: (View, Int) -> Unit
    ) : RecyclerView.ViewHolder(containerView) {
        /**
         * Runs on every bind; only the text and icon change, and the click wiring from init stays.
         * Zero for top, right and bottom means no drawable on those sides.
         */
        internal fun bind(item: AboutEMoney) {
            containerView.findViewById<TextView>(ViewIds.textTitle).apply {
                text = containerView.context.getString(item.nameId)
                setCompoundDrawablesWithIntrinsicBounds(item.iconId, 0, 0, 0)
            }
        }

        init {
            containerView.onClick {
                // The position is read at click time, not at bind time, so it follows the holder's
                // current row.
                onClickListener.invoke(it, adapterPosition)
            }
        }
    }
}
