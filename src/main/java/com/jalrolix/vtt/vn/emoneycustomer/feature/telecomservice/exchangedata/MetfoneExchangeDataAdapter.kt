/*
 * Binds a list of service groups, giving each group row a nested RecyclerView. Each bind builds
 * that row's adapter from the group's type and the shared sub-package list, and feeds it the
 * group's packages bucketed by sub-package. The fragment available as viewModel from the base
 * adapter is passed to each nested adapter. SubAdapter is a simpler list that shows one package
 * name per row.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SubPackage
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GroupType
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.redesignexchage.NewExchangeAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.redesignexchage.NewExchangeListPackageFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

/**
 * subPackage is shared by every group row; when it is null, no nested adapter is built and the
 * nested list gets a null adapter.
 */
class MetfoneExchangeDataAdapter(
    private val subPackage: List<SubPackage>?
) : BaseListAdapter<MetfoneExchangeService, NewExchangeListPackageFragment>() {

    fun clearAllSelect() {
        // Clears the selection flag on every package in every group, not only on the visible rows.
        mListData.forEach { group -> group.packages.forEach { it.isSelected = false } }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<MetfoneExchangeService, NewExchangeListPackageFragment>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = mListData[position]
        val fragment = viewModel
        // Without a fragment, only the base binding runs and the nested list keeps its previous
        // adapter.
        if (fragment != null) {
            val type = GroupType.getType(item.groupId)
            // Example: packages with sub-package ids A, B, A become [[first A, third A], [B]] when
            // passed to setData.
            val viewPagerAdapter = subPackage?.let { NewExchangeAdapter(type, it, fragment) }
            holder.itemView.findViewById<RecyclerView>(ViewIds.rvPackages).apply {
                adapter = viewPagerAdapter
            }
            // Packages grouped by sub-package, keeping first-seen order
            viewPagerAdapter?.setData(item.packages.groupBy { it.subPackageId }.map { it.value })
        }
    }

    class SubAdapter : BaseListAdapter<MetfoneExchangeService.Package, NewExchangeListPackageFragment>() {
        override fun getLayoutIdForPosition(position: Int): Int {
            // Every row uses the same layout, whatever its position.
            return R.layout.item_red_metfone_exchange_data
        }

        // The card's picture carries no words; its name says which package it is.
        override fun onBindViewHolder(holder: BaseViewHolder<MetfoneExchangeService.Package, NewExchangeListPackageFragment>, position: Int) {
            super.onBindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(ViewIds.packageName).text = mListData[position].name.value()
        }

    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.group_item_metfone_exchange_data
    }

}
