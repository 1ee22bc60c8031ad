/*
 * Pager adapter for a news item's banners, where each page is an image path string. loadImage maps
 * the path through toMediaUrl and loads it with Glide using a crossfade, centre crop and rounded
 * corners. The click and subtitle callbacks do nothing.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.explore.detail.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toMediaUrl
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollPagerAdapter

class NewBannerAdapter(
    val context: Context
) : AutoScrollPagerAdapter<String?>(context), AutoScrollPagerAdapter.BannerItemClickListener<String?> {
    override fun loadImage(view: ImageView?, position: Int, item: String?) {
        // A null item passes null to Glide, while a null view throws at the !! below.
        Glide.with(EmoneyApplication.getContext()).load(item?.toMediaUrl())
            .placeholder(R.mipmap.home_banner1).transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop().transform(RoundedCorners(10))
            .into(view!!).also {
                // Runs through also right after the request is handed to the view, so FIT_XY is
                // set once the load has been started.
                view.scaleType = ImageView.ScaleType.FIT_XY
            }
    }

    override fun onItemClick(position: Int, item: String?) {

    }

    override fun setSubTitle(view: TextView?, position: Int, item: String?) {

    }


}
