/*
 * A horizontal page indicator. The constructor inflates the dots layout into this LinearLayout.
 * initPointView rebuilds the dotsContainer children as one ImageView per page, with the first one
 * checked, and pointView later moves the checked state to a given index. pointView only restyles
 * children that already exist, so initPointView must run first. Both bodies sit in runCatching, so
 * any exception is dropped silently.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds

class DotsIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        LinearLayout.inflate(context, R.layout.layout_dots_indicator, this)
    }

    /**
     * Old dots are cleared before new ones are added, so a second call replaces the dots rather
     * than appending to them. A count of zero or less leaves the container empty.
     */
    fun initPointView(count: Int) {
        runCatching {
            findViewById<LinearLayout>(ViewIds.dotsContainer).removeAllViews()
            if (count > 0) {
                for (index in 0 until count) {
                    //setup item view
                    val imageView = ImageView(context)
                    // LayoutParams resolves to LinearLayout.LayoutParams here, and 15 and 8 are
                    // raw pixels, not dp.
                    val lp = LayoutParams(15, 15)
                    lp.leftMargin = 8
                    imageView.apply { layoutParams = lp }
                    if (index == 0) {
                        imageView.setBackgroundResource(R.drawable.point_checked)
                    } else {
                        imageView.setBackgroundResource(R.drawable.point_normal)
                    }
                    findViewById<LinearLayout>(ViewIds.dotsContainer).addView(imageView)
                }
            }
        }
    }

    /**
     * A position outside 0 until childCount leaves every dot in the normal state.
     */
    fun pointView(position: Int) {
        runCatching {
            val count = findViewById<LinearLayout>(ViewIds.dotsContainer).childCount
            if (count > 0) {
                for (index in 0 until count) {
                    val imageView = findViewById<LinearLayout>(ViewIds.dotsContainer).getChildAt(index) as ImageView
                    if (index == position) {
                        imageView.setBackgroundResource(R.drawable.point_checked)
                    } else {
                        imageView.setBackgroundResource(R.drawable.point_normal)
                    }
                }
            }
        }
    }

}
