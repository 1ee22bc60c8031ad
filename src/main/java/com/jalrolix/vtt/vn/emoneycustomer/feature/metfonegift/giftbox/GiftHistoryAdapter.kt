/*
 * Binds prize history rows, all with one layout, and loads each prize image with Glide before the
 * base adapter binds the rest of the row.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeInfo
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class GiftHistoryAdapter(
        val listener: EventListener
) : BaseListAdapter<PrizeInfo, GiftHistoryAdapter>() {

    interface EventListener {
        fun onGiftItemHistoryClicked(item: PrizeInfo)
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_metfone_history_gift
    }

    override fun onBindViewHolder(holder: BaseViewHolder<PrizeInfo, GiftHistoryAdapter>, position: Int) {
        val imageView = holder.itemView.findViewById<ImageView>(R.id.imgView)
        // Rows whose layout lacks imgView get null here and skip the image load; the banner
        // placeholder shows until the image arrives.
        imageView?.let {
            Glide.with(it)
                .load(mListData[position].image)
                .placeholder(R.drawable.khmer_pchum_ben_gift_banner_item)
                .into(it)
        }
        super.onBindViewHolder(holder, position)
    }
}
