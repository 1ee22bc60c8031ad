package com.jalrolix.vtt.vn.emoneycustomer.util.extension

import android.util.Log
import androidx.fragment.app.Fragment

/* Work a fragment posts to its screen: done only while the fragment is still on its activity. */

fun Fragment.runOnUiThread(action: () -> Unit) {
    activity?.runOnUiThread { if (isAdded) action() }
}

fun Fragment.runOnUi(action: () -> Unit) = runOnUiThread(action)

@JvmName("runOnUiOf")
fun runOnUi(fragment: Fragment, action: () -> Unit) = fragment.runOnUiThread(action)

fun Fragment.runWhenAdded(action: () -> Unit) {
    if (isAdded && activity != null) action()
}

fun Fragment.runWhenAvailable(action: () -> Unit) = runWhenAdded(action)

/** Runs [action] for [owner]; an exception is logged, not thrown. */
fun <T> runSafely(owner: T, action: T.() -> Unit) {
    try {
        owner.action()
    } catch (e: Exception) {
        Log.w("runSafely", e)
    }
}

object FragmentExtensions {
    @JvmStatic
    fun runOnUiThread(fragment: Fragment, action: () -> Unit) = fragment.runOnUiThread(action)
}
