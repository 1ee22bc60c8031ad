/*
 * Lists exchange-data services grouped by date, and each row holds a nested three-column grid of
 * that group's packages. The base list adapter binds the row first, and then this adapter builds a
 * fresh SubAdapter that is filled with the row's packages.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class DateMetfoneExchangeDataAdapter : BaseListAdapter<MetfoneExchangeService, MetfoneExchangeDataActivity>(){

    override fun getLayoutIdForPosition(position: Int) = R.layout.item_date_group_exchange_data

    override fun onBindViewHolder(holder: BaseViewHolder<MetfoneExchangeService, MetfoneExchangeDataActivity>, position: Int) {
        super.onBindViewHolder(holder, position)

        // The nested grid is set up only for groups that have packages; for null and empty lists
        // its adapter is cleared.
        if(!mListData[position].packages.isNullOrEmpty()){
            // A new sub-adapter and layout manager are created on every bind, so a recycled row
            // never keeps the previous group's grid.
            val subAdapter = MetfoneExchangeDataAdapter.SubAdapter()
            val subRecyclerView = holder.itemView.findViewById<RecyclerView>(R.id.subRecyclerViewDataExchange)
            val gridLayoutManager = GridLayoutManager(subRecyclerView.context, 3)
            subRecyclerView.layoutManager = gridLayoutManager
            subRecyclerView.adapter = subAdapter
            subAdapter.updateListData((mListData[position]).packages)
        } else {
            // Clearing the adapter stops a recycled row from showing packages left over from an
            // earlier group.
            holder.itemView.findViewById<RecyclerView>(R.id.subRecyclerViewDataExchange).adapter = null
        }
    }

}
