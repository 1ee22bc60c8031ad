/*
 * Pager adapter whose pages are NewItem objects. loadImage shows each item's image through Glide.
 * onItemClick forwards taps to the HotNewsItemClickListener given to setHotNewsItemClickListener,
 * and until that setter runs, taps are ignored.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.explore.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewItem
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toMediaUrl
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollPagerAdapter

internal class HotNewsPagerAdapter(val context: Context) : AutoScrollPagerAdapter<NewItem?>(context), AutoScrollPagerAdapter.BannerItemClickListener<NewItem?> {
    /**
     * Null until setHotNewsItemClickListener is called; onItemClick checks it before forwarding.
     */
    private var listener: HotNewsItemClickListener? = null
    override fun loadImage(view: ImageView?, position: Int, item: NewItem?) {
        // Centre crop is applied before the 10-pixel corner rounding, so the corners are cut from
        // the already cropped image.
        val option: RequestOptions = RequestOptions().transforms(
                CenterCrop(),
                RoundedCorners(10)
        )
        // The URL comes from imageURL and then toMediaUrl; a null item or a null result loads null
        // with the placeholder resource set.
        Glide.with(EmoneyApplication.getContext()).load(item?.imageURL()?.toMediaUrl()).placeholder(R.mipmap.home_banner1)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(option)
                .into(view!!).also {
                    view.scaleType = ImageView.ScaleType.FIT_XY
                }
    }

    override fun onItemClick(position: Int, item: NewItem?) {
        if (listener != null) {
            // With a listener set, a null item throws at item!! instead of being passed on.
            listener!!.onPromotionItemClick(position, item!!)
        }
    }

    override fun setSubTitle(view: TextView?, position: Int, item: NewItem?) {

    }

    fun setHotNewsItemClickListener(listener: HotNewsItemClickListener) {
        this.listener = listener
    }

}
