/*
 * Reports clicks on a holder's itemView with the adapter position and view type read at click
 * time, returning the holder.
 */
package com.jalrolix.vtt.vn.emoneycustomer.util.extension

import androidx.recyclerview.widget.RecyclerView

fun <T : RecyclerView.ViewHolder> T.onItemClick(event: (pos: Int, type: Int) -> Unit): T {
    setClickAction(itemView) {
        event(adapterPosition, itemViewType)
    }
    return this
}
