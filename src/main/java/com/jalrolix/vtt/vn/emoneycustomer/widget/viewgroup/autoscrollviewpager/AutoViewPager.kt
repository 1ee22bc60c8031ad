package com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager

import android.content.Context
import android.util.AttributeSet

/** The auto-scrolling pager under the name some layouts use. */
class AutoViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AutoScrollViewPager(context, attrs)
