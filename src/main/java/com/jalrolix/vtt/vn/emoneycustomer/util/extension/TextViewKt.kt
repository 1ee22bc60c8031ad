/*
 * Sets a TextView's text from an HTML string, picking the Html.fromHtml overload by API level.
 */
package com.jalrolix.vtt.vn.emoneycustomer.util.extension

import android.os.Build
import android.text.Html
import android.widget.TextView

fun TextView.setHtmlText(content: String) {
    // FROM_HTML_MODE_LEGACY asks the newer overload for the older parsing style.
    text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(content)
    }
}

@JvmName("setHtmlTextOf")
fun setHtmlText(view: TextView, content: String) = view.setHtmlText(content)
