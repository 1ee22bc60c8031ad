/*
 * Opens the phone dialer for a number and copies text to the clipboard; both do nothing when the
 * context is null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast

object PhoneUtils {

    fun callPhone(context: Context?, phone: String?) {
        context?.let {
            if (!TextUtils.isEmpty(phone)) {
                // Adds "tel:" only when it is missing, so "012345" becomes "tel:012345" and
                // "tel:012345" stays the same.
                val uri =
                    if (!phone!!.startsWith("tel:")) {
                        "tel:$phone"
                    } else {
                        phone
                    }
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                it.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(uri)))
            }
        }
    }

    fun copyText2Phone(context: Context?, text: String, isShowToast: Boolean) {

        if (context == null) {
            return
        }
        // Returns without copying or showing a toast when no clipboard service is available.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) ?: return
        (clipboard as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, text))
        if (isShowToast) {
            Toast.makeText(context, "Copy successfully!", Toast.LENGTH_SHORT).show()
        }
    }
}
