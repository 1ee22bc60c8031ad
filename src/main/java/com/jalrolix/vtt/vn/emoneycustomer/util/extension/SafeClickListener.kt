package com.jalrolix.vtt.vn.emoneycustomer.util.extension

import android.os.SystemClock
import android.view.View

// Ignores clicks that arrive within intervalMillis of the last accepted one.
class SafeClickListener(
    private var intervalMillis: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    /**
     * At zero, the first click passes. Only accepted clicks update it, so ignored taps never
     * extend the window.
     */
    private var lastClickTime: Long = 0
    /**
     * elapsedRealtime is monotonic, so wall clock changes cannot block or release clicks.
     */
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) return
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
