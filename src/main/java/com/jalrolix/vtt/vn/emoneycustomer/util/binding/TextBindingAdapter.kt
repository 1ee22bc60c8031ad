/*
 * Text setters that skip the assignment when the shown string already matches.
 */
package com.jalrolix.vtt.vn.emoneycustomer.util.binding

import android.widget.TextView

/** Binding adapters of texts. */
object TextBindingAdapter {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        // Plain strings are compared, so changes to spans alone are skipped.
        if (view.text?.toString() != text?.toString()) view.text = text
    }

    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?) = setText(view, text)
}
