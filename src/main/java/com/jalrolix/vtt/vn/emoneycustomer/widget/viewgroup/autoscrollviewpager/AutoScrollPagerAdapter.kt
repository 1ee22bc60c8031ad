package com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter

/**
 * The pages of a banner slider: one picture per item. Subclasses load the picture; a tap goes to the
 * listener. The pages carry no subtitle view: no subclass fills one, and some leave setSubTitle as TODO().
 */
abstract class AutoScrollPagerAdapter<T>(protected val mContext: Context) : PagerAdapter() {

    interface BannerItemClickListener<T> {
        fun onItemClick(position: Int, item: T?)
    }

    protected var items: List<T> = emptyList()

    private var bannerItemClickListener: BannerItemClickListener<T>? = null

    abstract fun loadImage(view: ImageView?, position: Int, item: T?)

    abstract fun setSubTitle(view: TextView?, position: Int, item: T?)

    /** Who hears the taps on the pages. */
    fun setListener(listener: BannerItemClickListener<T>?) {
        bannerItemClickListener = listener
    }

    /** Shows these items, from the first page. */
    fun init(list: List<T>?) {
        items = list?.toList() ?: emptyList()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T? = items.getOrNull(position)

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = FrameLayout(mContext)
        val image = ImageView(mContext).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        page.addView(image, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        val item = items.getOrNull(position)
        loadImage(image, position, item)
        page.setOnClickListener { bannerItemClickListener?.onItemClick(position, item) }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
