/*
 * Shows the user's mobile account details as a two-column grid inside the services activity, and
 * sends taps on an item's "more" action to the top-up or data-exchange screens. The view model's
 * account query runs on every resume and on each pull-to-refresh. The fragment watches the view
 * model's loading flag and result actions, and it registers those observers in onViewCreated, so
 * they are in place before the first query from onResume. A status of zero builds a new adapter
 * from the returned details; any other status hides the grid and shows the server message.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountOcsDetail
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MobileFragmentBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity.MetfoneServicesActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.mobile.MobileSelfCareAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.MobileType
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.viewmodel.MobileViewModel
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneycustomer.repository.local.preferences.SharedPreferencesApi
import java.util.Locale

class MobileFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        const val TAG = "MobileFragment"
        const val EXCHANGE_CODE_DAILY = "20C_1GB_E"
    }

    private var mobileSelfCareAdapter: MobileSelfCareAdapter? = null
    private lateinit var mobileViewModel: MobileViewModel
    private lateinit var metfoneActivity: MetfoneServicesActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if any other activity hosts this fragment; metfoneActivity is then used
        // for colors, the adapter, the layout binding and the top-up intent.
        metfoneActivity = context as MetfoneServicesActivity
        // Scoped to this fragment, so the same view model instance comes back after a
        // configuration change.
        mobileViewModel = ViewModelProviders.of(this).get(MobileViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<MobileFragmentBinding>(
            inflater, R.layout.fragment_mobile, container, false
        )
        // Both binding variables let the layout reference this fragment and its host activity
        // directly.
        binding.fragment = this
        binding.activity = metfoneActivity
        return binding.root
    }

    override fun onRefresh() {
        initData()
        // The spinner is cleared after a fixed 1000 ms whether or not the query has answered;
        // view? guards against the view being destroyed in the meantime.
        Handler().postDelayed({
            view?.findViewById<SwipeRefreshLayout>(ViewIds.refreshLayout)?.isRefreshing = false
        }, 1000)
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume()")
        // Because this runs on each resume, coming back from the top-up or exchange screens
        // queries the account again.
        initData()
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop()")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        event()
    }

    private fun event() {}

    private fun initData() {
        mobileViewModel.accountInfo()
    }

    private fun initView() {
        // Called from onViewCreated, where view is already set, so the lookup finds the layout's
        // refresh widget.
        view?.findViewById<SwipeRefreshLayout>(ViewIds.refreshLayout)?.also {
            it.setOnRefreshListener(this)
            it.setColorSchemeColors(metfoneActivity.getColor(R.color.top_bar_color))
        }

        initViewModel()
    }

    private fun initViewModel() {
        mobileViewModel.apply {
            // Tying observers to viewLifecycleOwner removes them when the view is destroyed, so a
            // recreated view does not collect duplicate observers.
            loading.observe(viewLifecycleOwner, Observer {
                showLoading(it.isLoading)
            })

            actionSub.observe(viewLifecycleOwner, Observer { action ->
                when (action) {
                    is MobileViewModel.ActionSub.UpdateUI -> {
                        // A null payload is ignored: the grid and dialogs stay as they were.
                        action.data?.let { data ->

                            if (data.status == 0) {
                                // Missing details become an empty list, so status 0 with no
                                // details shows an empty but visible grid.
                                val listDataMobile = data.accountOcsDetails ?: arrayListOf()
                                view?.findViewById<RecyclerView>(ViewIds.recyclerMobile)?.also { recycler ->
                                    mobileSelfCareAdapter =
                                        MobileSelfCareAdapter(metfoneActivity, recycler,
                                            listDataMobile as ArrayList<AccountOcsDetail>,
                                            object : MobileSelfCareAdapter.IClickActionMore {
                                                override fun onClickMore(type: String) {
                                                    handleClickMore(type)
                                                }
                                            })
                                    // Two columns, scrolling vertically; a new adapter and layout
                                    // manager are set on each successful result.
                                    recycler.layoutManager =
                                        GridLayoutManager(metfoneActivity, 2, RecyclerView.VERTICAL, false)
                                    recycler.adapter = mobileSelfCareAdapter
                                    recycler.visibility = View.VISIBLE
                                }
                                // Leaves the observer here so a successful result never reaches
                                // the error path below.
                                return@Observer
                            }
                            // Any non-zero status, e.g. 1, hides the grid and shows the message
                            // from the same response.
                            view?.findViewById<RecyclerView>(ViewIds.recyclerMobile)?.visibility = View.GONE
                            showErrDialog(data.message)
                        }

                    }
                    is MobileViewModel.ActionSub.ShowErrorMessage ->
                        showErrDialog(action.error.messageText)
                }
            })
        }
    }

    private fun showErrDialog(err: String?) {
        // A null or empty message shows nothing, and nothing is shown if navigator is null;
        // otherwise the message is trimmed before display.
        if (!TextUtils.isEmpty(err)) navigator?.showAlertError(err!!.trim())
    }

    private fun showLoading(isLoading: Boolean) {
        view?.findViewById<ProgressBar>(ViewIds.progressBar)?.visibility =
            if (isLoading) View.VISIBLE else View.GONE
    }

    fun handleClickMore(type: String) {
        // Matching ignores case against the enum names: "call" becomes "CALL" and opens top-up,
        // "data" becomes "DATA" and opens exchange, and any other type does nothing.
        when (type.uppercase(Locale.getDefault())) {
            MobileType.BASIC.name, MobileType.CALL.name -> {
                goToTopUpScreen()
            }
            MobileType.EXCHANGE.name,
            MobileType.DATA.name -> {
                goToExchangeDataScreen()
            }
        }
    }

    private fun goToExchangeDataScreen() {
        launchActivity(MetfoneExchangeDataActivity::class.java)
    }

    private fun goToTopUpScreen() {
        // Skips the launch when the host is finishing or destroyed, for example if a tap lands
        // during teardown.
        if (!metfoneActivity.isFinishing && !metfoneActivity.isDestroyed) {
            // Reads the cached config stored under "app_config_info"; if nothing is stored, info
            // is null and null configs are passed on.
            val info = SharedPreferencesApi()
                .getObject("app_config_info", VietnamTransferInfo::class.java)
            val intent = Intent(metfoneActivity, TopUpActivity::class.java)
            // The bundle built by TopUpActivity.newBundle, with null as its second argument, is
            // attached under the "ExtrasArguments" key.
            intent.putExtra(
                "ExtrasArguments",
                TopUpActivity.newBundle(VietnamTransferInfo(info?.appConfigs), null)
            )
            startActivity(intent)
        }
    }
}
