/*
 * Shows one day's usage history for one mobile package type, with a row of tabs that filter the
 * list. onCreate binds the layout and calls initView. initView reads the MOBILE_TYPE and DAY
 * extras, sets the toolbar title, creates an empty adapter, observes the view model, hides tabs
 * that do not fit the type, turns the day into epoch milliseconds and requests the ALL tab. Each
 * tab click sets only the chosen ObservableBoolean flag to true and requests that tab with the
 * same type and start time. Results go into the adapter, and an empty list or an error shows an
 * alert.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.databinding.HistoryDetailBindingBase
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.mobile.HistoryDetailAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.HistoryDetailType
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.MobileType
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.viewmodel.HistoryDetailViewModel
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSingleClick
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.text.trim

class HistoryDetailActivity : BaseActivity() {

    private lateinit var historyDetailViewModel: HistoryDetailViewModel

    /**
     * Replaced by the MOBILE_TYPE extra when present. handleTextToolBar compares it ignoring case
     * and setUpTab uppercases it, so "roaming" and "ROAMING" behave the same.
     */
    private var type: String = MobileType.BASIC.name.lowercase()

    private var historyDetailAdapter: HistoryDetailAdapter? = null

    private var day: String = ""

    /**
     * Stays at the activity's creation time unless DAY parses. Whichever value it holds is sent
     * with every request, including tab switches.
     */
    private var startTime = System.currentTimeMillis()

    /**
     * Lowercase enum names, such as "all" or "sms". They are sent to the view model as the tab
     * argument, and handleSelectTab matches them by exact string equality.
     */
    private val tabALL = HistoryDetailType.ALL.name.lowercase()
    private val tabCall = HistoryDetailType.CALL.name.lowercase()
    private val tabSMS = HistoryDetailType.SMS.name.lowercase()
    private val tabData = HistoryDetailType.DATA.name.lowercase()
    private val tabOther = HistoryDetailType.OTHER.name.lowercase()

    /**
     * The layout reads these flags through binding.activity. Only All starts true, which matches
     * the ALL request made at the end of initView.
     */
    val isTabAllSelected by lazy {
        ObservableBoolean(true)
    }
    val isTabCallSelected by lazy {
        ObservableBoolean()
    }
    val isTabSMSSelected by lazy {
        ObservableBoolean()
    }
    val isTabDataSelected by lazy {
        ObservableBoolean()
    }
    val isTabOthersSelected by lazy {
        ObservableBoolean()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<HistoryDetailBindingBase>(
            this,
            R.layout.activity_history_detail
        )
        binding.lifecycleOwner = this
        binding.activity = this
        // initView must run before any click can reach handleSelectTab, because it sets the
        // lateinit historyDetailViewModel that each request uses.
        initView()
        event()
    }

    private fun activeTabAll() {
        setTabAll(true)
        setTabCall(false)
        setTabSMS(false)
        setTabData(false)
        setTabOthers(false)
    }

    private fun activeTabCall() {
        setTabAll(false)
        setTabCall(true)
        setTabSMS(false)
        setTabData(false)
        setTabOthers(false)
    }

    private fun activeTabData() {
        setTabAll(false)
        setTabCall(false)
        setTabSMS(false)
        setTabData(true)
        setTabOthers(false)
    }

    private fun activeTabOthers() {
        setTabAll(false)
        setTabCall(false)
        setTabSMS(false)
        setTabData(false)
        setTabOthers(true)
    }

    private fun activeTabSMS() {
        setTabAll(false)
        setTabCall(false)
        setTabSMS(true)
        setTabData(false)
        setTabOthers(false)
    }

    private fun configRecyclerView() {
        // The adapter starts with no rows and is filled later by UpdateUI. If the RecyclerView is
        // not found, the adapter is still created but never attached.
        historyDetailAdapter = HistoryDetailAdapter(this, arrayListOf())
        findViewById<RecyclerView>(R.id.rv_list_history_detail)?.let { rv ->
            rv.setHasFixedSize(true)
            rv.layoutManager = LinearLayoutManager(this)
            rv.adapter = historyDetailAdapter
        }
    }

    private fun event() {
        findViewById<TextView>(R.id.tv_tab_mobile_history_detail)?.setOnSingleClick {
            handleSelectTab(tabALL)
        }

        findViewById<TextView>(R.id.tv_tab_call_history_detail)?.setOnSingleClick {
            handleSelectTab(tabCall)
        }

        findViewById<TextView>(R.id.tv_tab_sms_history_detail)?.setOnSingleClick {
            handleSelectTab(tabSMS)
        }

        findViewById<TextView>(R.id.tv_tab_data_history_detail)?.setOnSingleClick {
            handleSelectTab(tabData)
        }

        findViewById<TextView>(R.id.tv_tab_orders_history_detail)?.setOnSingleClick {
            handleSelectTab(tabOther)
        }
    }

    private fun handleDataHistoryDetail(
        type: String,
        tab: String,
        time: Long,
        time2: Long = 0L
    ) {
        // No caller here passes time2, so it is always sent as 0.
        historyDetailViewModel.historyDetail(type, tab, time, time2)
    }

    /**
     * A tab string that matches none of the five keys leaves every flag unchanged but still
     * triggers a request.
     */
    private fun handleSelectTab(tab: String) {
        if (tab == tabALL) {
            activeTabAll()
        } else if (tab == tabCall) {
            activeTabCall()
        } else if (tab == tabSMS) {
            activeTabSMS()
        } else if (tab == tabData) {
            activeTabData()
        } else if (tab == tabOther) {
            activeTabOthers()
        }
        handleDataHistoryDetail(type, tab, startTime)
    }

    /**
     * Finds the MobileType whose name equals type, ignoring case. Its titleHisDetail is converted
     * with toInt(), used as a string resource id and formatted with day. If no constant matches,
     * the title is an empty string.
     */
    private fun handleTextToolBar(type: String, day: String) {
        toolbarTitle.set(
            MobileType.values().firstOrNull {
                it.name.equals(
                    type,
                    true
                )
            }?.titleHisDetail?.toInt()?.let { getString(it, day) } ?: ""
        )
    }

    private fun initView() {
        intent?.extras?.getString("MOBILE_TYPE")?.let { mobileType ->
            type = mobileType
        }
        intent?.extras?.getString("DAY")?.let { day ->
            this.day = day
        }

        // All five tab views are marked selected here. Which tab is active is tracked separately
        // by the is*Selected flags.
        findViewById<TextView>(R.id.tv_tab_mobile_history_detail)?.also { it.isSelected = true }
        findViewById<TextView>(R.id.tv_tab_call_history_detail)?.also { it.isSelected = true }
        findViewById<TextView>(R.id.tv_tab_sms_history_detail)?.also { it.isSelected = true }
        findViewById<TextView>(R.id.tv_tab_data_history_detail)?.also { it.isSelected = true }
        findViewById<TextView>(R.id.tv_tab_orders_history_detail)?.also { it.isSelected = true }

        handleTextToolBar(type, day)
        configRecyclerView()
        // Must come before the request at the end of this method, because historyDetailViewModel
        // is lateinit.
        initViewModel()
        setUpTab(type)

        try {
            if (!TextUtils.isEmpty(day)) {
                // On success startTime becomes midnight at the start of that day in the device's
                // default time zone. A ParseException is only printed, so the current time stays
                // in startTime.
                val pattern = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                val date = pattern.parse(day) as Date

                this.startTime = date.time
                Log.d(TAG, "Parse day to milliseconds: $startTime")
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // The first load always uses the ALL tab, matching the initial flag state.
        handleDataHistoryDetail(type, tabALL, startTime)
    }

    private fun initViewModel() {
        historyDetailViewModel =
            ViewModelProviders.of(this).get(HistoryDetailViewModel::class.java)

        // Each loading emission shows the loading dialog if isLoading is true and hides it
        // otherwise.
        historyDetailViewModel.loading.observe(this) { loadingState ->
            if (loadingState.isLoading) {
                showDialogLoading()
            } else {
                hideDialogLoading()
            }
        }

        historyDetailViewModel.actionSub.observe(this) { action ->
            when (action) {
                is HistoryDetailViewModel.ActionSub.UpdateUI -> {
                    // A null data object or a null list is treated as empty, so the adapter is
                    // cleared rather than keeping stale rows.
                    val listDetail = action.data?.historyDetail ?: arrayListOf()
                    this.historyDetailAdapter?.updateData(listDetail)
                    if (listDetail.isEmpty()) {
                        // An empty result shows the response's message. showErrDialog shows
                        // nothing when that message is null or empty.
                        showErrDialog(action.data?.message)
                    }
                }
                is HistoryDetailViewModel.ActionSub.ShowErrorMessage -> {
                    showErrDialog(action.error?.messageText)
                }
            }
        }
    }

    private fun setTabAll(selected: Boolean) {
        isTabAllSelected.set(selected)

    }

    private fun setTabCall(selected: Boolean) {
        isTabCallSelected.set(selected)

    }

    private fun setTabData(selected: Boolean) {
        isTabDataSelected.set(selected)

    }

    private fun setTabOthers(selected: Boolean) {
        isTabOthersSelected.set(selected)

    }

    private fun setTabSMS(selected: Boolean) {
        isTabSMSSelected.set(selected)

    }

    /**
     * BASIC hides the data tab. EXCHANGE shows the tab group but hides the data-only view. DATA,
     * CALL and SMS hide the whole group and show the data view. ROAMING hides the other tab. For
     * example, "exchange" is uppercased to "EXCHANGE" and matches. Any other type leaves the
     * layout's default visibilities.
     */
    private fun setUpTab(type: String) {
        when (type.uppercase()) {
            MobileType.BASIC.name -> {
                findViewById<CardView>(R.id.cv_group_tabs_history_detail)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tab_data_history_detail)?.visibility = View.GONE
                findViewById<View>(R.id.view_group_tabs_data_history_detail)?.visibility = View.GONE
            }
            MobileType.EXCHANGE.name -> {
                findViewById<CardView>(R.id.cv_group_tabs_history_detail)?.visibility = View.VISIBLE
                findViewById<View>(R.id.view_group_tabs_data_history_detail)?.visibility = View.GONE
            }
            MobileType.DATA.name, MobileType.CALL.name, MobileType.SMS.name -> {
                findViewById<CardView>(R.id.cv_group_tabs_history_detail)?.visibility = View.GONE
                findViewById<View>(R.id.view_group_tabs_data_history_detail)?.visibility = View.VISIBLE
            }
            MobileType.ROAMING.name -> {
                findViewById<CardView>(R.id.cv_group_tabs_history_detail)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tab_orders_history_detail)?.visibility = View.GONE
                findViewById<View>(R.id.view_group_tabs_data_history_detail)?.visibility = View.GONE
            }
            else -> {
                // DO NOTHING
            }
        }

    }

    private fun showErrDialog(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            // message is non-null here because TextUtils.isEmpty returns true for null. Nothing is
            // shown when navigator is null.
            navigator?.showAlertError(message!!.trim())
        }
    }

    companion object {
        /**
         * Tag for the debug log of the parsed start time.
         */
        const val TAG = "HistoryDetailActivity"
    }
}
