/*
 * Shows each row, a list of packages that share one sub-package id, as a header over a nested list
 * of those packages. The header's text and icon come from the sub-package entry whose groupId
 * matches the first package's subPackageId. The nested MetfoneExchangeDataAdapter.SubAdapter shows
 * the packages and sends its clicks to the fragment passed in as viewModel. The base class calls
 * the generic onBindView, which casts the item and hands it to the typed overload.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.redesignexchage

import android.view.View
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SubPackage
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GroupType
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseAdapterAutoHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataAdapter
import kotlinx.android.synthetic.main.item_date_group_exchange_data.view.*

class NewExchangeAdapter(
    private val groupType: GroupType,
    private val subPackage: List<SubPackage>,
    private val viewModel: NewExchangeListPackageFragment
) : BaseAdapterAutoHolder<Any>() {

    override fun getItemResId() = R.layout.item_date_group_exchange_data

    fun onBindView(itemView: View, item: MutableList<MetfoneExchangeService.Package>, i: Int) {
        // The header is shown again first, so that a reused view whose header was hidden below
        // does not stay hidden.
        itemView.constraintInfo.visibility = View.VISIBLE
        if(item.isNotEmpty()) {
            // Only the first package's subPackageId is read. For example, if item[0].subPackageId
            // is 2 and an entry has groupId 2, that entry's description fills tvNameRank and its
            // name fills tvTypeRank.
            val find = subPackage.find { it.groupId == item[0].subPackageId }
            find?.let {
                itemView.tvNameRank.text = it.description?.value()
                itemView.tvTypeRank.text = it.name?.value()
                Glide.with(itemView.context)
                    .load(it.icon)
                    .into(itemView.imgRank)
            }
        }

        // A row that no sub-package describes, with an id other than 1, 2 or 3, has its header
        // hidden; the icon loaded below goes into that hidden header.
        if(item.isNotEmpty() && subPackage.none { it.groupId == item[0].subPackageId }) {
            val subPackageId = item[0].subPackageId
            // Inside this branch no groupId equals subPackageId, so the first clause holds for
            // every entry. For an id of 5 and entries [A, B], A's icon is loaded.
            subPackage.find {
                (it.groupId == null || it.groupId != subPackageId) && subPackageId != 1 && subPackageId != 2 && subPackageId != 3
            }?.let {
                itemView.constraintInfo.visibility = View.GONE
                Glide.with(itemView.context)
                    .load(it.icon)
                    .into(itemView.imgRank)
            }
        }

        // A new SubAdapter is made on each bind, and its handler is set before its data.
        val subAdapter = MetfoneExchangeDataAdapter.SubAdapter()
        itemView.rvSubPackage.adapter = subAdapter
        subAdapter.handler = viewModel
        subAdapter.updateListData(item)
    }

    override fun onBindView(itemView: View, item: Any, i: Int) {
        itemView.apply {
            // Only the MutableList type is checked at run time, because the element type is
            // erased.
            onBindView(this, item as MutableList<MetfoneExchangeService.Package>, i)
        }
    }

}
