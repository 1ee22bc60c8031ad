package com.jalrolix.vtt.vn.emoneycustomer.feature.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

/** View helpers: sizes, resources, keyboard. */
object UIUtils {

    @JvmStatic
    fun dip2px(context: Context?, dp: Float): Int {
        val metrics = (context ?: return dp.toInt()).resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
    }

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = context?.resources?.displayMetrics?.widthPixels ?: 0

    @JvmStatic
    fun getString(context: Context?, id: Int): String = context?.getString(id) ?: ""

    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable = ContextCompat.getDrawable(context, id)!!

    /** A drawable resource drawn into a bitmap of the given size (map markers). */
    @JvmStatic
    fun resourceToBitmap(context: Context, id: Int, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        ContextCompat.getDrawable(context, id)?.let {
            it.setBounds(0, 0, width, height)
            it.draw(Canvas(bitmap))
        }
        return bitmap
    }

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) {
        activity ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showSoftKeyboard(context: Context?, view: View?) {
        view ?: return
        view.requestFocus()
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Keeps a point drawn on a background picture in place when the picture is scaled to its
     * container: once laid out, the anchor view's size and offsets are scaled by the ratio of the
     * container's width to the picture's original width (imageOriginalSize), and target is moved
     * to the anchor's place.
     */
    @JvmStatic
    fun reCalculateDimensionAnchorView(anchor: View, container: View, imageOriginalSize: View, target: View) {
        container.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val original = imageOriginalSize.width
                if (container.width == 0 || original == 0) return
                container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val ratio = container.width.toFloat() / original
                anchor.layoutParams = anchor.layoutParams?.apply {
                    if (width > 0) width = (width * ratio).toInt()
                    if (height > 0) height = (height * ratio).toInt()
                }
                target.x = anchor.x * ratio
                target.y = anchor.y * ratio
            }
        })
    }
}
