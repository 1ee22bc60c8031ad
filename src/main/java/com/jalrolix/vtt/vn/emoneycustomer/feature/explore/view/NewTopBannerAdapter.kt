/*
 * Auto-scrolling banner adapter for HotBannerPromotion items. It registers itself as its own click
 * listener when constructed, so taps reach the EventListeners passed in. Images come from
 * formatImageUrl applied to each item's avatar path and are drawn stretched with 20-pixel rounded
 * corners.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.explore.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HotBannerPromotion
import com.jalrolix.vtt.vn.emoneycustomer.util.AmountFormatter2
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollPagerAdapter

class NewTopBannerAdapter(
    private val context: Context,
    private val eventListener: EventListeners
) :
    AutoScrollPagerAdapter<HotBannerPromotion>(context), AutoScrollPagerAdapter.BannerItemClickListener<HotBannerPromotion> {
    init {
        // Registering in init means taps are handled as soon as the adapter exists, with no extra
        // setup call.
        setListener(this)
    }

    override fun loadImage(view: ImageView?, position: Int, item: HotBannerPromotion?) {
        // Set before the load so the placeholder is stretched too; a null view skips this line but
        // then throws at the !! below.
        view?.setScaleType(ImageView.ScaleType.FIT_XY)
        Glide.with(EmoneyApplication.getContext())
            .load(AmountFormatter2.formatImageUrl(item?.avatarImgPath))
            .placeholder(R.drawable.ic_top_promotion_default)
            .transition(DrawableTransitionOptions.withCrossFade()).transform(RoundedCorners(20))
            .into(view!!)
    }

    override fun onItemClick(position: Int, item: HotBannerPromotion?) {
        // Null items are dropped without calling the listener.
        if (item != null) {
            eventListener.onHotNewsItemClicked(item)
        }
    }

    override fun setSubTitle(view: TextView?, position: Int, item: HotBannerPromotion?) {
        TODO("Not yet implemented")
    }

    interface EventListeners {
        fun onHotNewsItemClicked(item: HotBannerPromotion)

    }
}
