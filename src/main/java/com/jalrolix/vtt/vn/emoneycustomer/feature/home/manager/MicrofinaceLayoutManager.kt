/*
 * A GridLayoutManager that picks its span count from a target column width and the space
 * available. Setting a new width only raises a flag. The count is recomputed at the next layout
 * pass. For example, a vertical list 1080 px wide with no padding and 300 px columns gets 1080/300
 * = 3 spans.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.manager

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MicrofinaceLayoutManager(context: Context, columnWidth: Int) : GridLayoutManager(context, 1) {
    private var columnWidth: Int = 0
    private var columnWidthChanged = true

    /**
     * Set the column width you want, in pixels.
     */
    fun setColumnWidth(newColumnWidth: Int) {
        if (newColumnWidth > 0 && newColumnWidth != columnWidth) {
            columnWidth = newColumnWidth
            columnWidthChanged = true
        }
    }

    /**
     * Space along the cross axis is the size minus both paddings on that axis, and max(1, …) keeps
     * one span when a column is wider than that space.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        if (columnWidthChanged && columnWidth > 0) {
            val totalSpace: Int
            val padding = if (orientation == VERTICAL) {
                totalSpace = width - paddingRight
                paddingLeft
            } else {
                totalSpace = height - paddingTop
                paddingBottom
            }
            val spanCount = Math.max(1, (totalSpace - padding) / columnWidth)
            setSpanCount(spanCount)
            // Cleared so that later layouts reuse the span count until setColumnWidth changes the
            // width.
            columnWidthChanged = false
        }
        super.onLayoutChildren(recycler, state)
    }

    init {
        // Inside init the constructor parameter shadows the property, so this applies the width
        // passed to the constructor.
        setColumnWidth(columnWidth)
    }
}
