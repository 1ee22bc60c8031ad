/*
 * A SwipeRefreshLayout that tints its progress spinner with the top bar colour each time it is
 * attached to a window, and shows or hides that spinner with a single call.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.refreshview

import android.content.Context
import android.os.Build
import android.util.AttributeSet

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jalrolix.vtt.vn.emoneycustomer.R

class EmoneySwipeRefreshView(context: Context, attributes: AttributeSet) : SwipeRefreshLayout(context, attributes) {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Context.getColor exists only from API 23, so older devices fall back to the deprecated
        // Resources lookup of the same colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setColorSchemeColors(context.getColor(R.color.top_bar_color))
        } else {
            @Suppress("DEPRECATION")
            setColorSchemeColors(context.resources.getColor(R.color.top_bar_color))
        }
    }

    fun startRefresh(refreshing: Boolean) {
        isRefreshing = refreshing
    }
}
