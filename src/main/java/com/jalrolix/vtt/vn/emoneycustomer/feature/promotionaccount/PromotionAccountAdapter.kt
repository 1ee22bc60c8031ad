/*
 * Shows a two-level list: each MetfonePromotionAccount group gets a row holding a nested
 * three-column grid of its packages. The activity is the handler of every grid. clearAllSelect
 * goes over every group's packages, and the activity calls it before marking a new selection.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfonePromotionAccount
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class PromotionAccountAdapter(private val activity: PromotionAccountActivity) : BaseListAdapter<MetfonePromotionAccount, Any>() {
    private var packages: List<MetfonePromotionAccount.Package> = mutableListOf()

    /**
     * Only clears the flags; the caller must notify the adapter so the rows are redrawn.
     */
    fun clearAllSelect() {
        mListData.forEach { mainItem ->
            mainItem.packages.forEach {
                it.isSelected = false
            }
        }
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.group_item_promotion_account
    }

    /**
     * A new grid adapter and a new three-column layout manager are created on every bind; for
     * example, seven packages fill three rows of 3, 3 and 1.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<MetfonePromotionAccount, Any>, position: Int) {
        super.onBindViewHolder(holder, position)


        val subAdapter = SubAdapter()
        //get sub RecyclerView
        val subRecyclerView = holder.itemView.findViewById<RecyclerView>(R.id.subRecyclerViewPromotionAccount)

        //set the layout manager for RecyclerView
        subRecyclerView.layoutManager = GridLayoutManager(subRecyclerView.context, 3)
        //set adapter
        subRecyclerView.adapter = subAdapter
        subAdapter.setHandler(activity)
        subAdapter.updateListData(mListData[position].packages)
        // Keeps the packages of the group bound most recently.
        packages =  mListData[position].packages
    }

    /**
     * Inner class, so it has access to the outer adapter; its handler type is the activity.
     */
    inner class SubAdapter: BaseListAdapter<MetfonePromotionAccount.Package, PromotionAccountActivity>() {

        override fun getLayoutIdForPosition(position: Int): Int {
            return R.layout.item_promotion_account
        }

    }
}
