/*
 * Shows a flat, mutable list of ProfileItem rows, each with a name, an icon, optional content text
 * and, for two item types, a switch. The adapter changes its backing list in place and sends the
 * matching fine-grained notify call. Row taps come back as the tapped view plus the holder's
 * adapter position. The constructor keeps the caller's list itself, so changes made to it from
 * outside skip these notify calls.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ProfileItem
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ProfileItemType
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onClick

import kotlinx.android.extensions.LayoutContainer

class ProfileItemAdapter constructor(
    private val items: MutableList<ProfileItem>, private val onItemClickListener:
    ((item: View, position: Int) -> Unit)
) :
    RecyclerView.Adapter<ProfileItemAdapter.ProfileItemViewHolder>() {
    override fun getItemCount(): Int = items.size
    /**
     * An item equal (by equals) to one already present is skipped; otherwise it is appended and
     * the last index notified.
     */
    fun add(profileItem: ProfileItem) {
        if (!items.contains(profileItem)) {
            items.add(profileItem)
            notifyItemInserted(items.size - 1)
        }
    }

    /**
     * Unlike the one-argument add, this judges duplicates by type alone, so an item whose type is
     * already listed is dropped even when other fields differ. position must lie in 0..size.
     */
    fun add(position: Int, profileItem: ProfileItem) {
        var isAdd = true
        items.forEach {
            if (it.type == profileItem.type) {
                isAdd = false
            }
        }
        if (isAdd) {
            items.add(position, profileItem)
            notifyItemInserted(position)
        }
    }

    /**
     * index must be a valid position, since removeAt throws otherwise.
     */
    fun remove(index: Int) {
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun onBindViewHolder(holder: ProfileItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileItemViewHolder {
        return ProfileItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_profile,
                parent,
                false
            ), onItemClickListener
        )
    }

    class ProfileItemViewHolder(
        override val containerView: View,
        private val onItemClickListener: ((item: View, position: Int) -> Unit)
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * adapterPosition is read at click time, so it follows moves; it is
         * RecyclerView.NO_POSITION (-1) once the holder is no longer bound.
         */
        init {
            containerView.onClick {
                onItemClickListener.invoke(
                    it,
                    adapterPosition
                )
            }
        }

        internal fun bind(item: ProfileItem) {
            val context = containerView.context
            with(containerView) {
                isSelected = item.isSelected
                findViewById<TextView>(ViewIds.tvProfileItemName).apply {
                    text = context.getString(item.type.nameId)
                    setCompoundDrawablesWithIntrinsicBounds(item.type.iconId, 0, 0, 0)
                }
                // Empty content hides the second text line instead of showing a blank one.
                if (item.content.isNotEmpty()) {
                    findViewById<TextView>(ViewIds.tvProfileItemContent).visibility = View.VISIBLE
                    findViewById<TextView>(ViewIds.tvProfileItemContent).apply {
                        text = item.content
                    }
                } else {
                    findViewById<TextView>(ViewIds.tvProfileItemContent).visibility = View.GONE
                }
                // Types are compared by their name resource ids, and only the fingerprint and
                // auto-renew rows show the switch.
                if (item.type.nameId == ProfileItemType.FINGER_PRINT.nameId || item.type.nameId == ProfileItemType.CONFIGURE_AUTO_RENEW_EXCHANGE.nameId) {
                    findViewById<SwitchCompat>(ViewIds.switchProfileItem).visibility = View.VISIBLE
                } else {
                    findViewById<SwitchCompat>(ViewIds.switchProfileItem).visibility = View.GONE
                }
                // A null enableFinger leaves the switch's checked state as the recycled view had
                // it.
                item.enableFinger?.apply {
                    findViewById<SwitchCompat>(ViewIds.switchProfileItem).isChecked = this@apply
                }
            }
        }
    }
}
