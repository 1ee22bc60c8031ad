/*
 * Watches list scrolling and tells a listener whether the top row sits at the top edge, and when
 * the last item shows while scrolling down. A flag set in onScrolled lets a following fling
 * re-report the bottom when it starts settling. The layout manager must be a LinearLayoutManager,
 * and listener must be set before the first scroll.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transactionhistory.handle

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewOnScrollHandler : RecyclerView.OnScrollListener() {

    lateinit var listener: OnScrollHandlerListener
    private var isPositionReachBottom = false
    private var isPullUp = false
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        Log.e("POS", newState.toString())
        if (!isPositionReachBottom) return
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            listener.onPositionReachBottom()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.childCount > 0) {
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val topRowVerticalPosition = recyclerView.getChildAt(0).top
            val isTopPositionReach = topRowVerticalPosition == 0
            // Compares the last visible position, even a partly shown one, with the listener's
            // item count; with 10 items, position 9 visible gives true.
            val isLastItemCompletelyVisible =
                linearLayoutManager.findLastVisibleItemPosition() == listener.getSizeOfItem() - 1
            this.isPositionReachBottom = isLastItemCompletelyVisible
            this.isPullUp = dy > 0
            // An upward scroll or dy of zero clears the flag, so settling re-reports the bottom
            // only after a downward scroll.
            if (!isPullUp) {
                this.isPositionReachBottom = false
            }
            if (isTopPositionReach) {
                listener.onPositionReachTop()
            } else {
                listener.onPositionNotReachTop()
            }
            if (isLastItemCompletelyVisible && isPullUp) {
                listener.onPositionReachBottom()
            }
        }
        super.onScrolled(recyclerView, dx, dy)
    }

    interface OnScrollHandlerListener {
        fun onPositionReachBottom()
        fun onPositionReachTop()
        fun onPositionNotReachTop()
        fun getSizeOfItem(): Int
    }
}
