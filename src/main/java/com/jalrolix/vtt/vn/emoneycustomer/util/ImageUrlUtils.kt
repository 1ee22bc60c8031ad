package com.jalrolix.vtt.vn.emoneycustomer.util

import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toMediaUrl

/** Image paths the server sends, made into addresses on the media host (String.toMediaUrl). */
object ImageUrlUtils {
    /** A full address is kept; a path goes onto the media host; none gives "". */
    @JvmStatic
    fun getImageUrl(path: String?): String = when {
        path.isNullOrEmpty() -> ""
        path.startsWith("http://") || path.startsWith("https://") -> path
        else -> path.toMediaUrl()
    }
}
