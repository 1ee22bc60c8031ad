/*
 * Draws a row of dot images that marks the current page of a pager. The row comes from a layout
 * inflated into this view when it is constructed. initPointView rebuilds the row for a page count,
 * and pointView then moves the checked image to one position. Both run inside runCatching, so any
 * exception is swallowed, such as a missing row or a child that is not an ImageView.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.slidefragment

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds

class DotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        inflate(context, R.layout.layout_dots_indicator, this)
    }

    fun initPointView(mCount: Int) {
        runCatching {
            this.findViewById<LinearLayout>(ViewIds.layout_dots).removeAllViews()
            // With a count of one or less the row stays empty, so a single page shows no dots.
            if (mCount > 1) {
                for (i in 0 until mCount) {
                    val pointImageView = ImageView(context)
                    // These sizes and the margin below are raw pixels, not dp.
                    val params = LinearLayout.LayoutParams(
                        15,
                        15
                    )

                    params.leftMargin = 8
                    pointImageView.layoutParams = params
                    // The first dot starts checked until pointView is called.
                    if (i == 0) {
                        pointImageView.setBackgroundResource(R.drawable.point_checked)
                    } else {
                        pointImageView.setBackgroundResource(R.drawable.point_normal)
                    }

                    this.findViewById<LinearLayout>(ViewIds.layout_dots).addView(pointImageView)
                }
            }
        }
    }

    fun pointView(position: Int) {
        runCatching {
            val childCount = this.findViewById<LinearLayout>(ViewIds.layout_dots).childCount
            for (i in 0 until childCount) {
                val pointImageView = this.findViewById<LinearLayout>(ViewIds.layout_dots).getChildAt(i) as ImageView
                // A position outside 0 until childCount leaves every dot normal.
                if (i == position) {
                    pointImageView.setBackgroundResource(R.drawable.point_checked)
                } else {
                    pointImageView.setBackgroundResource(R.drawable.point_normal)
                }
            }
        }
    }
}
