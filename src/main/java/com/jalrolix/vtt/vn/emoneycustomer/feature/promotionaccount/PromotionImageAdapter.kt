/*
 * Supplies images to an auto-scrolling pager whose items are strings. Each item is converted with
 * toMediaUrl and loaded by Glide, which cross-fades the image in, center-crops it and rounds its
 * corners.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toMediaUrl
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollPagerAdapter

/**
 * Glide's into returns a target that is not kept, and this suppression silences lint's
 * unused-result warning.
 */
@SuppressLint("CheckResult")
class PromotionImageAdapter(val context: Context) : AutoScrollPagerAdapter<String>(context) {

    override fun setSubTitle(view: TextView?, position: Int, subTitle: String?) {
        TODO("not implemented")
    }

    /**
     * Glide is bound to the application context rather than the adapter's context, so requests
     * follow the app's lifecycle. A null item or view throws at the non-null assertions.
     * CenterCrop runs before RoundedCorners, so the 20-pixel radius is applied to the cropped
     * bounds.
     */
    override fun loadImage(view: ImageView?, position: Int, item: String?) {
        Glide.with(EmoneyApplication.applicationContext())
                .load(item!!.toMediaUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(CenterCrop(), RoundedCorners(20))
                .into(view!!)
    }
}
