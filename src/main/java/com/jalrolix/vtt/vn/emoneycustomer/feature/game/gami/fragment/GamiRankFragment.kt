/*
 * Shows a leaderboard screen with three tabs (weekly ranks, monthly ranks and prizes) in one
 * RecyclerView, swapping between a rank adapter and a prize-history adapter. Data comes from a
 * GamiTopEarnViewModel scoped to the host GamiHomeActivity: the fragment calls its fetch methods
 * and observes its LiveData, and each observer appends rows and updates the paging flags. onAttach
 * obtains the activity and view model, onCreateView binds the layout to this fragment, and
 * onViewCreated registers observers, builds adapters and requests the week and month lists. When
 * the week list arrives, the weekly tab is selected and its first page loads. Scrolling to the
 * last row then requests the next page of whichever tab is current, gated by isLoading and
 * isLoadMore.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiHistory
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiRank
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiRankBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.LoadingState
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter.GamiHistoryAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter.GamiRankAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTopEarnViewModel
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setImageRes
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.showView

class GamiRankFragment : BaseFragment() {
    //region Var
    val TAG = "GamiRankFragment"

    /**
     * Set in onAttach by casting the context, so the host must be a GamiHomeActivity or attaching
     * throws ClassCastException.
     */
    private lateinit var activity: GamiHomeActivity

    /**
     * Decides which fetch the scroll listener issues and which period list onNext and onPrev read
     * from.
     */
    private var currentTab = TAB_WEEKLY
    /**
     * Reset to 1 on every tab or period change, then overwritten by the currentPage of each
     * response; week and month paging request currentPage + 1.
     */
    private var currentPage = 1L
    private var totalPage = 1L


    companion object {
        const val TAB_WEEKLY = "TAB_WEEKLY"
        const val TAB_MONTHLY = "TAB_MONTHLY"
        const val TAB_PRIZES = "TAB_PRIZES"
        /**
         * Rows requested per page; a response with fewer rows than this turns load-more off.
         */
        const val pageSize = 15

        fun newInstance() = GamiRankFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    /**
     * Position in the week or month list, where 0 is the first entry; onNext moves it toward 0 and
     * onPrev toward maxIndex. maxIndex is the list size minus one, floored at 0.
     */
    private var currentIndex = 0
    private var maxIndex = 0
    /**
     * Id of the selected week or month, reused by the scroll listener for later pages; 0 when no
     * period is available.
     */
    private var currentId: Long = 0

    private lateinit var rankAdapter: GamiRankAdapter
    private lateinit var gamiTopEarnViewModel: GamiTopEarnViewModel
    private lateinit var prizeAdapter: GamiHistoryAdapter

    /**
     * createdTime of the last prize row received, sent with the next prize request so paging
     * continues after it; null for the first prize page.
     */
    private var lastCursor: Long? = null
    /**
     * isLoadMore is true only when the last response filled a whole page; isLoading is set when a
     * scroll request goes out and cleared by whichever response observer handles the reply.
     */
    private var isLoadMore = false
    private var isLoading = false

    /**
     * A null argument hides the whole row. Ranks 1 to 3 show a medal image with the text hidden;
     * any other rank hides the image and shows rankStr. For rank 2, ic_rank_2 is shown; for rank
     * 7, the image is gone and tvMyRank shows rankStr.
     */
    private fun drawMyRank(data: GamiRank?) {
        if (data != null) {
            // Visibility is reset at the start of each call because the same views are reused, and
            // the previous call may have hidden the image.
            requireView().findViewById<LinearLayout>(ViewIds.llMyRank).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(ViewIds.ivMyRank).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.tvMyRank).visibility = View.GONE
            when (data.rank) {
                1 -> setImageRes(requireView().findViewById(ViewIds.ivMyRank), R.drawable.ic_rank_1)
                2 -> setImageRes(requireView().findViewById(ViewIds.ivMyRank), R.drawable.ic_rank_2)
                3 -> setImageRes(requireView().findViewById(ViewIds.ivMyRank), R.drawable.ic_rank_3)
                else -> {
                    requireView().findViewById<ImageView>(ViewIds.ivMyRank).visibility = View.GONE
                    requireView().findViewById<TextView>(ViewIds.tvMyRank).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(ViewIds.tvMyRank).text = data.rankStr
                }
            }

            requireView().findViewById<TextView>(ViewIds.tvMyName).text = data.displayName
            requireView().findViewById<TextView>(ViewIds.tvMyUserId).text = data.userId
            requireView().findViewById<TextView>(ViewIds.tvMyGem).text = data.gemStr
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.llMyRank).visibility = View.GONE
        }
    }

    private fun initRecyclerView() {
        val data = arrayListOf<GamiRank>()
        // Both adapters start empty and are created once; responses append with addData, and tab
        // changes clear them.
        rankAdapter = GamiRankAdapter(activity, data)

        val prizeData = arrayListOf<GamiHistory>()
        prizeAdapter = GamiHistoryAdapter(activity, prizeData)

        requireView().findViewById<RecyclerView>(ViewIds.rvRank)?.let {
            it.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(activity)
            it.layoutManager = layoutManager
            it.adapter = rankAdapter
        }
        // Infinite scroll for whichever adapter is attached; the tab decides which endpoint gets
        // the next page.
        requireView().findViewById<RecyclerView>(ViewIds.rvRank).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager?
                if (!isLoading && isLoadMore && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == (recyclerView.adapter?.itemCount ?: 0) - 1 && (recyclerView.adapter?.itemCount ?: 0) != 0) {
                    when (currentTab) {
                        TAB_WEEKLY -> {
                            gamiTopEarnViewModel.gamiGetLeaderBoardByWeek(
                                currentId,
                                currentPage + 1,
                                pageSize
                            )

                        }
                        TAB_MONTHLY -> {
                            gamiTopEarnViewModel.gamiGetLeaderBoardByMonth(
                                currentId,
                                currentPage + 1,
                                pageSize
                            )


                        }
                        // The prize endpoint receives currentPage itself together with lastCursor,
                        // rather than currentPage + 1.
                        TAB_PRIZES -> {
                            gamiTopEarnViewModel.getTopPrize(
                                currentPage.toInt(),
                                pageSize,
                                lastCursor
                            )
                        }
                    }
                    // Set after dispatching so further onScrolled calls, while the reply is
                    // pending, do not send duplicate requests; each data observer clears it.
                    isLoading = true
                }
            }
        })
    }

    /**
     * No leaderboard is fetched here directly. The first page is requested by the liveDataWeek
     * observer once the week list arrives.
     */
    private fun initView() {
        // Observers are registered before the adapters exist. LiveData delivers values only after
        // the view lifecycle reaches STARTED, which is after initView returns, so rankAdapter is
        // ready by then.
        initViewModel()
        initRecyclerView()
        gamiTopEarnViewModel.getWeek()
        gamiTopEarnViewModel.getMonth()
        // The note stays visible until onCloseNote hides it.
        requireView().findViewById<TextView>(ViewIds.tvNote).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(ViewIds.ivCloseNote).visibility = View.VISIBLE

    }

    private fun initViewModel() {
        gamiTopEarnViewModel.loading.observe(viewLifecycleOwner, Observer { state: LoadingState ->
            if (state.isLoading) showDialogLoading()
            else hideDialogLoading()
        })

        // Each non-null week list reselects the weekly tab and reloads its first page.
        gamiTopEarnViewModel.liveDataWeek.observe(viewLifecycleOwner, Observer {
            if (it != null) onBtnWeeklyClicked()
        })


        // Weekly page handler: non-empty rows are appended and the list is shown. An empty first
        // page shows the tvLetDoMission message instead, while an empty later page leaves the rows
        // already loaded.
        gamiTopEarnViewModel.liveDataRankWeek.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                isLoading = false
                currentPage = it.leaderboard.currentPage
                totalPage = it.leaderboard.totalPages
                if (it.leaderboard.results != null && it.leaderboard.results.isNotEmpty()) {
                    rankAdapter.addData(it.leaderboard.results)
                    requireView().findViewById<TextView>(ViewIds.tvEmpty).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(ViewIds.rvRank).visibility = View.VISIBLE
                } else {
                    if (currentPage == 1.toLong()) {
                        requireView().findViewById<TextView>(ViewIds.tvEmpty).text =
                            activity.getString(R.string.tvLetDoMission)
                        requireView().findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(ViewIds.rvRank).visibility = View.GONE
                    }
                }

                // A full page of 15 keeps paging on; for example, 9 rows turns it off, so
                // scrolling to the end sends nothing more.
                isLoadMore = (it.leaderboard.results?.size ?: 0) >= pageSize
            }
        })


        // Same handling as the weekly observer, applied to monthly pages, sharing rankAdapter and
        // the paging fields.
        gamiTopEarnViewModel.liveDataRankMonth.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                isLoading = false
                currentPage = it.leaderboard.currentPage
                totalPage = it.leaderboard.totalPages
                if (it.leaderboard.results != null && it.leaderboard.results.isNotEmpty()) {
                    rankAdapter.addData(it.leaderboard.results)
                    requireView().findViewById<TextView>(ViewIds.tvEmpty).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(ViewIds.rvRank).visibility = View.VISIBLE
                } else {
                    if (currentPage == 1.toLong()) {
                        requireView().findViewById<TextView>(ViewIds.tvEmpty).text =
                            activity.getString(R.string.tvLetDoMission)
                        requireView().findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(ViewIds.rvRank).visibility = View.GONE
                    }
                }

                isLoadMore = (it.leaderboard.results?.size ?: 0) >= pageSize
            }
        })

        // Only non-null values are drawn, so an existing my-rank row stays as it was when no value
        // arrives.
        gamiTopEarnViewModel.liveDataMyRank.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                //draw my rank
                drawMyRank(it)
            }
        })

        // Prize page handler. rvRank is switched to prizeAdapter only when rows arrive; an empty
        // first page shows tvNoData instead.
        gamiTopEarnViewModel.liveDataTopPrize.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                isLoading = false
                currentPage = it.leaderboard.currentPage.toLong()
                if (it.leaderboard.results != null && it.leaderboard.results.isNotEmpty()) {
                    prizeAdapter.addData(it.leaderboard.results)
                    // The last row's createdTime becomes the cursor for the next prize request.
                    lastCursor = it.leaderboard.results[it.leaderboard.results.size - 1].createdTime
                    requireView().findViewById<TextView>(ViewIds.tvEmpty).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(ViewIds.rvRank).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(ViewIds.rvRank).adapter = prizeAdapter
                } else {
                    if (currentPage == 1.toLong()) {
                        requireView().findViewById<TextView>(ViewIds.tvEmpty).text =
                            activity.getString(R.string.tvNoData)
                        requireView().findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(ViewIds.rvRank).visibility = View.GONE
                    }
                }

                isLoadMore = it.leaderboard.results.size >= pageSize
            }
        })
        // Any non-null error is passed to the activity's onActionError with true as its second
        // argument.
        gamiTopEarnViewModel.liveDataError.observe(viewLifecycleOwner, Observer {
            if (it != null) activity.onActionError(it, true)
        })
    }
    //endregion

    //region UI
    fun onBtnWeeklyClicked() {
        // Selects the weekly tab and jumps to the first week (index 0), so ivNext is hidden.
        // ivPrev shows only when more weeks exist: a list of 4 gives maxIndex 3 and ivPrev
        // visible, while an empty or missing list gives maxIndex 0 and ivPrev hidden.
        activity.playButtonSound()
        requireView().findViewById<Button>(ViewIds.btnWeekly).setSelected(true)
        requireView().findViewById<Button>(ViewIds.btnMonthly).setSelected(false)
        requireView().findViewById<Button>(ViewIds.btnPrizes).setSelected(false)
        currentTab = TAB_WEEKLY
        requireView().findViewById<View>(ViewIds.llWeekMonth).showView()
        requireView().findViewById<LinearLayout>(ViewIds.llRankHeader).visibility = View.VISIBLE
        currentIndex = 0
        maxIndex = (gamiTopEarnViewModel.liveDataWeek.value?.size?.minus(1) ?: 0).coerceAtLeast(0)
        requireView().findViewById<ImageView>(ViewIds.ivNext).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(ViewIds.ivNext).isEnabled = false
        if (currentIndex == maxIndex) {
            requireView().findViewById<ImageView>(ViewIds.ivPrev).visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(ViewIds.ivPrev).isEnabled = false
        } else {
            requireView().findViewById<ImageView>(ViewIds.ivPrev).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(ViewIds.ivPrev).isEnabled = true
        }
        // getOrNull turns an empty list into null data, so the request then goes out with id 0 and
        // the label is cleared.
        val data = gamiTopEarnViewModel.liveDataWeek.value?.getOrNull(currentIndex)
        currentId = data?.id ?: 0L
        requireView().findViewById<TextView>(ViewIds.tvWeekMonth).text = data?.getWeek()
        // The empty message shows until a response with rows hides it.
        requireView().findViewById<TextView>(ViewIds.tvEmpty).text =
            activity.getString(R.string.tvLetDoMission)
        requireView().findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(ViewIds.rvRank).visibility = View.GONE
        // The list is cleared, and rankAdapter is attached again because the prizes tab may have
        // replaced the adapter.
        rankAdapter.clear()
        requireView().findViewById<RecyclerView>(ViewIds.rvRank).adapter = rankAdapter
        currentPage = 1
        gamiTopEarnViewModel.gamiGetLeaderBoardByWeek(data?.id ?: 0, 1, pageSize)


    }

    /**
     * Same flow as onBtnWeeklyClicked, using the month list and getMonth labels and the monthly
     * endpoint.
     */
    fun onBtnMonthlyClicked() {
        activity.playButtonSound()
        requireView().findViewById<Button>(ViewIds.btnWeekly).setSelected(false)
        requireView().findViewById<Button>(ViewIds.btnMonthly).setSelected(true)
        requireView().findViewById<Button>(ViewIds.btnPrizes).setSelected(false)
        currentTab = TAB_MONTHLY
        requireView().findViewById<View>(ViewIds.llWeekMonth).showView()
        requireView().findViewById<LinearLayout>(ViewIds.llRankHeader).visibility = View.VISIBLE
        currentIndex = 0
        maxIndex = (gamiTopEarnViewModel.liveDataMonth.value?.size?.minus(1) ?: 0).coerceAtLeast(0)
        requireView().findViewById<ImageView>(ViewIds.ivNext).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(ViewIds.ivNext).isEnabled = false
        if (currentIndex == maxIndex) {
            requireView().findViewById<ImageView>(ViewIds.ivPrev).visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(ViewIds.ivPrev).isEnabled = false
        } else {
            requireView().findViewById<ImageView>(ViewIds.ivPrev).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(ViewIds.ivPrev).isEnabled = true
        }
        val data = gamiTopEarnViewModel.liveDataMonth.value?.getOrNull(currentIndex)
        currentId = data?.id ?: 0L
        requireView().findViewById<TextView>(ViewIds.tvWeekMonth).text = data?.getMonth()
        requireView().findViewById<TextView>(ViewIds.tvEmpty).text =
            activity.getString(R.string.tvLetDoMission)
        requireView().findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(ViewIds.rvRank).visibility = View.GONE
        rankAdapter.clear()
        requireView().findViewById<RecyclerView>(ViewIds.rvRank).adapter = rankAdapter
        currentPage = 1
        gamiTopEarnViewModel.gamiGetLeaderBoardByMonth(data?.id ?: 0, 1, pageSize)


    }

    /**
     * Hides the period selector and rank header. prizeAdapter and the cursor are cleared so the
     * request starts from the first prize page.
     */
    fun onBtnPrizesClicked() {
        activity.playButtonSound()
        requireView().findViewById<Button>(ViewIds.btnWeekly).setSelected(false)
        requireView().findViewById<Button>(ViewIds.btnMonthly).setSelected(false)
        requireView().findViewById<Button>(ViewIds.btnPrizes).setSelected(true)
        currentTab = TAB_PRIZES

        requireView().findViewById<LinearLayout>(ViewIds.llWeekMonth).visibility = View.GONE
        requireView().findViewById<LinearLayout>(ViewIds.llRankHeader).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.tvEmpty).text =
            activity.getString(R.string.tvNoData)
        requireView().findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
        // rvRank keeps its current adapter while hidden; the prize observer swaps in prizeAdapter
        // only when rows arrive.
        requireView().findViewById<RecyclerView>(ViewIds.rvRank).visibility = View.GONE

        prizeAdapter.clear()
        lastCursor = null

        currentPage = 1
        gamiTopEarnViewModel.getTopPrize(1, pageSize, lastCursor)
    }

    /**
     * Moves one step toward index 0 and hides ivNext on reaching it. Because get is used, the
     * index must stay within range: this relies on ivNext being disabled at 0. With maxIndex 3 and
     * index 2, one call gives 1 with ivNext still shown, and the next call gives 0 with ivNext
     * hidden.
     */
    fun onNext() {
        currentIndex--
        if (currentIndex == 0) {
            requireView().findViewById<ImageView>(ViewIds.ivNext).visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(ViewIds.ivNext).isEnabled = false
        }
        rankAdapter.clear()
        requireView().findViewById<TextView>(ViewIds.tvEmpty).text =
            activity.getString(R.string.tvLetDoMission)
        requireView().findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(ViewIds.rvRank).visibility = View.GONE
        // Paging restarts at page 1 for the newly selected period.
        currentPage = 1
        if (currentTab == TAB_MONTHLY) {
            val data = gamiTopEarnViewModel.liveDataMonth.value?.get(currentIndex)

            requireView().findViewById<TextView>(ViewIds.tvWeekMonth).text = data?.getMonth()
            currentId = data?.id ?: 0L
            gamiTopEarnViewModel.gamiGetLeaderBoardByMonth(data?.id ?: 0, 1, pageSize)

        } else if (currentTab == TAB_WEEKLY) {
            val data = gamiTopEarnViewModel.liveDataWeek.value?.get(currentIndex)

            requireView().findViewById<TextView>(ViewIds.tvWeekMonth).text = data?.getWeek()
            currentId = data?.id ?: 0L
            gamiTopEarnViewModel.gamiGetLeaderBoardByWeek(data?.id ?: 0, 1, pageSize)

        }
        // Moving toward 0 always leaves a later index available, so ivPrev is re-enabled.
        requireView().findViewById<ImageView>(ViewIds.ivPrev).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(ViewIds.ivPrev).isEnabled = true
    }

    /**
     * Mirror of onNext: moves one step toward maxIndex, hides ivPrev on reaching it, and always
     * re-enables ivNext. It relies on ivPrev being disabled at maxIndex to keep get within range.
     */
    fun onPrev() {
        currentIndex++
        if (currentIndex == maxIndex) {
            requireView().findViewById<ImageView>(ViewIds.ivPrev).visibility = View.INVISIBLE
            requireView().findViewById<ImageView>(ViewIds.ivPrev).isEnabled = false
        }
        rankAdapter.clear()
        requireView().findViewById<TextView>(ViewIds.tvEmpty).text =
            activity.getString(R.string.tvLetDoMission)
        requireView().findViewById<TextView>(ViewIds.tvEmpty).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(ViewIds.rvRank).visibility = View.GONE
        currentPage = 1
        if (currentTab == TAB_MONTHLY) {
            val data = gamiTopEarnViewModel.liveDataMonth.value?.get(currentIndex)

            requireView().findViewById<TextView>(ViewIds.tvWeekMonth).text = data?.getMonth()
            currentId = data?.id ?: 0L
            gamiTopEarnViewModel.gamiGetLeaderBoardByMonth(data?.id ?: 0, 1, pageSize)

        } else if (currentTab == TAB_WEEKLY) {
            val data = gamiTopEarnViewModel.liveDataWeek?.value?.get(currentIndex)

            requireView().findViewById<TextView>(ViewIds.tvWeekMonth).text = data?.getWeek()
            currentId = data?.id ?: 0L
            gamiTopEarnViewModel.gamiGetLeaderBoardByWeek(data?.id ?: 0, 1, pageSize)

        }
        requireView().findViewById<ImageView>(ViewIds.ivNext).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(ViewIds.ivNext).isEnabled = true

    }

    /**
     * Hides the note shown by initView.
     */
    fun onCloseNote() {
        requireView().findViewById<TextView>(ViewIds.tvNote).visibility = View.GONE
        requireView().findViewById<ImageView>(ViewIds.ivCloseNote).visibility = View.GONE
    }
    //endregion

    //region System
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as GamiHomeActivity
        // Scoping to the activity means every caller that asks for this view model from the same
        // activity gets the same instance and LiveData values.
        gamiTopEarnViewModel = ViewModelProviders.of(activity).get(GamiTopEarnViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        val binding = DataBindingUtil.inflate<GamiRankBinding>(
            inflater, R.layout.fragment_gami_rank, container, false
        )
        // Gives the layout's data binding access to this fragment, such as its public click
        // handlers.
        binding.fragment = this
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs here and not earlier because it calls requireView and needs
        // viewLifecycleOwner for its observers.
        initView()
    }

    //endregion

}
