/*
 * Shows a paged list of notifications and opens a detail screen when an item is clicked. Results
 * come back through the NotificationContract.View callbacks: a first-page result replaces the
 * adapter's list and a next-page result is appended to it. A scroll listener asks for the next
 * page when the list reaches its bottom, and pull-to-refresh starts again from the first page. The
 * isLoading flag is set in showLoading and cleared in hideLoading, so scroll events cannot start a
 * second request while one is running.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.notification

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Notification
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NotificationResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.NotificationBinding2
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.refreshview.EmoneySwipeRefreshView
import com.jalrolix.vtt.vn.emoneycustomer.util.PaginationScrollListener

class NotificationActivity : BaseActivity(), NotificationContract.View, SwipeRefreshLayout.OnRefreshListener {

    private var isLoading = false
    var notificationAdapter = NotificationAdapter()
    val presenter by lazy { NotificationPresenter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        notificationAdapter.setHandler(this)
        super.onCreate(savedInstanceState)
        // The layout's binding is cast to NotificationBinding2, so the layout must produce that
        // binding class.
        val binding = DataBindingUtil.setContentView(this, R.layout.activity_notification) as NotificationBinding2
        binding.setActivity(this)
        initView()
    }


    private fun initView() {
        toolbarTitle.set(getString(R.string.notification))
        findViewById<EmoneySwipeRefreshView>(ViewIds.swipeRefreshView).setOnRefreshListener(this)
        // The first page is requested before the scroll listener is attached, so the first load
        // never depends on scrolling.
        presenter.requestFirstPage()

        findViewById<RecyclerView>(ViewIds.notificationList)?.let {
            val paginationAdapter = PaginationScrollListener()
            // Loads the next page once the list is scrolled to its end
            paginationAdapter.setListener(object : PaginationScrollListener.OnScrollListener {
                override fun getSizeOfItem(): Int {
                    return notificationAdapter.itemCount
                }

                // Scrolling fires this many times near the bottom, and the isLoading check drops
                // those calls while a request is running.
                override fun onPositionReachBottom() {
                    if (!isLoading) {
                        presenter.requestNextPage()
                    }
                }
            })

            it.addOnScrollListener(paginationAdapter)
        }
    }

    fun onItemClicked(model: Notification) {
        val intent = Intent(this, NotificationDetailActivity::class.java).apply {
            // The key "ExtrasArguments" must match the key that NotificationDetailActivity reads
            // back.
            putExtra("ExtrasArguments", model)
        }
        startActivity(intent)
    }

    override fun hideLoading() {
        isLoading = false
        // Clears both the pull-to-refresh spinner and the dialog, whichever of them showLoading
        // chose to show.
        findViewById<EmoneySwipeRefreshView>(ViewIds.swipeRefreshView).setRefreshing(false)
        hideDialogLoading()
    }

    override fun onGetNotificationError(error: BaseException) {
        navigator?.handleBaseException(error)
    }

    override fun onRefresh() {
        presenter.requestFirstPage()
    }

    override fun onRequestFirstPageSuccess(notificationResponse: NotificationResponse) {
        // If messages or results is null, the current list stays as it is.
        notificationResponse.messages?.results?.let { notificationAdapter.updateListData(it) }
    }

    override fun onRequestNextPagePageSuccess(notificationResponse: NotificationResponse) {
        notificationResponse.messages?.results?.let { notificationAdapter.addMoreData(it) }
    }

    override fun showLoading() {
        isLoading = true
        // During pull-to-refresh the swipe spinner is already visible, so the dialog is skipped
        // and only one indicator is shown.
        if (!findViewById<EmoneySwipeRefreshView>(ViewIds.swipeRefreshView).isRefreshing) {
            showDialogLoading()
        }
    }
}
