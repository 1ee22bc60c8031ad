package com.jalrolix.vtt.vn.emoneycustomer

import com.jalrolix.vtt.vn.emoneycustomer.feature.webview.WebViewActivity

/** App-wide keys. */
object C {
    /** Bundle keys of WebViewActivity (title and address of the page it shows). */
    object Common {
        const val TITLE_WEB_VIEW = WebViewActivity.EXTRA_TITLE
        const val WEB_VIEW = WebViewActivity.EXTRA_HOST
    }
}
