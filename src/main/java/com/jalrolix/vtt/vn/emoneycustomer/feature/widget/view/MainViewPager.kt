/*
 * A ViewPager whose swiping can be switched off, and it starts switched off. While off, it neither
 * consumes nor intercepts touches, so events fall through to the children of its pages.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class MainViewPager(context: Context, attrs: AttributeSet) : ViewPager(
    context, attrs
) {
    /**
     * Separate from View.isEnabled, and false until setPagingEnabled(true) is called.
     */
    private var enabled: Boolean = false

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (this.enabled) {
            super.onTouchEvent(ev)
        } else false

    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (this.enabled) {
            super.onInterceptTouchEvent(ev)
        } else false

    }

    fun setPagingEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
