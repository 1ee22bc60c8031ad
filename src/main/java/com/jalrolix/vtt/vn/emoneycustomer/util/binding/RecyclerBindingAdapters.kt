/*
 * Data binding adapters for RecyclerView: one puts an adapter on the list, the other installs a
 * single SpacingDecoration that pads each row by a pixel size read from a dimension resource. The
 * other names only forward, so the behaviour lives in setAdapter and setSpacing.
 */
package com.jalrolix.vtt.vn.emoneycustomer.util.binding

import android.graphics.Rect
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

/** Binding adapters of the lists: their adapter and the space between their rows. */
object RecyclerBindingAdapters {

    @BindingAdapter("adapter")
    @JvmStatic
    fun setAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        // The identity check matters because assigning the same adapter again would make
        // RecyclerView drop and rebind all of its views.
        if (recyclerView.adapter !== adapter) recyclerView.adapter = adapter
    }

    @JvmStatic
    fun setRecyclerAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) = setAdapter(recyclerView, adapter)

    @JvmStatic
    fun bindAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) = setAdapter(recyclerView, adapter)

    /**
     * [spacing] (a dimension resource) between the rows, across when [orientation] is 0
     * (horizontal lists) else down; with [includeEdge] also before the first and after the last.
     */
    @BindingAdapter("spacingOrientation", "spacingIncludeEdge", "spacing")
    @JvmStatic
    fun setSpacing(recyclerView: RecyclerView, orientation: Int, includeEdge: Boolean, spacing: Int) {
        // This is resolved first, so an invalid resource id throws before any existing decoration
        // is removed.
        val size = recyclerView.resources.getDimensionPixelSize(spacing)
        // The loop walks backwards so that removals don't shift indices still to be visited.
        // Dropping earlier SpacingDecorations keeps a rebinding from stacking the offsets.
        for (i in recyclerView.itemDecorationCount - 1 downTo 0) {
            if (recyclerView.getItemDecorationAt(i) is SpacingDecoration) recyclerView.removeItemDecorationAt(i)
        }
        recyclerView.addItemDecoration(SpacingDecoration(orientation, includeEdge, size))
    }

    @JvmStatic
    fun addSpacing(recyclerView: RecyclerView, orientation: Int, includeEdge: Boolean, spacing: Int) =
        setSpacing(recyclerView, orientation, includeEdge, spacing)

    @JvmStatic
    fun setupRecyclerView(recyclerView: RecyclerView, orientation: Int, includeEdge: Boolean, spacing: Int) =
        setSpacing(recyclerView, orientation, includeEdge, spacing)

    @JvmStatic
    fun setDividerDecoration(recyclerView: RecyclerView, orientation: Int, includeEdge: Boolean, spacing: Int) =
        setSpacing(recyclerView, orientation, includeEdge, spacing)

    private class SpacingDecoration(
        private val orientation: Int,
        private val includeEdge: Boolean,
        private val size: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            // With no adapter, last is -1, so no row counts as last and each row gets the full gap
            // after it.
            val last = (parent.adapter?.itemCount ?: 0) - 1
            // For example, with size 8, three rows and no edge, rows 0 and 1 get after = 8, row 2
            // gets 0, and before is 0 for all. With includeEdge, row 0 also gets before = 8 and
            // row 2 gets after = 8.
            val before = if (position == 0) (if (includeEdge) size else 0) else 0
            val after = if (position == last) (if (includeEdge) size else 0) else size
            // The value 0 matches RecyclerView.HORIZONTAL; any other value pads the top and
            // bottom.
            if (orientation == 0) {
                outRect.left = before
                outRect.right = after
            } else {
                outRect.top = before
                outRect.bottom = after
            }
        }
    }
}
