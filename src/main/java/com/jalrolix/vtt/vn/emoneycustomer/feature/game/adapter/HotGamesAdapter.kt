/*
 * Fills an auto-scrolling banner pager with GameItem banners. loadImage draws each banner through
 * Glide with a placeholder. In init the adapter registers itself as the click listener, so a
 * tapped banner opens the item's url through ACTION_VIEW. Subtitles are left blank.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GameItem
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollPagerAdapter

class HotGamesAdapter(private val context: Context) :
    AutoScrollPagerAdapter<GameItem>(context) , AutoScrollPagerAdapter.BannerItemClickListener<GameItem> {
    override fun loadImage(view: ImageView?, position: Int, item: GameItem?) {

        // The application context keeps the request independent of any activity. The placeholder
        // shows while the image loads and also when the item or its banner is null.
        Glide.with(EmoneyApplication.appContext)
                .load(item?.banner?.value()).placeholder(R.mipmap.home_banner1)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view!!)
            // FIT_XY stretches the banner to fill the view on both axes, without keeping its
            // aspect ratio.
            view.scaleType = ImageView.ScaleType.FIT_XY


    }

    init {
        setListener(this)
    }

    /**
     * Left empty, so no subtitle text is set on any banner.
     */
    override fun setSubTitle(view: TextView?, position: Int, item: GameItem?) {

    }

    override fun onItemClick(position: Int, item: GameItem?) {
        val url = item?.url
        // A banner with a null or empty url ignores the tap.
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            // If no installed app can handle the URI, the exception is caught and the tap does
            // nothing.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
