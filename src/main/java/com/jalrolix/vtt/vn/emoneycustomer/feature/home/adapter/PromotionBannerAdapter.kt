/*
 * Binds HotPromotion items into a looping banner pager that may run circular, inflating
 * item_home_banner for each page. Each bind loads the item's banner image into imgBanner through
 * Glide. It also sets a click on cardBanner that hands the same item to the OnClickBanner passed
 * in at construction.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotPromotion
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toMediaUrl

class PromotionBannerAdapter(
    itemList: ArrayList<HotPromotion>,
    private val listener: OnClickBanner,
    circular: Boolean
) :
    LoopingPagerAdapter<HotPromotion>(itemList, circular) {
    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(container.context).inflate(R.layout.item_home_banner,container,false)
    }

    /**
     * listPosition indexes itemList directly. The click lambda reads the list again when tapped,
     * so it gets whatever item sits at that index at that moment.
     */
    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        Glide.with(convertView.context).load(itemList!![listPosition].bannerImgPath.toMediaUrl())
            .into(convertView.findViewById<ImageView>(ViewIds.imgBanner))
        if (itemList != null){
            convertView.findViewById<CardView>(ViewIds.cardBanner).setOnClickListener {
                listener.onClickBannerHome(itemList!![listPosition])
            }
        }
    }

}
