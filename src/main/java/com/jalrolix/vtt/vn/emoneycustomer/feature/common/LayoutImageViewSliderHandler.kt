/*
 * Shows a list of banner items either as an auto-scrolling pager or, when there is exactly one
 * item, as a static image, and reports taps through EventListener. Subclasses turn an item into a
 * Glide load model through getImageSlider, and supply the lone image through getSingleImage.
 * setData stores the list, sets the bindable isItemHasOnlyOne flag so the layout can switch views,
 * then either attaches an Adapter to the pager or loads the single image. Call setData only after
 * the activity's content view is inflated, because it looks views up by id on the activity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.common

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.jalrolix.vtt.vn.emoneycustomer.BR
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollPagerAdapter
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager

abstract class LayoutImageViewSliderHandler(
        private val activity: Activity,
        private val eventListener: EventListener? = null
) : BaseObservable() {
    @get:Bindable
    var isItemHasOnlyOne = true
        set(value) {
            field = value
            // Notifying BR.itemHasOnlyOne lets the bound layout switch between the slider and the
            // single image.
            notifyPropertyChanged(BR.itemHasOnlyOne)
        }

    private var items: List<Any>? = null

    abstract fun getImageSlider(item: Any?): Any?
    abstract fun getSingleImage(): Any?

    fun getItem(position: Int) = when {
        // Returns null for a null or empty list; otherwise the position must lie within the list's
        // indices.
        items != null && items!!.isNotEmpty() -> items!![position]
        else -> null
    }

    fun setData(items: List<Any>) {
        this.items = items
        // An empty list is stored, but the flag and the views are left as they were.
        if (items.isNotEmpty()) {
            val adapter = Adapter()

            if (items.size > 1) {
                isItemHasOnlyOne = false

                activity.findViewById<AutoScrollViewPager>(R.id.slideShowItems).apply {
                    setAdapter(adapter)
                }
                // The adapter is attached to the pager first, then given its own copy of the list.
                adapter.init(items.toList())
            } else {
                isItemHasOnlyOne = true

                // A single item is shown as a static image instead of the slider
                activity.findViewById<ImageView?>(R.id.imgSingleItem)?.apply {
                    Glide.with(context)
                            .load(getSingleImage())
                            .placeholder(R.drawable.default_banner)
                            .transition(withCrossFade())
                            .into(this)

                    // A tap on the single image reports position 0 with the first item.
                    setOnClickListener { eventListener?.onItemClick(0, getItem(0)) }
                }
            }
        }
    }

    interface EventListener {
        fun onItemClick(position: Int, item: Any?)
    }

    inner class Adapter : AutoScrollPagerAdapter<Any>(activity),
            AutoScrollPagerAdapter.BannerItemClickListener<Any> {

        init {
            // Registers the adapter as its own banner click listener, so pager taps reach
            // onItemClick and from there the outer eventListener.
            setListener(this)
        }

        override fun loadImage(view: ImageView?, position: Int, item: Any?) {
            Glide.with(EmoneyApplication.getContext())
                    .load(getImageSlider(item))
                    .placeholder(R.mipmap.home_banner1)
                    .transition(withCrossFade())
                    .into(view!!)
            // Set after the Glide request so the loaded banner is stretched to fill the view.
            view.scaleType = ImageView.ScaleType.FIT_XY
        }

        override fun setSubTitle(sub: TextView?, position: Int, item: Any?) {

        }

        override fun onItemClick(position: Int, item: Any?) {
            eventListener?.onItemClick(position, item)
        }
    }
}
