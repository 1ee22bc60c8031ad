/*
 * Lists feedback categories and opens either a screen to create feedback for a chosen category or
 * a list of feedback already sent. onCreate wires the adapter and the presenter, and onStart asks
 * the presenter for the data. listFeedbackSuccess then stores the response and pushes its
 * categories into the adapter. The sent-feedback list can be opened only after that response has
 * arrived.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FeedBackResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.FeedbackType
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FeedBackBaseBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.createfeedback.CreateFeedBackActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.feedback.feedbacklog.FeedBackSentActivity

class FeedBackActivity : BaseActivity(), FeedbackContract.View {

    /**
     * Null until the first successful load, and the sent-list click does nothing while it is null.
     */
    private var response: FeedBackResponse? = null
    private fun makeForView() {
        findViewById<TextView>(ViewIds.feedbackSentListTitle).text = getString(R.string.support_feedback_sent_list)
        findViewById<TextView>(ViewIds.chooseCategoryTitle).text = getString(R.string.support_feedback_choose_category)
    }

    lateinit var presenter: FeedBackPresenter
    var adapter: FeedbackAdapter = FeedbackAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FeedBackBaseBinding>(this, R.layout.activity_feed_back)
        binding.setActivity(this)
        adapter.setHandler(this)
        presenter = FeedBackPresenter(this)
        makeForView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the data is fetched again each time the screen becomes
        // visible, for example after returning from the create screen.
        presenter.getListFeedBack()
        findViewById<LinearLayout>(ViewIds.feedbackSentLayout).setOnClickListener {
            if (response != null) {
                val feedBackLogActivity = Intent(this, FeedBackSentActivity::class.java)
                // The log list is copied into an ArrayList, which is Serializable and can
                // therefore be put as an extra.
                feedBackLogActivity.putExtra("FEED_BACK_LOG", ArrayList(response!!.listFeedbackLog))
                this.startActivity(feedBackLogActivity)
            }
        }
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    fun onFeedBackItemClick(item: FeedbackType) {
        val feedBackActivity = Intent(this, CreateFeedBackActivity::class.java)
        // The chosen FeedbackType is passed under the FEED_BACK_TYPE key for the create screen to
        // read.
        feedBackActivity.putExtra("FEED_BACK_TYPE", item)
        this.startActivity(feedBackActivity)
    }

    override fun listFeedbackSuccess(feedback: FeedBackResponse) {
        this.response = feedback
        // Only the category list goes to the adapter; the sent logs stay in response until the
        // sent-list layout is clicked.
        adapter.updateListData(feedback.listFeedbackType)
    }

    override fun onBackPressed() {
        finish()
    }

}
