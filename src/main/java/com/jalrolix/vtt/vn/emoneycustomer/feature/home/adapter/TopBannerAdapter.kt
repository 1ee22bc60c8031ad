/*
 * Feeds HotBannerPromotion items to an auto-scrolling banner pager. The base adapter calls
 * loadImage for each page, and the adapter registers itself as the base's click callback, so taps
 * go on to an optional BannerListener. Images come from each item's top banner path through
 * AmountFormatter2.toImageUrl, with rounded corners and a cross-fade.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter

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

class TopBannerAdapter(val context: Context) :
    AutoScrollPagerAdapter<HotBannerPromotion>(context),
    AutoScrollPagerAdapter.BannerItemClickListener<HotBannerPromotion> {

    private var listener: BannerListener? = null

    init {
        // Self-registration routes page taps into onItemClick, whether or not a BannerListener
        // exists yet.
        setListener(this)
    }

    fun setPromotionItemClickListener(listener: BannerListener) {
        this.listener = listener
    }

    override fun setSubTitle(view: TextView?, position: Int, promotion: HotBannerPromotion?) {

    }

    override fun loadImage(view: ImageView?, position: Int, promotion: HotBannerPromotion?) {
        view?.scaleType = ImageView.ScaleType.FIT_XY
        // The default promotion drawable fills the page while Glide resolves the URL built from
        // the item's top banner path.
        Glide.with(EmoneyApplication.appContext())
            .load(AmountFormatter2.toImageUrl(promotion?.topBannerImgPath))
            .placeholder(R.drawable.ic_top_home_promotion_default)
            .transition(DrawableTransitionOptions.withCrossFade())
            .transform(RoundedCorners(20))
            .into(view!!)

    }

    /**
     * A tap is ignored when no BannerListener has been set.
     */
    override fun onItemClick(position: Int, promotion: HotBannerPromotion?) {
        listener?.onPromotionItemClick(position, promotion!!)
    }
}
