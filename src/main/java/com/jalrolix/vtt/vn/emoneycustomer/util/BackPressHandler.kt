package com.jalrolix.vtt.vn.emoneycustomer.util

/** A fragment that handles back itself: true lets the activity go back, false keeps the screen. */
interface BackPressHandler {
    fun onFragmentBackPressed(): Boolean
}
