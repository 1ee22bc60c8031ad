/*
 * Shows the missions of one tour, with the tour id taken from the fragment arguments. onAttach
 * gets the view models shared with GamiHomeActivity, and onCreate reads the id. onViewCreated then
 * draws the logo and progress from the campaign data already held by GamiHomeViewModel. It also
 * registers observers, builds one list per mission type and sends one request per type. Each
 * result comes back through GamiTourViewModel.actionSub, and its type field picks the list that
 * receives it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GamiTourBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.adapter.MissionTourAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiTourViewModel
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setImage
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnClick
import kotlinx.android.synthetic.main.fragment_gami_pchum_tour.*

/*Class dùng để hiển thị 01 tour trong pchum, dùng trong GamiHomeActivity
* Để lấy được dữ liệu cần biết được idTour
* Mỗi tour gồm nhiều mission được nhóm thành 5 kiểu sau: Daily, Weekly, Monthly, Unlimited, Limited*/
class GamiPchumTourFragment : BaseFragment() {

    val TAG = "GamiPchumTourFragment"

    //Nhận tham số truyền vào
    private var id = -1L //Id của tour

    //Biến toàn cục
    lateinit var activity: GamiHomeActivity
    // Scoped to the host activity, so its state is shared with the activity and outlives this
    // fragment's view.
    private lateinit var gamiHomeViewModel: GamiHomeViewModel
    private lateinit var gamiTourViewModel: GamiTourViewModel

    //Tour
    private var isShownError = false //Dùng để check lần đầu tiên lỗi mới đc show
    // Each adapter stays null until initRecyclerView runs, and the safe calls made before that do
    // nothing.
    private var missionDailyAdapter: MissionTourAdapter? = null
    private var missionWeeklyAdapter: MissionTourAdapter? = null
    private var missionMonthlyAdapter: MissionTourAdapter? = null
    private var missionUnlimitedAdapter: MissionTourAdapter? = null
    private var missionLimitedAdapter: MissionTourAdapter? = null
    // All five requests write to these two counters, so they hold the page data of whichever
    // response arrived last.
    private var currentPage = 1L
    private var totalPage = 1L

    companion object {
        //Lấy tham số
        const val ID_TOUR = "ID_TOUR"

        //Các biến để truyền vào api
        const val TYPE_DAILY = "DAILY"
        const val TYPE_WEEKLY = "WEEKLY"
        const val TYPE_MONTHLY = "MONTHLY"
        const val TYPE_UNLIMITED = "UNLIMITED"
        const val TYPE_LIMITED = "LIMITED"
        /**
         * Every request asks for page 1 with a page size of 1000, so each type is loaded in a
         * single request.
         */
        const val pageSize = 1000L
        /**
         * The id is stored under ID_TOUR, and onCreate reads it back from there.
         */
        fun newInstance(id: Long): GamiPchumTourFragment {
            val fragment = GamiPchumTourFragment()
            val args = Bundle().apply {
                putLong(ID_TOUR, id)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if any other activity hosts this fragment.
        activity = context as GamiHomeActivity
        // ViewModelProviders.of(activity) returns the activity's instances, not new per-fragment
        // ones.
        gamiHomeViewModel = ViewModelProviders.of(activity).get(GamiHomeViewModel::class.java)
        gamiTourViewModel = ViewModelProviders.of(activity).get(GamiTourViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without arguments the id stays -1, and initView then sends no requests.
            id = it[ID_TOUR] as Long
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: GamiTourBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_gami_pchum_tour,
            container,
            false
        )
        // The view lifecycle owner lets bound LiveData stop updating once this view is destroyed.
        // The fragment itself may live on after that.
        binding.apply {
            handler = this@GamiPchumTourFragment
            viewModel = gamiTourViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        event()
    }

    //Khởi tạo view
    private fun initView() {
        // The requests go out last, after the observers and adapters exist, so every result has a
        // list to land in.
        drawLogo()
        drawProcess()
        initViewModel()
        initRecyclerView()
        if (id != -1L) {
            initAPI(id)
        }
    }

    private fun event() {
    }

    //Vẽ logo
    private fun drawLogo() {
        // Any language other than "vi" or "km" falls back to the English logo.
        when (RepositoryHolder.instance.getLanguage()) {
            "vi" -> {
                ivLogoPchum.setImage(drawable = R.drawable.logo_pchum_vi)
            }
            "km" -> {
                ivLogoPchum.setImage(drawable = R.drawable.logo_pchum_km)
            }
            else -> {
                ivLogoPchum.setImage(drawable = R.drawable.logo_pchum_en)
            }
        }
    }

    //Vẽ progress bar và số mảnh ghép
    private fun drawProcess() {
        // The current campaign value is read once, with no observer. The counters only change when
        // the view is rebuilt, and if the data or the tour is missing they keep their layout
        // defaults.
        val campaignInfo = gamiHomeViewModel.liveDataCampaign.value?.getCampaignInfo(id)
        campaignInfo?.let {
            tvOpenedBox.text = campaignInfo.openedBox.toString()
            tvTargetBox.text = campaignInfo.targetBox.toString()
            ivProgress.background.level = campaignInfo.getProcess()
            // The button is hidden only when the two counts are equal. For example, 5 of 5 reads
            // as complete, while 3 of 5 shows the button and the open-more text.
            if (campaignInfo.targetBox == campaignInfo.openedBox) {
                btnOpenMore.visibility = View.GONE
                tvStatus.text = getString(R.string.tvCompleteTour)
            } else {
                btnOpenMore.visibility = View.VISIBLE
                tvStatus.text = getString(R.string.tvOpenMoreBox)

            }
        }

        //Lấy mảnh ghép
        when (gamiHomeViewModel.liveDataCampaign.value?.getTotalComplete()) {
            0 -> ivPiece.setImage(drawable = R.drawable.iv_0_piece)
            1 -> ivPiece.setImage(drawable = R.drawable.iv_1_piece)
            2 -> ivPiece.setImage(drawable = R.drawable.iv_2_piece)
            3 -> ivPiece.setImage(drawable = R.drawable.iv_3_piece)
            4 -> ivPiece.setImage(drawable = R.drawable.iv_4_piece)
        }
        // This listener is set even when no campaign info was found.
        btnOpenMore.setOnClick {
            activity.apply {
                playButtonSound()
                goToLuckyBox()
            }
        }
    }

    //Api
    private fun initAPI(id: Long) {
        // The five calls run independently, and their results can arrive in any order.
        gamiTourViewModel.gamiGetMissionByTour(id, pageSize, 1, TYPE_DAILY)
        gamiTourViewModel.gamiGetMissionByTour(id, pageSize, 1, TYPE_WEEKLY)
        gamiTourViewModel.gamiGetMissionByTour(id, pageSize, 1, TYPE_MONTHLY)
        gamiTourViewModel.gamiGetMissionByTour(id, pageSize, 1, TYPE_UNLIMITED)
        gamiTourViewModel.gamiGetMissionByTour(id, pageSize, 1, TYPE_LIMITED)

    }

    //init recycler view
    private fun initRecyclerView() {
        // Each adapter starts with an empty list, and addData adds to it.
        missionDailyAdapter = MissionTourAdapter(activity, ArrayList())
        missionWeeklyAdapter = MissionTourAdapter(activity, ArrayList())
        missionMonthlyAdapter = MissionTourAdapter(activity, ArrayList())
        missionUnlimitedAdapter = MissionTourAdapter(activity, ArrayList())
        missionLimitedAdapter = MissionTourAdapter(activity, ArrayList())
        // If the synthetic view is absent, the adapter is still created but never attached.
        rvDaily?.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = missionDailyAdapter
        }
        rvWeekly?.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = missionWeeklyAdapter
        }
        rvMonthly?.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = missionMonthlyAdapter
        }
        rvUnlimited?.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = missionUnlimitedAdapter
        }
        rvLimited?.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = missionLimitedAdapter
        }
    }

    //Khởi tạo view model
    private fun initViewModel() {

        //Action sub cho tour
        val staleSub = gamiTourViewModel.actionSub.value
        // staleSub is read before observing because observe delivers the value already stored. The
        // check uses identity, so a new result that equals the old one is still applied.
        gamiTourViewModel.actionSub.observe(viewLifecycleOwner, Observer {
            //Call API thành công
            // The value stored before this view existed belongs to an earlier view or another
            // tour; the requests sent in initView reload every list.
            if (it is GamiTourViewModel.ActionSub.UpdateUI && it !== staleSub) {
                // A null or empty result adds nothing, but the page counters below are still
                // overwritten.
                it.data?.listMission?.results?.let { missions ->
                    if (missions.isNotEmpty()) {
                        // A type other than these five is ignored.
                        when (it.type) {
                            TYPE_WEEKLY -> {
                                missionWeeklyAdapter?.addData(missions)
                            }
                            TYPE_DAILY -> {
                                missionDailyAdapter?.addData(missions)
                            }
                            TYPE_UNLIMITED -> {
                                missionUnlimitedAdapter?.addData(missions)
                            }
                            TYPE_LIMITED -> {
                                missionLimitedAdapter?.addData(missions)
                            }
                            TYPE_MONTHLY -> {
                                missionMonthlyAdapter?.addData(missions)
                            }
                        }
                    }
                }
                //Lưu số current page và total page
                currentPage = it.data?.listMission?.currentPage ?: 0
                // Both counters fall back to 0 when the response has no mission list.
                totalPage = it.data?.listMission?.totalPages ?: 0
            }
            // Only the first error reaches the activity. isShownError is never reset in this
            // fragment, so later errors of any type are not shown.
            if (it is GamiTourViewModel.ActionSub.ShowErrorMessage && !isShownError) {
                activity.onActionError(it.error, false)
                isShownError = true
            }
        })

        //Loading
        gamiTourViewModel.loading.observe(viewLifecycleOwner, Observer {
            // The loading dialog simply follows the latest isLoading value from the view model.
            if (it.isLoading) showDialogLoading() else hideDialogLoading()
        })
    }
}
