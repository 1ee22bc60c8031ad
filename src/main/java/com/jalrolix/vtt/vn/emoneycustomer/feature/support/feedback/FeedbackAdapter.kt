/*
 * Binds FeedbackType items to the feed_back_item layout, using the same layout for every position,
 * with FeedBackActivity as its handler type.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FeedbackType
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class FeedbackAdapter : BaseListAdapter<FeedbackType, FeedBackActivity>() {
    private var originalList: List<FeedbackType>? = null
    fun addOriginalList(rawBanks: List<FeedbackType>) {
        this.originalList = rawBanks
    }

    override fun getLayoutIdForPosition(position: Int): Int {
        return R.layout.feed_back_item
    }
}
