/*
 * Shows a paged history list with three tabs (gems, prizes, boxes) inside GamiHomeActivity, backed
 * by an activity-scoped GamiHistoryViewModel. A tab handler resets the shared paging state, swaps
 * the RecyclerView adapter and requests page 1. The ViewModel's LiveData observers then append
 * results and update currentPage, lastCursor and isLoadMore. The scroll listener asks for the next
 * page once the last item is fully visible. Gems use GamiHistoryGemAdapter, while prizes and boxes
 * share GamiHistoryAdapter, so both adapters are cleared on every tab switch.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiHistoryResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiHistoryBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.LoadingState
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter.GamiHistoryAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter.GamiHistoryGemAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHistoryViewModel

class GamiHistoryFragment : BaseFragment() {
    private var binding: GamiHistoryBinding? = null
    companion object {
        const val TAB_GEM = "GEM"
        const val TAB_PRIZES = "PRIZES"
        const val TAB_BOX = "BOX"

        /**
         * Used both as the requested page size and as the threshold for isLoadMore: a page of 15
         * results allows another request, while a page of 9 ends paging for the current tab.
         */
        const val pageSize = 15
        fun newInstance(): GamiHistoryFragment {
            val fragment = GamiHistoryFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    val TAG = "GamiHistoryFragment"
    /**
     * Assigned in onAttach by casting the context, so the fragment can only be hosted by
     * GamiHomeActivity; any other host throws ClassCastException there.
     */
    private lateinit var activity: GamiHomeActivity
    private lateinit var gamiHistoryViewModel: GamiHistoryViewModel
    private var historyAdapter: GamiHistoryAdapter? = null
    private var historyGemAdapter: GamiHistoryGemAdapter? = null
    /**
     * These paging fields are shared by all three tabs and only stay consistent because each tab
     * handler resets them before its first request.
     */
    private var currentPage = 1
    private var totalPage = 1
    private var isLoadMore = false
    private var isLoading = false
    private var currentTab = TAB_GEM
    /**
     * Holds the createdTime of the last item received and is sent with the next page request; it
     * is null for a tab's first page.
     */
    private var lastCursor: Long? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as GamiHomeActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity rather than the fragment, so the ViewModel and its LiveData
        // outlive this fragment's view; onAttach has already set activity by this point.
        gamiHistoryViewModel = ViewModelProviders.of(activity).get(GamiHistoryViewModel::class.java)

        if (arguments != null) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gami_history, container, false)
        // Exposes the fragment to the layout's binding variable, which lets the layout refer to
        // this fragment's methods.
        binding!!.fragment = this

        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        event()
    }

    private fun event() {

    }

    private fun initView() {
        // Runs before initRecyclerView, so both adapters are still null here: the clear calls are
        // skipped by the safe calls, and the list has no adapter until initRecyclerView sets
        // historyGemAdapter. The first gem request is also sent before initViewModel registers its
        // observers.
        onBtnGemDiamondClicked()
        initViewModel()
        initRecyclerView()
    }

    private fun initViewModel() {
        gamiHistoryViewModel.loading.observe(viewLifecycleOwner) { dataResult: LoadingState ->
            if (dataResult.isLoading) {
                showDialogLoading()
            } else {
                hideDialogLoading()
            }
        }
        // Each history observer ignores null, unblocks paging and appends the page. An empty
        // result list leaves the visibility of the no-data text and the list unchanged, so after a
        // tab switch the placeholder stays visible.
        gamiHistoryViewModel.liveDataHistoryGem
            .observe(viewLifecycleOwner) { response: GamiHistoryResponse.Data? ->
                if (response != null) {
                    isLoading = false
                    currentPage = response.currentPage
                    totalPage = response.totalPages
                    if (response.results != null && response.results.size > 0) {
                        // For example, if the last of 15 results has createdTime 1700, the next
                        // scroll request passes 1700 as the cursor.
                        lastCursor = response.results?.get(response.results.size - 1)?.createdTime
                        binding!!.txtNoData.visibility = View.GONE
                        binding!!.rvGamiHistory.visibility = View.VISIBLE
                        historyGemAdapter?.addData(response.results)
                    }
                    // This is computed even when results is null or empty, so an empty page stops
                    // further loading.
                    isLoadMore =
                        response.results != null && response.results.size >= pageSize
                }
            }
        // Box and prize pages both append to historyAdapter, which is why every tab handler clears
        // it before a new first request.
        gamiHistoryViewModel.liveDataHistoryBox
            .observe(viewLifecycleOwner) { response: GamiHistoryResponse.Data? ->
                if (response != null) {
                    isLoading = false
                    currentPage = response.currentPage
                    totalPage = response.totalPages
                    if (response.results != null && response.results.size > 0) {
                        lastCursor = response.results?.get(response.results.size - 1)?.createdTime
                        binding!!.txtNoData.visibility = View.GONE
                        binding!!.rvGamiHistory.visibility = View.VISIBLE
                        historyAdapter?.addData(response.results)
                    }
                    isLoadMore =
                        response.results != null && response.results.size >= pageSize
                }
            }
        gamiHistoryViewModel.liveDataHistoryPrizes
            .observe(viewLifecycleOwner) { response: GamiHistoryResponse.Data? ->
                if (response != null) {
                    isLoading = false
                    currentPage = response.currentPage
                    totalPage = response.totalPages
                    if (response.results != null && response.results.size > 0) {
                        lastCursor = response.results?.get(response.results.size - 1)?.createdTime
                        binding!!.txtNoData.visibility = View.GONE
                        binding!!.rvGamiHistory.visibility = View.VISIBLE
                        historyAdapter?.addData(response.results)
                    }
                    isLoadMore =
                        response.results != null && response.results.size >= pageSize
                }
            }
        // Resetting isLoading here lets a later scroll send the same next-page request again after
        // the host activity has handled the error.
        gamiHistoryViewModel.liveDataError
            .observe(viewLifecycleOwner) { baseException: BaseException? ->
                if (baseException != null) {
                    isLoading = false
                    activity.onActionError(baseException, true)
                }
            }
    }

    private fun initRecyclerView() {
        historyAdapter = GamiHistoryAdapter(activity, ArrayList())
        historyGemAdapter = GamiHistoryGemAdapter(activity, ArrayList())
        // Tells the RecyclerView that adapter content changes do not alter its own size.
        binding!!.rvGamiHistory.setHasFixedSize(true)
        binding!!.rvGamiHistory.layoutManager = LinearLayoutManager(activity)
        // Matches the default gem tab that initView selected just before.
        binding!!.rvGamiHistory.adapter = historyGemAdapter
        binding!!.rvGamiHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The layout manager is the LinearLayoutManager set above; the safe calls make the
                // position checks below fail quietly if it were missing.
                val manager = recyclerView.layoutManager as LinearLayoutManager?
                Log.e(
                    "GAMI",
                    "Last: " +
                            manager?.findLastCompletelyVisibleItemPosition() +
                            "   Adapter size: " +
                            historyAdapter?.itemCount
                )
                // Load the next page once the last item of either adapter is fully visible
                if (!isLoading && isLoadMore
                    && (manager?.findLastCompletelyVisibleItemPosition() == historyAdapter?.itemCount?.minus(1)
                            || manager?.findLastCompletelyVisibleItemPosition()
                            == historyGemAdapter?.itemCount?.minus(1))
                ) {
                    // Requests the page after the last one received, reusing the same cursor. For
                    // example, after page 1 with 15 items, this asks for page 2 with size 15 and
                    // the createdTime of item 15.
                    when (currentTab) {
                        TAB_GEM -> {
                            gamiHistoryViewModel.getHistoryGem(
                                currentPage + 1,
                                pageSize,
                                lastCursor
                            )
                        }

                        TAB_BOX -> {
                            gamiHistoryViewModel.getHistoryBox(
                                currentPage + 1,
                                pageSize,
                                lastCursor
                            )
                        }

                        TAB_PRIZES -> {
                            gamiHistoryViewModel.getHistoryPrize(
                                currentPage + 1,
                                pageSize,
                                lastCursor
                            )
                        }
                    }
                    // Set after dispatching the request so that the many onScrolled callbacks that
                    // follow do not repeat the request until an observer or the error handler
                    // clears the flag.
                    isLoading = true
                }
            }
        })
    }

    /**
     * Each tab handler follows the same sequence. It marks its button as selected, resets the
     * paging state and clears both adapters. It then shows the no-data text until a non-empty page
     * arrives, attaches the matching adapter and requests page 1 with no cursor.
     */
    fun onBtnGemDiamondClicked() {
        activity.playButtonSound()
        binding!!.btnGemDiamond.isSelected = true
        binding!!.btnGift.isSelected = false
        binding!!.btnLuckyBox.isSelected = false
        currentPage = 1
        totalPage = 1
        lastCursor = null
        currentTab = TAB_GEM
        historyAdapter?.clear()
        historyGemAdapter?.clear()

        binding!!.txtNoData.visibility = View.VISIBLE
        binding!!.rvGamiHistory.visibility = View.GONE
        binding!!.rvGamiHistory.adapter = historyGemAdapter
        gamiHistoryViewModel.getHistoryGem(currentPage, pageSize, lastCursor)
    }

    /**
     * Prizes reuse historyAdapter with boxes; the request goes through getHistoryPrize and results
     * arrive through liveDataHistoryPrizes.
     */
    fun onBtnGiftClicked() {
        activity.playButtonSound()
        binding!!.btnGemDiamond.isSelected = false
        binding!!.btnGift.isSelected = true
        binding!!.btnLuckyBox.isSelected = false
        currentPage = 1
        totalPage = 1
        lastCursor = null
        currentTab = TAB_PRIZES
        historyAdapter?.clear()
        historyGemAdapter?.clear()

        binding!!.txtNoData.visibility = View.VISIBLE
        binding!!.rvGamiHistory.visibility = View.GONE
        binding!!.rvGamiHistory.adapter = historyAdapter
        gamiHistoryViewModel.getHistoryPrize(currentPage, pageSize, lastCursor)
    }

    /**
     * Boxes share historyAdapter with prizes and load through getHistoryBox, with results arriving
     * through liveDataHistoryBox.
     */
    fun onBtnLuckyBoxClicked() {
        activity.playButtonSound()
        binding!!.btnGemDiamond.isSelected = false
        binding!!.btnGift.isSelected = false
        binding!!.btnLuckyBox.isSelected = true
        currentPage = 1
        totalPage = 1
        lastCursor = null
        currentTab = TAB_BOX
        historyAdapter?.clear()
        historyGemAdapter?.clear()

        binding!!.txtNoData.visibility = View.VISIBLE
        binding!!.rvGamiHistory.visibility = View.GONE
        binding!!.rvGamiHistory.adapter = historyAdapter
        gamiHistoryViewModel.getHistoryBox(currentPage, pageSize, lastCursor)
    }

}
