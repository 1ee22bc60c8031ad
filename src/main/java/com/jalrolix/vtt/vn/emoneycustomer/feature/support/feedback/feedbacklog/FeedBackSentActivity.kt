/*
 * Shows the feedback logs passed in the FEED_BACK_LOG extra as a list, using FeedbackLogAdapter
 * with this activity as its handler.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.feedbacklog

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FeedBackLog
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FeedBackSentBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity

class FeedBackSentActivity : BaseActivity(){
    var adapter = FeedbackLogAdapter()
    companion object {
        const val FEED_BACK_LOG = "FEED_BACK_LOG"
    }
    fun  onFeedBackLogItemClick( item: FeedBackLog) {

    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FeedBackSentBinding>(this, R.layout.activity_feed_back_sent)
        binding.setActivity(this)
        adapter.setHandler(this)
    }

    /**
     * The list is reloaded from the intent on every start. When the extra is missing or is not an
     * ArrayList, the adapter keeps the data it already has.
     */
    override fun onStart() {
        super.onStart()
        (intent.getSerializableExtra(FEED_BACK_LOG) as? ArrayList<*>)?.let { list ->
            adapter.updateListData(list.toList() as List<FeedBackLog>)
        }
    }
}
