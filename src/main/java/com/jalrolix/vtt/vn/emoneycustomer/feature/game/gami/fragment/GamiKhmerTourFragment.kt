/*
 * Shows one tour's box-opening progress and its daily, weekly, monthly, unlimited and limited
 * mission lists inside GamiHomeActivity. onAttach takes the host activity and two view models
 * scoped to that activity, and onCreate reads the tour id from the arguments. onViewCreated then
 * runs initView, which draws the logo and progress, registers the observers and builds the five
 * adapters, and only after that requests page 1 of each mission type. Each response comes back
 * through actionSub and is sent by its type string to the matching adapter, so the observer must
 * exist before any request goes out.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiKhmerTourFragmentBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter.MissionTourAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTourViewModel
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setDrawableRes
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnThrottleClickListener

class GamiKhmerTourFragment : BaseFragment() {

    lateinit var homeActivity: GamiHomeActivity
    private lateinit var gamiHomeViewModel: GamiHomeViewModel
    private lateinit var gamiTourViewModel: GamiTourViewModel
    /**
     * Set after the first error is shown and never reset, so each fragment instance shows at most
     * one error.
     */
    private var isShownError = false
    private var missionDailyAdapter: MissionTourAdapter? = null
    private var missionLimitedAdapter: MissionTourAdapter? = null
    private var missionMonthlyAdapter: MissionTourAdapter? = null
    private var missionUnlimitedAdapter: MissionTourAdapter? = null
    private var missionWeeklyAdapter: MissionTourAdapter? = null

    val TAG = "GamiKhmerTourFragment"
    /**
     * -1 means no tour id came in the arguments; initView then sends no mission requests.
     */
    private var id: Long = -1

    /**
     * All five mission types share these two counters, so they hold the page values of whichever
     * response arrived last.
     */
    private var currentPage: Long = 1
    private var totalPage: Long = 1

    /**
     * Picks the logo image for the app language code; any code other than vi, en or km gets the
     * English logo.
     */
    private fun drawLogo() {
        when (RepositoryHolder.instance.getLanguage()) {
            "vi" -> // Xử lý khi ngôn ngữ là tiếng Việt
                requireView().findViewById<ImageView>(ViewIds.ivLogoKhmer).setDrawableRes(R.drawable.logo_khmer_vi)

            "en" -> // Xử lý khi ngôn ngữ là tiếng Anh
                requireView().findViewById<ImageView>(ViewIds.ivLogoKhmer).setDrawableRes(R.drawable.logo_khmer_en)

            "km" -> // Xử lý khi ngôn ngữ là tiếng Khmer
                requireView().findViewById<ImageView>(ViewIds.ivLogoKhmer).setDrawableRes(R.drawable.logo_khmer_km)

            else -> // Nếu không phải bất kỳ ngôn ngữ nào đã đề cập, mặc định là tiếng Anh
                requireView().findViewById<ImageView>(ViewIds.ivLogoKhmer).setDrawableRes(R.drawable.logo_khmer_en)
        }
    }

    private fun drawProcess() {
        // getCampaignInfo can return null, for example when the campaign is not loaded or has no
        // entry for this id; the counts, progress bar and button are then left as they are.
        val info = gamiHomeViewModel.liveDataCampaign.value?.getCampaignInfo(id)
        info?.let {
            requireView().findViewById<TextView>(ViewIds.tvOpenedBox).text = it.openedBox.toString()
            requireView().findViewById<TextView>(ViewIds.tvTargetBox).text = it.targetBox.toString()
            // The value is applied as the background drawable's level, which Android drawables
            // read in the range 0 to 10000.
            requireView().findViewById<ImageView>(ViewIds.ivProgress).background.level =
                info.getProcess()

            // The tour counts as complete only on exact equality; if openedBox ever passed
            // targetBox, the open-more button would stay visible.
            if (it.targetBox == it.openedBox) {
                requireView().findViewById<Button>(ViewIds.btnOpenMore).visibility = View.GONE
                requireView().findViewById<TextView>(ViewIds.tvProcessDesc).text =
                    getString(R.string.tvCompleteTour)
            } else {
                requireView().findViewById<Button>(ViewIds.btnOpenMore).visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.tvProcessDesc).text =
                    getString(R.string.tvOpenMoreBox)
            }
        }

        // Chooses one of five piece images for a completed count of 0 to 4; any other count, or a
        // null campaign, leaves the image unchanged.
        when (gamiHomeViewModel.liveDataCampaign.value?.getTotalComplete()) {
            0 -> requireView().findViewById<ImageView>(ViewIds.ivPiece)
                .setDrawableRes(R.drawable.iv_0_piece)

            1 -> requireView().findViewById<ImageView>(ViewIds.ivPiece)
                .setDrawableRes(R.drawable.iv_1_piece)

            2 -> requireView().findViewById<ImageView>(ViewIds.ivPiece)
                .setDrawableRes(R.drawable.iv_2_piece)

            3 -> requireView().findViewById<ImageView>(ViewIds.ivPiece)
                .setDrawableRes(R.drawable.iv_3_piece)

            4 -> requireView().findViewById<ImageView>(ViewIds.ivPiece)
                .setDrawableRes(R.drawable.iv_4_piece)
        }

        // Each call replaces the earlier listener; taps are ignored while the activity's guide is
        // running.
        requireView().findViewById<View>(ViewIds.btnOpenMore).setOnThrottleClickListener {
            if (!homeActivity.isGuiding) {
                homeActivity.playButtonSound()
                homeActivity.goToLuckyBox()
            }
        }
    }

    /**
     * Asks for page 1 of each type with pageSize 1000, so a tour with up to 1000 missions of one
     * type loads in a single request.
     */
    private fun initAPI(tourId: Long) {
        gamiTourViewModel.gamiGetMissionByTour(tourId, pageSize, 1, TYPE_DAILY)
        gamiTourViewModel.gamiGetMissionByTour(tourId, pageSize, 1, TYPE_WEEKLY)
        gamiTourViewModel.gamiGetMissionByTour(tourId, pageSize, 1, TYPE_MONTHLY)
        gamiTourViewModel.gamiGetMissionByTour(tourId, pageSize, 1, TYPE_UNLIMITED)
        gamiTourViewModel.gamiGetMissionByTour(tourId, pageSize, 1, TYPE_LIMITED)
    }

    /**
     * Each type gets its own adapter, starting empty, so a response can be appended to its list
     * without touching the others.
     */
    private fun initRecyclerView() {
        missionDailyAdapter = MissionTourAdapter(homeActivity, ArrayList())
        missionWeeklyAdapter = MissionTourAdapter(homeActivity, ArrayList())
        missionMonthlyAdapter = MissionTourAdapter(homeActivity, ArrayList())
        missionUnlimitedAdapter = MissionTourAdapter(homeActivity, ArrayList())
        missionLimitedAdapter = MissionTourAdapter(homeActivity, ArrayList())

        view?.findViewById<RecyclerView>(ViewIds.rvDaily)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(homeActivity)
            adapter = missionDailyAdapter
        }

        view?.findViewById<RecyclerView>(ViewIds.rvWeekly)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(homeActivity)
            adapter = missionWeeklyAdapter
        }

        view?.findViewById<RecyclerView>(ViewIds.rvMonthly)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(homeActivity)
            adapter = missionMonthlyAdapter
        }

        view?.findViewById<RecyclerView>(ViewIds.rvUnlimited)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(homeActivity)
            adapter = missionUnlimitedAdapter
        }

        view?.findViewById<RecyclerView>(ViewIds.rvLimited)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(homeActivity)
            adapter = missionLimitedAdapter
        }
    }

    /**
     * The observers are registered before the requests go out; the adapter calls in the observer
     * are null-safe, so a result that arrived before initRecyclerView would simply be dropped.
     */
    private fun initView() {
        drawLogo()
        drawProcess()
        initViewModel()
        initRecyclerView()

        if (id != -1L) initAPI(id)
    }

    private fun initViewModel() {
        // LiveData hands its current value to each new observer, and the view models belong to the
        // activity, so this value can come from an earlier view; it is compared by reference, not
        // by equals.
        val staleSub = gamiTourViewModel.actionSub.value
        gamiTourViewModel.actionSub.observe(viewLifecycleOwner) { sub ->
            when (sub) {
                is GamiTourViewModel.ActionSub.UpdateUI -> {
                    // The value stored before this view existed was already applied to an earlier
                    // view; the requests sent below reload every list.
                    if (sub === staleSub) return@observe
                    val result = sub.data?.listMission?.results

                    // A null or empty result adds nothing, but the page counters below are still
                    // overwritten.
                    if (!result.isNullOrEmpty()) {
                        // A type string matching none of the five constants is ignored.
                        when (sub.type) {
                            TYPE_DAILY ->
                                missionDailyAdapter?.addData(result)

                            TYPE_WEEKLY ->
                                missionWeeklyAdapter?.addData(result)

                            TYPE_MONTHLY ->
                                missionMonthlyAdapter?.addData(result)

                            TYPE_UNLIMITED ->
                                missionUnlimitedAdapter?.addData(result)

                            TYPE_LIMITED ->
                                missionLimitedAdapter?.addData(result)
                        }
                    }

                    // A missing listMission sets both counters to 0.
                    currentPage = sub.data?.listMission?.currentPage ?: 0
                    totalPage = sub.data?.listMission?.totalPages ?: 0
                }

                is GamiTourViewModel.ActionSub.ShowErrorMessage -> {
                    // Later errors are dropped once one has been shown.
                    if (!isShownError) {
                        homeActivity.onActionError(sub.error, false)
                        isShownError = true
                    }
                }

                else -> {}
            }
        }
        // Shows the loading dialog while state.isLoading is true and hides it for every other
        // state.
        gamiTourViewModel.loading.observe(viewLifecycleOwner) { state ->
            when {
                state.isLoading -> showDialogLoading()
                else -> hideDialogLoading()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a GamiHomeActivity.
        homeActivity = context as GamiHomeActivity
        // Scoped to the activity, so these view models and their LiveData outlive this fragment
        // and are shared with anything else in the same activity.
        gamiHomeViewModel = ViewModelProviders.of(homeActivity).get(GamiHomeViewModel::class.java)
        gamiTourViewModel = ViewModelProviders.of(homeActivity).get(GamiTourViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The arguments must hold ID_TOUR as a Long, as newInstance stores it; a missing or
            // differently typed value makes this cast throw.
            id = it[ID_TOUR] as Long
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding =
            DataBindingUtil.inflate<GamiKhmerTourFragmentBinding>(
                inflater,
                R.layout.fragment_gami_khmer_tour,
                container,
                false
            )
        binding.apply {
            handler = this@GamiKhmerTourFragment
            viewModel = gamiTourViewModel
            // The binding observes with the activity's lifecycle, not the view's, so its updates
            // keep running as long as the activity does.
            lifecycleOwner = homeActivity
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {
        const val ID_TOUR = "ID_TOUR"
        const val TYPE_DAILY = "DAILY"
        const val TYPE_WEEKLY = "WEEKLY"
        const val TYPE_MONTHLY = "MONTHLY"
        const val TYPE_UNLIMITED = "UNLIMITED"
        const val TYPE_LIMITED = "LIMITED"
        /**
         * Used as the page size for every mission request, large enough that page 1 is normally
         * the only page.
         */
        const val pageSize = 1000L

        /**
         * Stores the tour id under ID_TOUR, where onCreate reads it back.
         */
        fun newInstance(tourId: Long): GamiKhmerTourFragment {
            val gamiKhmerTourFragment = GamiKhmerTourFragment()
            val bundle = Bundle()
            bundle.putLong(ID_TOUR, tourId)
            gamiKhmerTourFragment.arguments = bundle
            return gamiKhmerTourFragment
        }
    }
}
