/*
 * Binds the service groups as rows, each holding a three-column grid of that group's filtered
 * services; a tap on any tile calls the shared OnClickListenerItem with that service.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.allservice

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupHotService
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HotService
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

/**
 * One row per service group, each with its own grid of services, as on the home tab. A tap on a
 * service goes to listener (the shared ServiceFactory).
 */
class AllServiceAdapter(private val listener: OnClickListenerItem) :
    BaseListAdapter<GroupHotService, AllServiceActivity>() {

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.item_hm_group_all_service
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<GroupHotService, AllServiceActivity>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // A new SubAdapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous group's services or grid.
        val adapter = SubAdapter(listener)
        // The outer adapter's handler, when set, is handed to the tiles as well.
        viewModel?.let { adapter.setHandler(it) }
        holder.itemView.findViewById<RecyclerView>(R.id.rcvAllService).apply {
            layoutManager = GridLayoutManager(context, 3)
            this.adapter = adapter
        }
        // The row uses currentData, not homeServices, so it shows what the search and the keyword
        // filter left.
        adapter.updateListData(mListData[position].currentData)
        adapter.notifyDataSetChanged()
    }

    /**
     * The services of one group.
     */
    class SubAdapter(private val listener: OnClickListenerItem) :
        BaseListAdapter<HotService, AllServiceActivity>() {

        override fun getLayoutIdForPosition(position: Int): Int {
            return R.layout.item_service_all_service
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder<HotService, AllServiceActivity>,
            position: Int
        ) {
            super.onBindViewHolder(holder, position)
            // The position is captured at bind time and indexes this group's list as it was bound.
            holder.itemView.setOnClickListener {
                listener.onClickItem(mListData[position])
            }
        }
    }
}
