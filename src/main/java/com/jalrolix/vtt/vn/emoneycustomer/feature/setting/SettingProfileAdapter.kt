/*
 * Binds each ProfileItem to a row of the settings list, showing the icon and title from its type,
 * optional content text, and either a switch or a navigation arrow. Row taps and switch toggles
 * both report the item's type through the onSelected callback, which the adapter receives when it
 * is created.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.setting

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ProfileItem
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ProfileItemType
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseAdapterAutoHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setSafeClickListener

class SettingProfileAdapter(private val onSelected: (ProfileItemType) -> Unit) :
    BaseAdapterAutoHolder<ProfileItem>() {

    override fun getItemResId(): Int {
        return R.layout.item_settings
    }

    override fun onBindView(itemView: View, item: ProfileItem, index: Int) {
        itemView.findViewById<AppCompatImageView>(ViewIds.icon)
            .setImageResource(item.type.iconId)
        itemView.findViewById<AppCompatTextView>(ViewIds.title).text =
            itemView.context.getString(item.type.nameId)
        itemView.findViewById<AppCompatTextView>(ViewIds.content).text = item.content
        itemView.findViewById<AppCompatTextView>(ViewIds.content).visibility =
            if (item.isVisibleText()) View.VISIBLE else View.GONE
        itemView.findViewById<SwitchCompat>(ViewIds.switchItem).visibility =
            if (item.type.switchItem) View.VISIBLE else View.GONE
        // The arrow appears only when the row shows neither content text nor a switch, so each row
        // ends in at most one of the three.
        itemView.findViewById<AppCompatImageView>(ViewIds.arrow).visibility =
            if (item.isVisibleText() || item.type.switchItem) View.GONE else View.VISIBLE
        // The last row drops its divider, as decided by isLastItem for this index.
        itemView.findViewById<View>(ViewIds.divider).visibility =
            if (isLastItem(index)) View.GONE else View.VISIBLE
        // A recycled row still holds the previous item's listener, and setting isChecked fires it,
        // so it is cleared first to keep restoring the state from calling onSelected by mistake.
        itemView.findViewById<SwitchCompat>(ViewIds.switchItem).setOnCheckedChangeListener(null)
        itemView.findViewById<SwitchCompat>(ViewIds.switchItem).isChecked = item.isChecked
        // Every user toggle reports only the item type, not the new checked value, so the receiver
        // must work out the new state itself.
        itemView.findViewById<SwitchCompat>(ViewIds.switchItem)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                onSelected(
                    item.type
                )
            }
        val layout = itemView.findViewById<LinearLayout>(ViewIds.lnItem)
        layout.setSafeClickListener {
            // Rows with a switch ignore taps on the row, so the switch is the only way to select
            // them.
            if (!item.type.switchItem) onSelected(item.type)
        }

    }
}
