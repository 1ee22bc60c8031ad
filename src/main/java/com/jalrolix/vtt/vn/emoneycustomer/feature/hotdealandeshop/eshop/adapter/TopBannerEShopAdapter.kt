/*
 * Feeds Eshop items to an auto-scrolling banner pager. The base AutoScrollPagerAdapter asks
 * loadImage to fill each page, which uses Glide to fetch the item's image with a placeholder, a
 * cross-fade, a centre crop and rounded corners; subtitles are left untouched. Taps come back to
 * this same object, which registers itself as the pager's click listener. It then forwards them to
 * whatever BannerEShopListener was set through setBannerEShopItemClickListener, and until one is
 * set, taps are dropped.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.hotdealandeshop.eshop.Eshop
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollPagerAdapter

class TopBannerEShopAdapter : AutoScrollPagerAdapter<Eshop?>,
    AutoScrollPagerAdapter.BannerItemClickListener<Eshop?> {
    private var listener: BannerEShopListener?

    val context: Context

    constructor(context: Context) : super(context) {
        this.context = context
        this.listener = null
        // Self-registration routes the pager's taps into onItemClick below; the outside listener
        // is only a forwarding target.
        setListener(this)
    }

    fun setBannerEShopItemClickListener(listener: BannerEShopListener) {
        this.listener = listener
    }

    override fun setSubTitle(view: TextView?, position: Int, item: Eshop?) {}
    override fun loadImage(view: ImageView?, position: Int, imgPath: Eshop?) {
        // Glide is bound to the application context rather than the view's, and RoundedCorners
        // takes its radius of 20 in pixels, applied after the centre crop.
        Glide.with(EmoneyApplication.getAppContext()).load(imgPath?.image)
            .placeholder(R.mipmap.home_banner1)
            .transition(DrawableTransitionOptions.withCrossFade())
            .transform(CenterCrop(), RoundedCorners(20))
            .into(view!!)
    }

    override fun onItemClick(
        position: Int,
        item: Eshop?
    ) {
        // When no listener has been set, the safe call skips the whole expression, including the
        // non-null assertion on item.
        listener?.onBannerItemClick(item!!)
    }
}
