/*
 * Renders each HotShop as an item_promotion row. After the base adapter's own binding, Glide loads
 * the shop's banner path into the banner image, showing default_banner until it arrives, and the
 * shop name fills the text view below it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.promotion

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotShop
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class PromotionAdapter : BaseListAdapter<HotShop, PromotionFragment>() {
    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_promotion

    override fun onBindViewHolder(holder: BaseViewHolder<HotShop, PromotionFragment>, position: Int) {
        super.onBindViewHolder(holder, position)
        val bannerView = holder.itemView.findViewById<ImageView>(ViewIds.promotionBanner)
        // Glide is given the row's view, so the request is tied to that view and a recycled row
        // replaces any earlier banner load.
        Glide.with(bannerView).load(mListData[position].bannerImgPath).placeholder(R.drawable.default_banner).into(bannerView)
        // The banner's word: the promotion's name under its image.
        holder.itemView.findViewById<TextView>(ViewIds.promotionName).text = mListData[position].shopName
    }
}
