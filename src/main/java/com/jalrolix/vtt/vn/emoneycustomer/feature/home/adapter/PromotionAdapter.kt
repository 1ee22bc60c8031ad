/*
 * Feeds HotPromotion items to an auto-scrolling banner pager. The base adapter asks it to fill
 * each page's image, and it registers itself as the base's click callback, so taps are passed on
 * to an optional PromotionListener. Images load through Glide from each item's banner path, turned
 * into a media URL, with rounded corners and a cross-fade.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotPromotion
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toMediaUrl
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollPagerAdapter

class PromotionAdapter(val context: Context) :
    AutoScrollPagerAdapter<HotPromotion>(context),
    AutoScrollPagerAdapter.BannerItemClickListener<HotPromotion> {

    private var listener: PromotionListener? = null

    /**
     * Registering here means every page tap reaches onItemClick below, even before any
     * PromotionListener has been set.
     */
    init {
        setListener(this)
    }

    fun setPromotionItemClickListener(listener: PromotionListener) {
        this.listener = listener
    }

    override fun setSubTitle(view: TextView?, position: Int, promotion: HotPromotion?) {

    }

    override fun loadImage(view: ImageView?, position: Int, promotion: HotPromotion?) {
        view?.scaleType = ImageView.ScaleType.FIT_XY
        // Glide is bound to the application context, so the request is not tied to a single
        // screen's lifecycle. A null item or banner path turns into a null load target through the
        // safe calls.
        Glide.with(EmoneyApplication.appContext())
            .load(promotion?.bannerImgPath?.toMediaUrl())
            .transition(DrawableTransitionOptions.withCrossFade())
            .transform(RoundedCorners(20))
            .into(view!!)

    }

    /**
     * A tap is dropped while no listener has been set.
     */
    override fun onItemClick(position: Int, promotion: HotPromotion?) {
        listener?.onPromotionItemClick(position, promotion!!)
    }
}
