/*
 * Shows promotion categories as rows, each holding a two-column grid of its HotBannerPromotion
 * items. Each bound row builds a SubAdapter whose click callback is this adapter. A card tap
 * therefore travels from SubAdapter to PromotionAdapter.onClickItem and on to the listener given
 * to the constructor.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HotBannerPromotion
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PromotionCategoryList
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.NewExploreFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class PromotionAdapter(private val onclickListener: OnclickListenerItem) :
    BaseListAdapter<PromotionCategoryList, NewExploreFragment>(), OnclickListenerItem {


    override fun onClickItem(service: HotBannerPromotion) {
        onclickListener.onClickItem(service)
    }

    /**
     * After the base binding, creates a fresh SubAdapter for this row and gives it this adapter's
     * handler. It attaches that adapter to the row's rcvPromotion list and loads the row's
     * promotionList. getViewModel() must be non-null here, or the !! throws.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<PromotionCategoryList, NewExploreFragment>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (mListData.isNotEmpty()) {
            SubAdapter(this).apply subAdapter@{
                setHandler(this@PromotionAdapter.getViewModel()!!)
                holder.itemView.findViewById<RecyclerView>(R.id.rcvPromotion).apply {
                    layoutManager = GridLayoutManager(context, 2)
                    adapter = this@subAdapter
                }
                updateListData(this@PromotionAdapter.mListData[position].promotionList)
                notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutIdForPosition(position: Int): Int = R.layout.group_hot_promotion

    /**
     * Binds one HotBannerPromotion per grid cell and reports taps on its cv_promotion card to
     * listener.
     */
    class SubAdapter(val listener: OnclickListenerItem) :
        BaseListAdapter<HotBannerPromotion, NewExploreFragment>() {

        override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_new_hot_promotion

        override fun onBindViewHolder(
            holder: BaseViewHolder<HotBannerPromotion, NewExploreFragment>,
            position: Int
        ) {
            super.onBindViewHolder(holder, position)
            holder.itemView.findViewById<CardView>(ViewIds.cv_promotion).apply {
                setOnClickListener {
                    // position is captured at bind time, so the reported item is the one at that
                    // index when the cell was bound.
                    listener.onClickItem(mListData[position])
                }
            }
        }
    }
}
