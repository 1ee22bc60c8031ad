/*
 * Shows the notifications of one type, fetched from AppRepository a page at a time. onViewCreated
 * asks for page 0, and a scroll listener asks for the next page once the list can no longer scroll
 * down. The scroll listener and the request callback share the fields page, totalPages and
 * loading, and only the callback updates them. Row clicks go to the activity-scoped
 * NotificationViewModel, so every tab hosted by the same activity reports to one model.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.notification.v2.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.NotificationTypeRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NotificationTypeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.util.ResponseObserver
import com.jalrolix.vtt.vn.emoneycustomer.feature.notification.v2.NotificationV2DetailActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.notification.v2.NotificationViewModel
import com.jalrolix.vtt.vn.emoneycustomer.repository.AppRepository
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.ioToMainSingleTransformer
import io.reactivex.disposables.CompositeDisposable

/**
 * The notifications of one type (a tab of NotificationActivity2), newest first, a page more when
 * the list is scrolled to its end. Tapping the status icon marks the notification read; tapping
 * the notification marks it read and opens its detail.
 */
class NotificationListFragment : Fragment() {

    companion object {
        private const val ARG_TYPE = "notification_type"

        /**
         * The type travels in the fragment arguments, so it is still there when the fragment is
         * rebuilt; loadPage reads it back under ARG_TYPE.
         */
        fun newInstance(type: Int): NotificationListFragment {
            return NotificationListFragment().apply {
                arguments = Bundle().apply { putInt(ARG_TYPE, type) }
            }
        }
    }

    private val repository by lazy { AppRepository() }
    private val disposables = CompositeDisposable()
    /**
     * page is the last page received. totalPages starts at 1, so the scroll test page + 1 <
     * totalPages (0 + 1 < 1) stays false until the first answer sets the real count.
     */
    private var page = 0
    private var totalPages = 1
    /**
     * Set while a request is open, so the scroll callbacks that keep firing at the end of the list
     * start only one request.
     */
    private var loading = false

    /**
     * Scoped to the activity, not to this fragment. Being lazy, the activity is first looked up
     * when a row is clicked, after the fragment is attached.
     */
    private val pageViewModel: NotificationViewModel by lazy {
        ViewModelProvider(requireActivity()).get(NotificationViewModel::class.java)
    }

    /**
     * Held by the fragment rather than the view, so a rebuilt view gets the same adapter back.
     * Both clicks mark the notification through the view model.
     */
    private val adapter by lazy {
        NotificationListAdapter(
            clickStatus = { pageViewModel.setNotificationStatus(it) },
            clickNotify = {
                pageViewModel.setNotificationStatus(it)
                startActivity(
                    Intent(requireContext(), NotificationV2DetailActivity::class.java)
                        .putExtra("ExtrasArguments", it)
                )
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_notification_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rcvNotification)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Worked example: with totalPages 3, reaching the end on page 0 loads page 1, then
                // page 2. On page 2 the test 3 < 3 fails and no more requests go out.
                if (!recyclerView.canScrollVertically(1) && !loading && page + 1 < totalPages) {
                    loadPage(page + 1)
                }
            }
        })
        loadPage(0)
    }

    private fun loadPage(newPage: Int) {
        // With no arguments nothing is requested and loading stays false.
        val type = arguments?.getInt(ARG_TYPE) ?: return
        loading = true
        disposables.add(repository.fetchNotificationTypes(NotificationTypeRequest("$type", newPage))
            .compose(ioToMainSingleTransformer())
            .subscribeWith(object : ResponseObserver<NotificationTypeResponse>() {
                override fun success(value: NotificationTypeResponse) {
                    loading = false
                    // page only moves forward on success, so a failed page is asked for again on
                    // the next scroll to the end.
                    page = newPage
                    totalPages = value.notifications?.totalPages ?: 1
                    // A missing result list counts as empty, so a page 0 with no rows shows the
                    // no-data view.
                    val results = value.notifications?.results ?: listOf()
                    if (newPage == 0) adapter.addData(results) else adapter.loadMore(results)
                    // view is null once the view is destroyed, and then the no-data toggle is
                    // skipped.
                    view?.findViewById<View>(R.id.lnNoData)?.visibility =
                        if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                }

                override fun error(error: BaseException) {
                    // Only the flag is reset. page stays where it was, so the next scroll to the
                    // end retries the same page.
                    loading = false
                }
            }))
    }

    override fun onDestroyView() {
        // clear() disposes the open requests so no callback reaches a destroyed view. Unlike
        // dispose(), it leaves the CompositeDisposable usable for the requests of the next view.
        disposables.clear()
        super.onDestroyView()
    }
}
