/*
 * Reports reaching the bottom on each downward scroll event while the last visible row is at or
 * past the listener's item count minus one. This can repeat as the user keeps scrolling, so the
 * listener is asked again for each event.
 */
package com.jalrolix.vtt.vn.emoneycustomer.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Tells its listener when a list scrolled down to its last item (to load the next page). */
class PaginationScrollListener : RecyclerView.OnScrollListener() {

    interface OnScrollListener {
        fun getSizeOfItem(): Int
        fun onPositionReachBottom()
    }

    var onScrollListener: OnScrollListener? = null

    fun setListener(listener: OnScrollListener) {
        onScrollListener = listener
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0) return
        val listener = onScrollListener ?: return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // With 20 items, position 19 triggers. Layout managers other than LinearLayoutManager are
        // ignored.
        if (manager.findLastVisibleItemPosition() >= listener.getSizeOfItem() - 1) {
            listener.onPositionReachBottom()
        }
    }
}
