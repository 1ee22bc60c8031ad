/*
 * Binds HotBannerPromotion items into item_hot_promotion rows through data binding, and every
 * position uses that one layout.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HotBannerPromotion
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.NewHomeFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class HomeHotPromotionAdapter : BaseListAdapter<HotBannerPromotion, NewHomeFragment>() {

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_hot_promotion
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HotBannerPromotion, NewHomeFragment> {
        // viewType is inflated directly as a layout resource id, which matches what
        // getLayoutIdForPosition returns. bind returns null for a layout without data binding, and
        // the !! then throws.
        return BaseViewHolder(
            DataBindingUtil.bind<ViewDataBinding>(
                LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            )!!
        )
    }

}
