/*
 * Measures every page at unconstrained height, then fixes the pager's own height to the largest
 * result, so it wraps its pages rather than filling the height offered by its parent.
 */
package com.brarador.buslib.ui.views

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose height matches its tallest child.
 */
class BusWrapContentViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // UNSPECIFIED lets each child report its full natural height; the width spec is passed
            // through unchanged.
            child.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            val h = child.measuredHeight
            if (h > maxHeight) maxHeight = h
        }
        // With no children, maxHeight stays 0 and the pager measures to zero height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY))
    }
}
