/*
 * Binds FeedBackLog items to rows, and every position uses the same feed_back_sent_item layout.
 * FeedBackSentActivity is the adapter's handler type.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.feedbacklog

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FeedBackLog
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseListAdapter

class FeedbackLogAdapter : BaseListAdapter<FeedBackLog, FeedBackSentActivity>() {
    private var originalList: List<FeedBackLog>? = null

    fun addOriginalList(rawBanks: List<FeedBackLog>) {
        originalList = rawBanks
    }

    override fun getLayoutIdForPosition(position: Int)
            = R.layout.feed_back_sent_item
}
