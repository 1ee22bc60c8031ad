package com.jalrolix.vtt.vn.emoneycustomer.util

import android.content.Context
import android.util.TypedValue

/** dp to pixels and the screen width, on the context's display metrics. */
object DimensionUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
