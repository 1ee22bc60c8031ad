/*
 * Supplies promotion history rows to BaseListAdapter and holds the date keys and per-date groups
 * that the activity's grouping accumulates across pages. The two lists stay parallel: index i of
 * mDataList holds the entries for date i of mDateList.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.promotionaccount.history

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfonePromotionAccountHistory
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class PromotionAccountHistoryAdapter : BaseListAdapter<MetfonePromotionAccountHistory, PromotionAccountHistoryActivity>() {
    var mDataList: ArrayList<ArrayList<MetfonePromotionAccountHistory>>? = null
    var mDateList: ArrayList<String>? = null

    fun addListData(listData: MutableList<MetfonePromotionAccountHistory>) {
        mListData.addAll(listData)
        updateListData(mListData)
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        // itemType 0 marks a date header row; any other value uses the transaction row layout.
        return if (mListData[position].itemType == 0) R.layout.item_header_date_history_promotion_account
        else R.layout.item_promotion_account_history
    }
}
