package com.jalrolix.vtt.vn.emoneycustomer.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets a web view inside a row of the list scroll on its own: while a finger is on the web view the
 * list does not take the vertical moves, and each touch event also goes to [onTouch].
 */
class RecycleViewAutoCanScrollVertical(private val recyclerView: RecyclerView) {

    @SuppressLint("ClickableViewAccessibility")
    fun setWebViewTouchListener(view: View, onTouch: (MotionEvent) -> Unit) {
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE ->
                    recyclerView.requestDisallowInterceptTouchEvent(v.canScrollVertically(1) || v.canScrollVertically(-1))
                else -> recyclerView.requestDisallowInterceptTouchEvent(false)
            }
            onTouch(event)
            false
        }
    }
}
