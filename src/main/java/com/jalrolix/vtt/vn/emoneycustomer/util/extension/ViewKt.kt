/*
 * Thin view helpers for visibility, screen position, colour tints from resource ids, images
 * through Glide or from content URIs, and status-bar styling. Many names just forward to one core
 * helper, and the top-level forms that take a nullable view or context treat null as nothing to
 * do.
 */
package com.jalrolix.vtt.vn.emoneycustomer.util.extension

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.util.ImageUrlUtils

// ---- visibility

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE rather than INVISIBLE, so the view also gives up its space in the layout.
    visibility = View.GONE
}

fun View.visible() = show()

fun View.gone() = hide()

fun showView(view: View?) {
    view?.show()
}

fun hideView(view: View?) {
    view?.hide()
}

/**
 * The JVM name avoids a clash with the top-level showView(View?), since an extension compiles to a
 * static method that takes the view first.
 */
@JvmName("showViewOf")
fun View.showView() = show()

@JvmName("hideViewOf")
fun View.hideView() = hide()

/**
 * Only the view's own flag counts: INVISIBLE and GONE both give false, and a visible view under a
 * hidden parent gives true.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.isDisplayed(): Boolean = visibility == View.VISIBLE

fun isViewVisible(view: View?): Boolean = view?.visibility == View.VISIBLE

// ---- place on the screen

/** The left edge of the view on the screen. */
fun View.locationX(): Int {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location[0]
}

/**
 * This is the display's width, read from the view's resources, not the width of the view itself.
 */
fun View.screenWidth(): Int = resources.displayMetrics.widthPixels

// ---- colours (resource ids)

fun getColorCompat(context: Context, color: Int): Int = ContextCompat.getColor(context, color)

/**
 * color is a resource id resolved against this context's theme, and the list holds that one colour
 * for every state.
 */
fun Context.colorStateList(color: Int): ColorStateList = ColorStateList.valueOf(ContextCompat.getColor(this, color))

fun Context.applyTextColor(view: TextView?, color: Int) {
    view?.setTextColor(ContextCompat.getColor(this, color))
}

fun Context.setBackgroundTint(view: View?, color: Int) {
    view ?: return
    ViewCompat.setBackgroundTintList(view, colorStateList(color))
}

fun setTintColor(context: Context, view: View?, color: Int) {
    context.setBackgroundTint(view, color)
}

fun applyFooterColor(context: Context, view: View?, color: Int) {
    context.setBackgroundTint(view, color)
}

/** The close button of the game dialogs: white cross. */
fun ImageView.applyCloseStyle() {
    // setColorFilter(int) uses SRC_ATOP, so every opaque pixel of the icon turns white.
    setColorFilter(Color.WHITE)
}

// ---- images

/** An image from an address (a path goes onto the media host). */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(ImageUrlUtils.getImageUrl(url)).into(this)
}

fun ImageView.loadImage(drawable: Int) {
    Glide.with(this).load(drawable).into(this)
}

@JvmName("loadImageOf")
fun loadImage(imageView: ImageView?, url: String?) {
    imageView?.loadImage(url)
}

fun ImageView.loadImageUrl(url: String?) = loadImage(url)

/**
 * Unlike loadImage(Int), these set the resource directly, without Glide.
 */
fun ImageView.loadDrawableImage(drawable: Int) = setImageResource(drawable)

fun ImageView.setImageRes(drawable: Int) = setImageResource(drawable)

fun ImageView.setImageResourceId(drawable: Int) = setImageResource(drawable)

fun ImageView.setImage(drawable: Int) = setImageResource(drawable)

fun ImageView.setSrcResource(drawable: Int) = setImageResource(drawable)

fun ImageView.setDrawable(drawable: Int) = setImageResource(drawable)

fun ImageView.setDrawableRes(drawable: Int) = setImageResource(drawable)

fun View.setBackgroundRes(drawable: Int) = setBackgroundResource(drawable)

/** A picture the user picked, as a bitmap; null when it can't be read. */
fun uriToBitmap(uri: Uri, context: Context): Bitmap? =
    try {
        // use closes the stream. A null stream or undecodable data gives null, and the picture is
        // decoded at full size.
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }

fun Uri.getBitmapFromUri(context: Context): Bitmap? = uriToBitmap(this, context)

fun decodeBitmap(uri: Uri, context: Context?): Bitmap? = context?.let { uriToBitmap(uri, it) }

// ---- status bar

fun statusBarHeight(context: Context): Int {
    // This looks up the platform's own dimen by name; an id of 0 means there is none, and the
    // height is then 0.
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}

fun getStatusBarHeight(context: Context): Int = statusBarHeight(context)

/** The content goes under a clear status bar. */
fun setStatusBarTransparent(activity: Activity) {
    activity.window?.apply {
        // This assigns the flags rather than adding them, so earlier ones such as a light status
        // bar are cleared. The content then lays out under the bar.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        statusBarColor = Color.TRANSPARENT
    }
}

fun makeStatusBarTransparent(activity: Activity) = setStatusBarTransparent(activity)

/** The status bar painted with a drawable (the header picture of the screen). */
fun setStatusBarBackground(activity: Activity, drawable: Int) {
    activity.window?.apply {
        // The window only paints statusBarColor with this flag; because the colour is transparent,
        // the bar shows the window background set below.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = Color.TRANSPARENT
        val background: Drawable? = ContextCompat.getDrawable(activity, drawable)
        setBackgroundDrawable(background)
    }
}

fun setHeaderBackground(activity: Activity, drawable: Int) = setStatusBarBackground(activity, drawable)

fun Activity.setupStatusBar() {
    // Dark status-bar icons need API 23. This assignment also clears other UI flags, such as those
    // set by setStatusBarTransparent.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    window?.statusBarColor = Color.WHITE
}

/**
 * The JVM name avoids a clash with the ImageView.setImageRes extension.
 */
@JvmName("setImageResOf")
fun setImageRes(imageView: ImageView?, drawable: Int) {
    imageView?.setImageResource(drawable)
}
