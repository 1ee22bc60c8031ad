/*
 * getItemOffsets reserves space after every row except the last, and onDraw paints the drawable
 * into that space from the row's bottom (vertical) or right edge (horizontal). Both use one size:
 * the drawable's intrinsic height or width, raised to at least 1 px so a drawable with no
 * intrinsic size still leaves a line. The two methods must keep the same size and the same
 * last-row rule, or dividers overlap rows or leave gaps.
 */
package com.jalrolix.vtt.vn.emoneycustomer.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider drawable between the rows of a list (not after the last one). orientation 1 (VERTICAL)
 * draws it under each row, 0 beside it.
 */
class DividerItemDecoration(
    private val divider: Drawable,
    private val context: Context,
    private val orientation: Int = VERTICAL
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 3 items last is 2, so rows 0 and 1 get space; an empty or missing adapter gives -1,
        // so no row does.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // A child whose adapter position is unknown (NO_POSITION) gets no offset.
        if (position == RecyclerView.NO_POSITION || position >= last) return
        if (orientation == VERTICAL) outRect.bottom = divider.intrinsicHeight.coerceAtLeast(1)
        else outRect.right = divider.intrinsicWidth.coerceAtLeast(1)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Rows at or past the last position are skipped, matching the offsets that left them
            // no space.
            if (parent.getChildAdapterPosition(child) >= last) continue
            if (orientation == VERTICAL) {
                val top = child.bottom
                divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight,
                    top + divider.intrinsicHeight.coerceAtLeast(1))
            } else {
                val left = child.right
                divider.setBounds(left, parent.paddingTop, left + divider.intrinsicWidth.coerceAtLeast(1),
                    parent.height - parent.paddingBottom)
            }
            divider.draw(c)
        }
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
