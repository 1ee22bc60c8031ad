/*
 * Gives every RecyclerView item the same spacing on all four sides, taken either as raw pixels or
 * read from a dimension resource as pixels.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.holder

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemOffsetDecoration : RecyclerView.ItemDecoration {
    private var mItemOffset: Int = 0

    constructor(context: Context, dimenId: Int) : this(context.resources.getDimensionPixelSize(dimenId))

    constructor(itemOffset: Int) {
        mItemOffset = itemOffset
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Overwrites whatever super set, so an offset of 8 leaves 16px between neighbouring items.
        outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset)
    }

}
