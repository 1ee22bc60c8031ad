package com.brarador.buslib.utils.extensions

import android.os.Build
import android.os.SystemClock
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.util.Patterns
import android.view.View
import org.json.JSONObject

private const val SAFE_CLICK_INTERVAL = 600L

/**
 * A click listener that ignores taps arriving within 600 ms of the last one it passed on.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClickTime = -1L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime >= 0 && now - lastClickTime < SAFE_CLICK_INTERVAL) return@setOnClickListener
        lastClickTime = now
        onSafeClick(it)
    }
}

fun View.toGone() {
    visibility = View.GONE
}

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun View.toInvisible() {
    visibility = View.INVISIBLE
}

fun String?.checkIsNotNullAndNotEmpty(): Boolean = !this.isNullOrEmpty()

@JvmName("checkValueIsNotNullAndNotEmpty")
fun checkIsNotNullAndNotEmpty(value: String?): Boolean = !value.isNullOrEmpty()

fun String?.checkIsNullOrEmpty(): Boolean = this.isNullOrEmpty()

@JvmName("checkValueIsNullOrEmpty")
fun checkIsNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()

/**
 * Logs a caught throwable without rethrowing it.
 */
fun safeLog(throwable: Throwable?) {
    Log.e("SDK_BUS", throwable?.message ?: "", throwable)
}

@JvmName("safeLogThrowable")
fun Throwable?.safeLog() {
    safeLog(this)
}

/**
 * The value under key as a string, or "" when the key is missing or null.
 */
fun JSONObject.getSafeString(key: String): String {
    return if (has(key) && !isNull(key)) optString(key, "") else ""
}

fun isvalidEmail(email: String?): Boolean {
    return !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

fun String.html(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT) else @Suppress("DEPRECATION") Html.fromHtml(this)
}

/**
 * The same click guard for a view given by name, e.g. setSafeOnClickListener(view = ivClose) { }.
 */
@JvmName("setSafeOnClickListenerOf")
fun setSafeOnClickListener(view: View, onSafeClick: (View) -> Unit) {
    view.setSafeOnClickListener(onSafeClick)
}

/**
 * A string of the view's context, for the components built on views.
 */
fun View.getString(resId: Int): String = context.getString(resId)
