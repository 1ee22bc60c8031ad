/*
 * Binds HomeBanner items into banner cells that are 80% as wide as the list and as tall as it.
 * Each cell loads imageUrl with Glide and shows default_banner until the image arrives.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HomeBanner
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.HomeFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class HotDealAdapterNew : BaseListAdapter<HomeBanner, HomeFragment>() {
    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_hotdeal_new
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<HomeBanner, HomeFragment>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val imgBanner: ImageView = holder.itemView.findViewById(ViewIds.imgBanner)
        // Passing the view to Glide.with ties the request to that view's lifecycle, and the
        // placeholder shows while the image loads.
        Glide.with(imgBanner).load(mListData[position].imageUrl)
            .placeholder(R.drawable.default_banner)
            .into(imgBanner)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HomeBanner, HomeFragment> {

        val view: View = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The width comes from the RecyclerView's measured width, so 1000 px gives 800. Before the
        // parent is laid out its width is 0, and so is each cell's.
        val width = (parent.width * 0.8).toInt()
        view.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        return BaseViewHolder(DataBindingUtil.bind<ViewDataBinding>(view)!!)

    }
}
