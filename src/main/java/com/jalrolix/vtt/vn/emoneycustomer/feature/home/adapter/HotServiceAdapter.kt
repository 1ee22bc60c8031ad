/*
 * Binds Service items into item_hot_service rows through data binding, and every position uses
 * that one layout.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.HomeFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class HotServiceAdapter :
    BaseListAdapter<Service, HomeFragment>() {

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_hot_service
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Service, HomeFragment> {
        // viewType is inflated as the layout id from getLayoutIdForPosition. attachToRoot is false
        // because RecyclerView adds the view itself. A layout without data binding makes bind
        // return null, and the !! then throws.
        return BaseViewHolder(
            DataBindingUtil.bind<ViewDataBinding>(
                LayoutInflater.from(parent.context).inflate(
                    viewType,
                    parent,
                    false
                )
            )!!
        )
    }

}
