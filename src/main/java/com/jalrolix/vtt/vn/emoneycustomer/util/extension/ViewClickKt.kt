/*
 * Every function here ends in setOnSafeClickListener, so all of them install the same
 * SafeClickListener wrapper. The forms that take a nullable view do nothing when it is null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.util.extension

import android.view.View

/*
 * Debounced clicks: a second tap within a second of the last accepted one is ignored
 * (SafeClickListener). setOnSafeClickListener is the one home; the other names are the same thing
 * as the screens call it, on the view or with the view as first argument.
 */

fun View.setOnSafeClickListener(action: (View) -> Unit) {
    // setOnClickListener replaces any earlier listener, so when several of these are called on one
    // view, whatever the name, only the last one acts.
    setOnClickListener(SafeClickListener { action(it) })
}

fun View.setSafeClickListener(action: (View) -> Unit) = setOnSafeClickListener(action)

fun View.setSafeOnClickListener(action: (View) -> Unit) = setOnSafeClickListener(action)

fun View.setSafeClick(action: (View) -> Unit) = setOnSafeClickListener(action)

fun View.setOnSafeClick(action: (View) -> Unit) = setOnSafeClickListener(action)

fun View.onSafeClick(action: (View) -> Unit) = setOnSafeClickListener(action)

fun View.setOnClick(action: (View) -> Unit) = setOnSafeClickListener(action)

fun View.onClick(action: (View) -> Unit) = setOnSafeClickListener(action)

/**
 * The explicit JVM name is needed because this function and the View.onClick extension would
 * otherwise both compile to a static onClick(View, Function1) in the same file class. Java callers
 * use onClickOf.
 */
@JvmName("onClickOf")
fun onClick(view: View?, action: (View) -> Unit) {
    view?.setOnSafeClickListener(action)
}

fun View.onClickDebounced(action: (View) -> Unit) = setOnSafeClickListener(action)

fun View.onSingleClick(action: (View) -> Unit) = setOnSafeClickListener(action)

fun View.setOnSingleClick(action: (View) -> Unit) = setOnSafeClickListener(action)

/**
 * This is the same JVM-name clash as onClickOf, here with the setOnSingleClick extension.
 */
@JvmName("setOnSingleClickOf")
fun setOnSingleClick(view: View?, action: (View) -> Unit) {
    view?.setOnSafeClickListener(action)
}

fun View.setOnSingleClickListener(action: (View) -> Unit) = setOnSafeClickListener(action)

/**
 * This is the same clash, here with the setOnSingleClickListener extension.
 */
@JvmName("setOnSingleClickListenerOf")
fun setOnSingleClickListener(view: View?, action: (View) -> Unit) {
    view?.setOnSafeClickListener(action)
}

fun View.setClickListener(action: (View) -> Unit) = setOnSafeClickListener(action)

/**
 * This is the same clash, here with the setClickListener extension.
 */
@JvmName("setClickListenerOf")
fun setClickListener(view: View?, action: (View) -> Unit) {
    view?.setOnSafeClickListener(action)
}

fun setClickAction(view: View?, action: (View) -> Unit) {
    view?.setOnSafeClickListener(action)
}

fun View.setOnClickAction(action: (View) -> Unit) = setOnSafeClickListener(action)

fun View.setOnThrottleClickListener(action: (View) -> Unit) = setOnSafeClickListener(action)

fun View.clickListener(action: (View) -> Unit) = setOnSafeClickListener(action)

/**
 * This is the same clash, here with the View.setOnClick extension.
 */
@JvmName("setOnClickOf")
fun setOnClick(view: View?, action: (View) -> Unit) {
    view?.setOnSafeClickListener(action)
}
