package com.jalrolix.vtt.vn.emoneycustomer.util.binding

import android.widget.ImageView
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneycustomer.util.ImageUrlUtils

/** Binding adapters of pictures; the loading itself is BindingAdapters'. */
object ImageBindingAdapter {

    /** A picture by address or media path (a path goes onto the media host). */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) =
        BindingAdapters.loadImage(imageView, ImageUrlUtils.getImageUrl(url))

    /** A service icon; a screen of no particular service type shows it as any icon. */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, serviceType: String?) = loadImage(imageView, url)

    @JvmStatic
    fun loadIcon(imageView: ImageView, url: String?) =
        BindingAdapters.loadImageNoPlaceholder(imageView, ImageUrlUtils.getImageUrl(url))

    @JvmStatic
    fun loadImageUrl(imageView: ImageView, url: String?) = loadImage(imageView, url)

    /** The icon of a home service tile. */
    @JvmStatic
    fun loadServiceImage(imageView: ImageView, service: Service?) = loadIcon(imageView, service?.icon)

    @JvmStatic
    fun setImageIcon(imageView: ImageView, icon: String?, serviceType: String?) = loadIcon(imageView, icon)

    @JvmStatic
    fun setImage(imageView: ImageView, imageRes: Int) = setImageResource(imageView, imageRes)

    @JvmStatic
    fun setImageRes(imageView: ImageView, imageRes: Int) = setImageResource(imageView, imageRes)

    /** A drawable resource; 0 (or -1, the handlers' "no image") leaves the view empty. */
    @JvmStatic
    fun setImageResource(imageView: ImageView, imageRes: Int) {
        if (imageRes == 0 || imageRes == -1) imageView.setImageDrawable(null) else BindingAdapters.setImageResourceId(imageView, imageRes)
    }
}
