/*
 * Snap helper that ignores fling velocity and targets the item findSnapView currently picks, so a
 * fling settles on that item rather than passing others.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.explore.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

class SnapHelperOneByOne : LinearSnapHelper() {
    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Int {
        // Layout managers that cannot report a scroll direction get NO_POSITION.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }
        val currentView: View = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val position = layoutManager.getPosition(currentView)
        return if (position == RecyclerView.NO_POSITION) position else position
    }

}
