/*
 * Adapts a list of PrizeInfo for the gift box list on top of BaseListAdapter. Every row uses one
 * layout. Binding starts a Glide load of the prize image and then hands the row to the base
 * class's binding. The nested EventListener carries redeem and show-QR actions, and
 * GiftBoxFragment implements it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.metfonegift.giftbox

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PrizeInfo
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class GiftBoxAdapter(val listener: GiftBoxAdapter.EventListener) : BaseListAdapter<PrizeInfo, GiftBoxAdapter>() {
    override fun getLayoutIdForPosition(position: Int): Int {
        // Every position returns the same layout, so the list has one view type.
        return R.layout.item_metfone_gift_box
    }

    override fun onBindViewHolder(baseViewHolder: BaseViewHolder<PrizeInfo, GiftBoxAdapter>, position: Int) {
        // findViewById returns null if the row has no imgView; the image load is then skipped and
        // base binding still runs.
        val imageView: ImageView? = baseViewHolder.itemView.findViewById<ImageView>(R.id.imgView)
        imageView?.let {
            // The placeholder drawable is shown until the prize image at mListData[position]
            // loads, and it is replaced on every rebind.
            Glide.with(it)
                .load(mListData[position].image)
                .placeholder(R.drawable.khmer_pchum_ben_gift_banner_item)
                .into(it)
        }
        // Base binding runs after the image request is started.
        super.onBindViewHolder(baseViewHolder, position)
    }

    /**
     * Both callbacks take a nullable PrizeInfo, so implementers decide how to handle null.
     */
    interface EventListener {
        fun onRedeemClicked(info: PrizeInfo?)
        fun onShowQrClicked(info: PrizeInfo?)
    }
}
