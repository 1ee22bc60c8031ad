package com.jalrolix.vtt.vn.emoneycustomer.util.binding

import android.view.View

/** Binding adapter of a field's focus listener. */
object FocusBindingAdapter {
    @JvmStatic
    fun setFocusListener(view: View, listener: View.OnFocusChangeListener?) {
        view.onFocusChangeListener = listener
    }
}
