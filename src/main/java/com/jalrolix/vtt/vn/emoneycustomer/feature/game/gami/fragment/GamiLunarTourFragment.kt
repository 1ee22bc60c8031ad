/*
 * Shows one tour of a game hosted by GamiHomeActivity: a progress panel built from activity-scoped
 * campaign data, a logo picked by app language, and five mission lists fetched by type. onAttach
 * takes both view models from the activity, so they exist before onCreateView binds
 * gamiTourViewModel. onViewCreated then draws the panel, registers observers, builds five empty
 * adapters, and only after that sends five requests for the tour id read from arguments. Each
 * result on actionSub carries a type string that routes its missions to one adapter, while the
 * loading LiveData shows or hides the dialog.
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
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiLunarTourFragmentBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter.MissionTourAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTourViewModel
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.loadImage
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnClick

class GamiLunarTourFragment : BaseFragment() {
    /**
     * Set in onAttach by casting the context, so hosting this fragment in any other activity
     * throws ClassCastException there.
     */
    lateinit var activity: GamiHomeActivity
    val TAG = "GamiLunarTourFragment"
    /**
     * -1 marks "no tour"; initView sends no mission requests while it holds this value.
     */
    private var id: Long = -1L
    private lateinit var gamiHomeViewModel: GamiHomeViewModel
    private lateinit var gamiTourViewModel: GamiTourViewModel
    private var isShownError = false
    private var missionDailyAdapter: MissionTourAdapter? = null
    private var missionWeeklyAdapter: MissionTourAdapter? = null
    private var missionMonthlyAdapter: MissionTourAdapter? = null
    private var missionLimitedAdapter: MissionTourAdapter? = null
    private var missionUnlimitedAdapter: MissionTourAdapter? = null

    /**
     * Both page fields are overwritten by every UpdateUI of any type, so they hold the values of
     * whichever of the five responses arrived last.
     */
    private var currentPage: Long = 1
    private var totalPage: Long = 1

    companion object {
        const val ID_TOUR = "ID_TOUR"
        /**
         * Each list is requested as page 1 with a page size of 1000, so one request per type is
         * expected to cover the whole list.
         */
        const val pageSize = 1000L
        /**
         * These strings are sent as the request type and compared with the result's type in the
         * observer to choose the adapter.
         */
        const val TYPE_WEEKLY = "WEEKLY"
        const val TYPE_MONTHLY = "MONTHLY"
        const val TYPE_UNLIMITED = "UNLIMITED"
        const val TYPE_LIMITED = "LIMITED"
        const val TYPE_DAILY = "DAILY"
        /**
         * The id goes into the arguments bundle, which the framework restores when it recreates
         * the fragment, so onCreate can read it back.
         */
        fun newInstance(id: Long): GamiLunarTourFragment {
            val fragment = GamiLunarTourFragment()
            val bundle = Bundle()
            bundle.putLong(ID_TOUR, id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Expects a Long under ID_TOUR, as newInstance stores it; with no arguments at all, id
            // stays -1.
            id = it.get(ID_TOUR) as Long
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: GamiLunarTourFragmentBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_gami_lunar_tour, container, false
            )
        binding.handler = this
        // gamiTourViewModel is already set here because onAttach runs before onCreateView.
        binding.viewModel = gamiTourViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // ViewModelProviders.of(activity) scopes both view models to the activity, so every
        // fragment of that activity shares the same instances and their stored values.
        this.activity = context as GamiHomeActivity
        gamiHomeViewModel =
            ViewModelProviders.of(activity).get(GamiHomeViewModel::class.java)
        gamiTourViewModel =
            ViewModelProviders.of(activity).get(GamiTourViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        event()
    }

    /**
     * The order matters: drawing needs requireView, which only works once onViewCreated has a
     * view, and the observer and adapters must exist before initAPI starts requests.
     */
    private fun initView() {
        drawLogo()
        drawProcess()
        initViewModel()
        initRecyclerView()
        if (id != -1L) initAPI(id)
    }

    /**
     * If the campaign has no info for this id, the counters, progress level and status text stay
     * as inflated. With targetBox 5 and openedBox 5, the button is hidden and the completion text
     * shown; with openedBox 3, the button stays visible and the "open more" text is shown.
     */
    private fun drawProcess() {
        gamiHomeViewModel
            .liveDataCampaign.value?.getCampaignInfo(id)?.let {
                requireView().findViewById<TextView>(ViewIds.tvOpenedBox).text = it.openedBox.toString()
                requireView().findViewById<TextView>(ViewIds.tvTargetBox).text = it.targetBox.toString()
                // getProcess becomes the drawable level of the progress background, so the
                // drawable decides how much of the bar it shows.
                requireView().findViewById<ImageView>(ViewIds.ivProcess).background.level = it.getProcess()
                if (it.targetBox == it.openedBox) {
                    requireView().findViewById<Button>(ViewIds.btnOpenMore).visibility = View.GONE
                    requireView().findViewById<TextView>(ViewIds.tvTourStatus).text =
                        getString(R.string.tvCompleteTour)
                } else {
                    requireView().findViewById<Button>(ViewIds.btnOpenMore).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(ViewIds.tvTourStatus).text =
                        getString(R.string.tvOpenMoreBox)
                }
            }
        // Only totals 0 to 4 pick a piece image; a null campaign or any other total leaves the
        // image as inflated.
        when (gamiHomeViewModel.liveDataCampaign.value?.getTotalComplete()) {
            0 -> requireView().findViewById<ImageView>(ViewIds.ivPiece).loadImage(R.drawable.iv_0_piece)
            1 -> requireView().findViewById<ImageView>(ViewIds.ivPiece).loadImage(R.drawable.iv_1_piece)
            2 -> requireView().findViewById<ImageView>(ViewIds.ivPiece).loadImage(R.drawable.iv_2_piece)
            3 -> requireView().findViewById<ImageView>(ViewIds.ivPiece).loadImage(R.drawable.iv_3_piece)
            4 -> requireView().findViewById<ImageView>(ViewIds.ivPiece).loadImage(R.drawable.iv_4_piece)
        }
        // The listener is set even when the button is hidden; a click plays the sound first and
        // then asks the activity to open the lucky box.
        requireView().findViewById<Button>(ViewIds.btnOpenMore).setOnClick {
            activity.playButtonSound()
            activity.goToLuckyBox()
        }
    }

    private fun drawLogo() {
        // "en" and any unlisted language code both get the English logo.
        when (RepositoryHolder.instance.appSettings().languageCode()) {
            "vi" -> requireView().findViewById<ImageView>(ViewIds.ivLogoLunar)
                .loadImage(R.drawable.logo_lunar_vi)
            "km" -> requireView().findViewById<ImageView>(ViewIds.ivLogoLunar)
                .loadImage(R.drawable.logo_lunar_km)
            "en" -> requireView().findViewById<ImageView>(ViewIds.ivLogoLunar)
                .loadImage(R.drawable.logo_lunar_en)
            else -> requireView().findViewById<ImageView>(ViewIds.ivLogoLunar)
                .loadImage(R.drawable.logo_lunar_en)
        }
    }

    private fun event() {

    }

    /**
     * All five adapters start with empty lists and are filled only through the actionSub observer.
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

    /**
     * Responses to these five calls can arrive in any order; the type carried by each result, not
     * arrival order, decides which list it fills.
     */
    private fun initAPI(id: Long) {
        gamiTourViewModel.gamiGetMissionByTour(id, pageSize, 1L, TYPE_DAILY)
        gamiTourViewModel.gamiGetMissionByTour(id, pageSize, 1L, TYPE_WEEKLY)
        gamiTourViewModel.gamiGetMissionByTour(id, pageSize, 1L, TYPE_MONTHLY)
        gamiTourViewModel.gamiGetMissionByTour(id, pageSize, 1L, TYPE_UNLIMITED)
        gamiTourViewModel.gamiGetMissionByTour(id, pageSize, 1L, TYPE_LIMITED)
    }

    private fun initViewModel() {
        // This observer is tied to the view's lifecycle, so it stops receiving results once the
        // view is destroyed.
        val staleSub = gamiTourViewModel.actionSub.value
        gamiTourViewModel.actionSub.observe(viewLifecycleOwner, {
            when (it) {
                is GamiTourViewModel.ActionSub.UpdateUI -> {
                    // The value stored before this view existed belongs to an earlier view or
                    // another tour; the requests sent in initView reload every list.
                    if (it === staleSub) return@observe
                    val results = it.data?.listMission?.results
                    // Null or empty results change no list, and a type outside the five constants
                    // is ignored, but the page fields below are still updated.
                    if (!results.isNullOrEmpty()) when (it.type) {
                        TYPE_WEEKLY -> missionWeeklyAdapter?.addData(results)
                        TYPE_DAILY -> missionDailyAdapter?.addData(results)
                        TYPE_UNLIMITED -> missionUnlimitedAdapter?.addData(results)
                        TYPE_LIMITED -> missionLimitedAdapter?.addData(results)
                        TYPE_MONTHLY -> missionMonthlyAdapter?.addData(results)
                    }
                    // If listMission is missing, both page fields become 0.
                    currentPage = it.data?.listMission?.currentPage ?: 0
                    totalPage = it.data?.listMission?.totalPages ?: 0
                }
                is GamiTourViewModel.ActionSub.ShowErrorMessage -> {
                    // isShownError is only ever set to true, so only the first error during this
                    // fragment instance's life reaches the activity, and later errors are dropped.
                    if (!isShownError) {
                        activity.onActionError(it.error, false)
                        isShownError = true
                    }
                }
            }
        })
        gamiTourViewModel.loading.observe(
            viewLifecycleOwner,
            {
                // The dialog follows the shared loading state, so loading from any of the five
                // requests can show it and the next non-loading value hides it.
                if (it.isLoading) showDialogLoading() else hideDialogLoading()
            }
        )
    }
}
