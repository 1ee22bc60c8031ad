package com.jalrolix.vtt.vn.emoneycustomer.util

import android.os.SystemClock

/** Tells a click that comes too soon after the last accepted one (a double tap). */
class ClickThrottle {
    private var lastClickTime = 0L

    /**
     * True when this click comes within [intervalMs] of the last accepted one; otherwise it is
     * accepted and counted.
     */
    @JvmOverloads
    fun isThrottled(intervalMs: Int = DEFAULT_INTERVAL_MS): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < intervalMs) return true
        lastClickTime = now
        return false
    }

    companion object {
        const val DEFAULT_INTERVAL_MS = 1000
    }
}
