/*
 * Shows one tour of a game campaign: a language-specific logo, the tour's box progress and five
 * lists of missions grouped as daily, weekly, monthly, unlimited and limited. Both view models
 * come from the hosting GamiHomeActivity, so they are shared with that activity and its other
 * screens, and they keep their last values after this view is gone. When the view is created, the
 * campaign progress is drawn once from the home view model's current value, then observers are
 * registered, adapters are built and one mission request per type is sent. Each result comes back
 * through the tour view model's single actionSub stream, tagged with its type, and is routed to
 * the matching adapter.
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
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentGamiOmToukTourBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter.MissionTourAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTourViewModel
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setImageRes
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setSafeClickListener

/**
 * Must be hosted by GamiHomeActivity, because onAttach casts its context to that class.
 */
class GamiOmToukTourFragment : BaseFragment() {
    /**
     * Holds -1 until onCreate reads the tour id argument; initView sends no mission requests while
     * it is still -1.
     */
    private var id: Long = -1
    /**
     * Belongs to the fragment instance rather than its view, so only the first error is shown,
     * even after the view is recreated.
     */
    private var isShownError = false
    private var currentPage: Long = 1
    private var totalPage: Long = 1
    private var missionWeeklyAdapter: MissionTourAdapter? = null
    private var missionDailyAdapter: MissionTourAdapter? = null
    private var missionMonthlyAdapter: MissionTourAdapter? = null
    private var missionUnlimitedAdapter: MissionTourAdapter? = null
    private var missionLimitedAdapter: MissionTourAdapter? = null
    private lateinit var gamiHomeViewModel: GamiHomeViewModel
    private lateinit var gamiTourViewModel: GamiTourViewModel
    lateinit var activity: GamiHomeActivity
    val TAG: String = "GamiOmToukTourFragment"

    companion object {
        const val ID_TOUR = "ID_TOUR"
        /**
         * Stores the tour id in the arguments bundle, where onCreate reads it back.
         */
        fun newInstance(tourId: Long): GamiOmToukTourFragment {
            val fragment = GamiOmToukTourFragment()
            val args = Bundle()
            args.putLong(ID_TOUR, tourId)
            fragment.arguments = args
            return fragment
        }

        /**
         * The mission requests ask only for page 1, using this page size for every mission type.
         */
        const val pageSize = 1000.toLong()
        const val TYPE_WEEKLY = "WEEKLY"
        const val TYPE_DAILY = "DAILY"
        const val TYPE_MONTHLY = "MONTHLY"
        const val TYPE_UNLIMITED = "UNLIMITED"
        const val TYPE_LIMITED = "LIMITED"
    }

    private fun drawLogo() {
        // Chooses the logo from the app's language code: "vi" and "km" each have their own image,
        // and any other code uses the English logo.
        when(RepositoryHolder.getInstance().language) {
            "vi" -> requireView().findViewById<ImageView>(ViewIds.ivLogoTouk).setImageRes(R.drawable.logo_touk_vi)
            "km" -> requireView().findViewById<ImageView>(ViewIds.ivLogoTouk).setImageRes(R.drawable.logo_touk_km)
            else -> requireView().findViewById<ImageView>(ViewIds.ivLogoTouk).setImageRes(R.drawable.logo_touk_en)
        }
    }

    private fun drawProcess(){
        // Reads the campaign's current value once and does not observe it, so progress shown here
        // changes only when drawProcess runs again.
        val campaign = (gamiHomeViewModel.liveDataCampaign.value)?.getCampaignInfo(id)
        campaign?.let {
            requireView().findViewById<TextView>(ViewIds.tvOpenedBox).text = it.openedBox.toString()
            requireView().findViewById<TextView>(ViewIds.tvTargetBox).text = it.targetBox.toString()
            // Sets the progress image's background drawable level straight from getProcess, so
            // that drawable shows the progress by its level.
            requireView().findViewById<ImageView>(ViewIds.ivProcess).background.level = it.getProcess()
            // Once the opened box count equals the target box count, the button for opening more
            // boxes is hidden and the status reads as complete.
            if (it.targetBox == it.openedBox){
                requireView().findViewById<Button>(ViewIds.btnOpenMore).visibility = View.GONE
                requireView().findViewById<TextView>(ViewIds.tvStatus).text = getString(R.string.tvCompleteTour)
            } else {
                requireView().findViewById<Button>(ViewIds.btnOpenMore).visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.tvStatus).text = getString(R.string.tvOpenMoreBox)
            }
        }

        // Only totals from 0 to 4 have a piece image; any other value, or a missing campaign,
        // leaves the image as it was.
        when (gamiHomeViewModel.liveDataCampaign.value?.getTotalComplete()){
            0 -> this.requireView().findViewById<ImageView>(ViewIds.ivPiece).setImageRes(R.drawable.iv_0_piece)
            1 -> this.requireView().findViewById<ImageView>(ViewIds.ivPiece).setImageRes(R.drawable.iv_1_piece)
            2 -> this.requireView().findViewById<ImageView>(ViewIds.ivPiece).setImageRes(R.drawable.iv_2_piece)
            3 -> this.requireView().findViewById<ImageView>(ViewIds.ivPiece).setImageRes(R.drawable.iv_3_piece)
            4 -> this.requireView().findViewById<ImageView>(ViewIds.ivPiece).setImageRes(R.drawable.iv_4_piece)
        }

        // Set even when the campaign is missing, so the button always leads to the lucky box
        // screen.
        this.requireView().findViewById<View>(ViewIds.btnOpenMore).setSafeClickListener {
            activity.playButtonSound()
            activity.goToLuckyBox()
        }

    }

    private fun initAPI(tourId: Long) {
        // Sends five separate requests, one per mission type, all with page 1. Their results come
        // back one by one through actionSub, and the type field on each result decides which list
        // it fills.
        gamiTourViewModel.gamiGetMissionByTour(tourId, pageSize, 1L, TYPE_DAILY)
        gamiTourViewModel.gamiGetMissionByTour(tourId, pageSize, 1L, TYPE_WEEKLY)
        gamiTourViewModel.gamiGetMissionByTour(tourId, pageSize, 1L, TYPE_MONTHLY)
        gamiTourViewModel.gamiGetMissionByTour(tourId, pageSize, 1L, TYPE_UNLIMITED)
        gamiTourViewModel.gamiGetMissionByTour(tourId, pageSize, 1L, TYPE_LIMITED)
    }

    /**
     * Builds new empty adapters for every view, so missions added in an earlier view do not carry
     * over into this one.
     */
    private fun initRecyclerView() {
        missionDailyAdapter = MissionTourAdapter(activity, arrayListOf())
        missionWeeklyAdapter = MissionTourAdapter(activity, arrayListOf())
        missionMonthlyAdapter = MissionTourAdapter(activity, arrayListOf())
        missionUnlimitedAdapter = MissionTourAdapter(activity, arrayListOf())
        missionLimitedAdapter = MissionTourAdapter(activity, arrayListOf())

        view?.findViewById<RecyclerView>(ViewIds.rvMissionDaily)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = missionDailyAdapter
        }

        view?.findViewById<RecyclerView>(ViewIds.rvMissionWeekly)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = missionWeeklyAdapter
        }

        view?.findViewById<RecyclerView>(ViewIds.rvMissionMonthly)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = missionMonthlyAdapter
        }

        view?.findViewById<RecyclerView>(ViewIds.rvMissionUnlimited)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = missionUnlimitedAdapter
        }

        view?.findViewById<RecyclerView>(ViewIds.rvMissionLimited)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = missionLimitedAdapter
        }
    }

    private fun initView() {
        drawLogo()
        drawProcess()
        initViewModel()
        initRecyclerView()
        // Requests run after initRecyclerView, so the adapters exist before any fresh result can
        // reach the observer.
        if (id != -1.toLong()){
            initAPI(id)
        }
    }

    private fun initViewModel() {
        // Taken before observe is called, because observing delivers the value already stored in
        // the shared view model. Comparing by identity lets that one old value be skipped while
        // new results get through.
        val staleSub = gamiTourViewModel.actionSub.value
        gamiTourViewModel.actionSub.observe(viewLifecycleOwner) {
            // The value stored before this view existed belongs to an earlier view or another
            // tour; the requests sent in initView reload every list.
            if (it is GamiTourViewModel.ActionSub.UpdateUI && it !== staleSub) {
                val missionList = it.data?.listMission?.results
                // An empty or missing result list leaves the adapter unchanged, but the page
                // counters below are still updated.
                if (!missionList.isNullOrEmpty()){
                    when (it.type) {
                        TYPE_WEEKLY -> missionWeeklyAdapter?.addData(missionList)
                        TYPE_DAILY -> missionDailyAdapter?.addData(missionList)
                        TYPE_MONTHLY -> missionMonthlyAdapter?.addData(missionList)
                        TYPE_UNLIMITED -> missionUnlimitedAdapter?.addData(missionList)
                        TYPE_LIMITED -> missionLimitedAdapter?.addData(missionList)
                    }
                }
                // Whichever type arrives last sets these counters; a missing value sets them to 0.
                currentPage = it.data?.listMission?.currentPage ?: 0
                totalPage = it.data?.listMission?.totalPages ?: 0
            }
            // Errors from any of the five requests reach this branch, but only the first is passed
            // to the activity.
            if (it is GamiTourViewModel.ActionSub.ShowErrorMessage && !isShownError) {
                activity.onActionError(it.error, false)
                isShownError = true
            }
        }

        // Shows or hides the loading dialog each time the shared loading state changes.
        gamiTourViewModel.loading.observe(viewLifecycleOwner) {
            if (it.isLoading) {
                showDialogLoading()
            } else {
                hideDialogLoading()
            }
        }
    }

    // ------------------------LIFE CYCLE------------------------
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is used as the owner for both view models, so this fragment gets the same
        // instances the activity and its other fragments use.
        activity = context as GamiHomeActivity
        gamiHomeViewModel =
            ViewModelProviders.of(activity).get(GamiHomeViewModel::class.java)
        gamiTourViewModel =
            ViewModelProviders.of(activity).get(GamiTourViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments, id stays -1 and initView sends no mission requests.
        arguments?.let {
            id = it.get(ID_TOUR) as Long
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentGamiOmToukTourBinding>(
            inflater,
            R.layout.fragment_gami_om_touk_tour,
            container, false
        )
        // Gives the layout's binding expressions access to this fragment and to the tour view
        // model.
        binding.handler = this
        binding.viewModel = gamiTourViewModel
        // The binding is tied to the fragment view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs here rather than in onCreateView, because drawLogo, drawProcess and
        // initRecyclerView look up views through requireView and view, which return the root only
        // after onCreateView has returned.
        initView()
        event()
    }

    private fun event(){}
}
