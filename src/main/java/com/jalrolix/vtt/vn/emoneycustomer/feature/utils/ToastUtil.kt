package com.jalrolix.vtt.vn.emoneycustomer.feature.utils

import android.content.Context
import android.widget.Toast

/** Short toasts; an empty message or a missing context shows nothing. */
object ToastUtil {
    @JvmStatic
    fun showTextToast(context: Context?, message: String?) {
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showTextToast(context: Context?, messageId: Int) {
        if (context == null) return
        showTextToast(context, context.getString(messageId))
    }
}
