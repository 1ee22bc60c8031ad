package com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/** A view pager that turns to the next page every [interval] ms (back to the first after the last). */
open class AutoScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var interval = DEFAULT_INTERVAL
    private var autoScroll = false
    private val mainHandler = Handler(Looper.getMainLooper())
    private val nextPage = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (count > 1) setCurrentItem((currentItem + 1) % count, true)
            if (autoScroll) mainHandler.postDelayed(this, interval)
        }
    }

    fun setInterval(interval: Long) {
        this.interval = interval
    }

    /** Shows the slides of this adapter (the banner sliders of the explore screen). */
    fun setCustomAdapter(adapter: PagerAdapter?) {
        this.adapter = adapter
    }

    fun startAutoScroll() {
        autoScroll = true
        mainHandler.removeCallbacks(nextPage)
        mainHandler.postDelayed(nextPage, interval)
    }

    fun stopAutoScroll() {
        autoScroll = false
        mainHandler.removeCallbacks(nextPage)
    }

    /** A touch holds the turning until the finger is lifted. */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (autoScroll) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> mainHandler.removeCallbacks(nextPage)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mainHandler.postDelayed(nextPage, interval)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        mainHandler.removeCallbacks(nextPage)
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_INTERVAL = 3000L
    }
}
