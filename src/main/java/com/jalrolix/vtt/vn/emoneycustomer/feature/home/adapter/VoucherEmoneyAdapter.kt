/*
 * List adapter for GroupVoucher items tied to NewHomeFragment, using item_promotion_emoney_home
 * for every position. Each holder wraps a data binding made from a freshly inflated view that is
 * not attached to the parent. Because of this, the layout must be a data-binding layout.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.NewHomeFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class VoucherEmoneyAdapter : BaseListAdapter<GroupVoucher, NewHomeFragment>() {
    override fun getLayoutIdForPosition(position: Int): Int = R.layout.item_promotion_emoney_home
    override fun onCreateViewHolder(
        parent: ViewGroup,
        layoutId: Int
    ): BaseViewHolder<GroupVoucher, NewHomeFragment> {
        val binding: ViewDataBinding =
            DataBindingUtil.bind(
                LayoutInflater.from(parent.context)
                    .inflate(layoutId, parent, false)
            )!!
        return BaseViewHolder(binding)
    }

}
