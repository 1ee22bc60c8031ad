/*
 * Feeds NewItem entries to an auto-scrolling banner pager. Each page's image is loaded with Glide,
 * center-cropped, with a cross-fade and a placeholder, and page clicks go to the EventListeners
 * passed to the constructor. The init block registers the adapter as its own click listener, so
 * clicks reach eventListener with no further setup.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.explore.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewItem
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toMediaUrl
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollPagerAdapter

class TopBannerAdapter(private val context: Context,
                       private val eventListener: EventListeners)
    : AutoScrollPagerAdapter<NewItem?>(context), AutoScrollPagerAdapter.BannerItemClickListener<NewItem?> {


    override fun loadImage(imageView: ImageView?, index: Int, data: NewItem?) {
        // Using the application context keeps the request independent of the lifecycle of the
        // adapter's context.
        Glide.with(EmoneyApplication.getAppContext())
            .load(loadData(data))
            .placeholder(R.mipmap.home_banner1)
            .transition(DrawableTransitionOptions.withCrossFade())
            .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop())
            .into(imageView!!)
    }

    // Items without banners fall back to the promotion's avatar image
    private fun loadData(item: NewItem?): String {
        // isNullOrEmpty is true for a null item as well as for an empty banner list. A null item
        // then yields "", because both safe calls end in null.
        if (item?.banners.isNullOrEmpty()) {
            val image = item?.promotionDetailData?.avatarImgPath
            return image?.toMediaUrl() ?: ""
        }

        val image = item?.imageURL()
        return image?.toMediaUrl() ?: ""
    }

    override fun setSubTitle(subTitle: TextView?, index: Int, data: NewItem?) {
    }

    override fun onItemClick(index: Int, data: NewItem?) {
        eventListener.onHotNewsItemClicked(data!!)
    }

    interface EventListeners {
        fun onHotNewsItemClicked(data: NewItem)
    }

    init {
        setListener(this)
    }
}
