/*
 * Shows a customer's mobile charge history by category (basic, exchange, data, roaming, call, SMS)
 * for either today or the last seven days. initView reads the starting category from the intent,
 * prepares the detail list and view model, then requests data; each non-empty result from the view
 * model is kept in one of twelve per-category, per-range lists and shown through handleSetData,
 * which rebuilds the ViewPager2 of categories and fills the detail list for the selected one. The
 * page-change callback is unregistered at the start of every load and re-registered 500 ms after
 * each bind, so the jump made by setCurrentItem does not start another load. Later swipes, the
 * date dialog and pull-to-refresh all go through initDataChargeHis, which reuses a stored list
 * when it is non-empty and otherwise asks the view model.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ChargeHistory
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ChargeHistoryBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.mobile.ChargeHistoryMobileAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.mobile.ChargeHistoryMoreAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.MobileType
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog.SelectDateBSDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.viewmodel.ChargeHistoryViewModel
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSingleClick
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

/**
 * Registers itself as the swipe-to-refresh listener in initView, so onRefresh below receives the
 * pull gesture.
 */
class ChargeHistoryActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var chargeHistoryViewModel: ChargeHistoryViewModel
    private var chargeHistoryAdapter: ChargeHistoryMobileAdapter? = null
    private var chargeHistoryMoreAdapter: ChargeHistoryMoreAdapter? = null

    /**
     * True means today (from local midnight), false means the seven-day range; it starts false, so
     * the first load asks for seven days, and it also preselects the option in the date dialog.
     */
    private var dateFilter = false
    /**
     * Latest non-empty API result; its order defines the pager pages that onPageSelected and
     * getPositionItem index into.
     */
    private var listDataChargeHistory: List<ChargeHistory> = ArrayList()
    /**
     * An empty list here means nothing has been stored yet, so initDataChargeHis asks the API
     * again; empty API results are never stored.
     */
    private var listDataBasicToday: List<ChargeHistory> = ArrayList()
    private var listDataBasic7day: List<ChargeHistory> = ArrayList()
    private var listDataExchangeToday: List<ChargeHistory> = ArrayList()
    private var listDataExchange7day: List<ChargeHistory> = ArrayList()
    private var listDataDataToday: List<ChargeHistory> = ArrayList()
    private var listDataData7day: List<ChargeHistory> = ArrayList()
    private var listDataCallToday: List<ChargeHistory> = ArrayList()
    private var listDataCall7day: List<ChargeHistory> = ArrayList()
    private var listDataSmsToday: List<ChargeHistory> = ArrayList()
    private var listDataSms7day: List<ChargeHistory> = ArrayList()
    private var listDataRoamingToday: List<ChargeHistory> = ArrayList()
    private var listDataRoaming7day: List<ChargeHistory> = ArrayList()

    /**
     * Lowercased names of the categories; initDataChargeHis compares them ignoring case, while
     * UpdateUI compares them with == against the already lowercased typeSelected.
     */
    private val typeBasic = MobileType.BASIC.name.lowercase(Locale.getDefault())
    private val typeExchange = MobileType.EXCHANGE.name.lowercase(Locale.getDefault())
    private val typeData = MobileType.DATA.name.lowercase(Locale.getDefault())
    private val typeRoaming = MobileType.ROAMING.name.lowercase(Locale.getDefault())
    private val typeCall = MobileType.CALL.name.lowercase(Locale.getDefault())
    private val typeSMS = MobileType.SMS.name.lowercase(Locale.getDefault())

    /**
     * Handler and delay used to re-register the page callback only after a bind has settled.
     */
    private val handlerActiveViewPager2 = Handler()
    private val TIME_DELAY_ACTIVE_VIEW_PAGER_2 = 500L
    private val activeViewPager2Runnable: Runnable = Runnable {
        Log.d(TAG, "activeViewPager2Runnable")
        activeEventViewPager2()
    }

    /**
     * The start of the seven-day range is fixed when the activity is constructed; the end time is
     * taken again before each API request. 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, which still
     * fits in Int before widening to Long.
     */
    private var today = System.currentTimeMillis()
    private var sevenDaysAgo = System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000

    /**
     * type is only the category from the intent; typeSelected follows the user's later choices and
     * decides where UpdateUI stores a result.
     */
    private var type: String = MobileType.BASIC.name.lowercase(Locale.getDefault())
    private var typeSelected: String = MobileType.BASIC.name.lowercase(Locale.getDefault())

    /**
     * Kept so the previous mediator can be detached before handleSetData attaches a new one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    private var callBackViewPager2: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Loads the category of the page the user lands on, with the current date range.
            // Out-of-range positions and items with an empty type are ignored.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.d(TAG, "ViewPager2 onPageSelected: $position")
                Log.d(TAG, "isClickFromMetfoneServices false")
                if (listDataChargeHistory.isNotEmpty() && position > -1 && position < listDataChargeHistory.size) {
                    Log.d(TAG, "listDataChargeHistory.size: ${listDataChargeHistory.size}")
                    if (listDataChargeHistory[position] != null && !TextUtils.isEmpty(
                            listDataChargeHistory[position].type
                        )
                    ) {
                        Log.d(
                            TAG,
                            "listDataChargeHistory[position].type: ${listDataChargeHistory[position].type}"
                        )
                        // Posted: ViewPager2 refuses a callback removed while it dispatches to it.
                        val callback = this
                        listDataChargeHistory[position].type?.let {
                            findViewById<ViewPager2>(ViewIds.viewPager2)?.post {
                                // initDataChargeHis also unregisters callBackViewPager2, which is
                                // this same object; it comes back only 500 ms after the next bind.
                                initDataChargeHis(
                                    it, dateFilter, false
                                )
                                findViewById<ViewPager2>(ViewIds.viewPager2)?.unregisterOnPageChangeCallback(callback)
                            }
                        }
                    }
                }
            }
        }


    companion object {
        const val TAG = "ChargeHistoryActivity"
    }

    /**
     * Binds the layout and exposes the activity to it as both activity and handler. initView must
     * run before event.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ChargeHistoryBinding>(
            this, R.layout.activity_charge_history
        )
        binding.activity = this
        binding.handler = this
        initView()
        event()
    }


    /**
     * Called by the delayed runnable after a bind, or directly when a load returns nothing.
     */
    private fun activeEventViewPager2() {
        findViewById<ViewPager2>(ViewIds.viewPager2)?.registerOnPageChangeCallback(callBackViewPager2)

    }

    /**
     * Starts empty with the intent's category; handleSetData later sets its type and data.
     */
    private fun configRecyclerViewChargeHisMore() {
        chargeHistoryMoreAdapter = ChargeHistoryMoreAdapter(this, type, arrayListOf())
        findViewById<RecyclerView>(ViewIds.rvChargeHistoryMore)?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = chargeHistoryMoreAdapter
        }
    }

    /**
     * Tapping the date selector opens the dialog with the current range preselected.
     */
    private fun event() {
        findViewById<LinearLayout>(ViewIds.layoutSelectDate)?.let { view ->
            setOnSingleClick(view, action = {
                showDialogSelectDate(dateFilter)
            })
        }
    }

    private fun getImageDrawable(gradientColor: Int): Drawable? {
        return ContextCompat.getDrawable(this, gradientColor)
    }

    /**
     * Finds the first page whose type matches, ignoring case. For pages [basic, data, sms], "DATA"
     * gives 1. An empty list, empty type or no match gives 0.
     */
    private fun getPositionItem(type: String): Int {
        if (listDataChargeHistory.isNotEmpty() && !TextUtils.isEmpty(type)) {
            for (i in 0..listDataChargeHistory.size - 1) {
                if (type.equals(listDataChargeHistory[i].type, true)) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * Local midnight of the current day. A call at 14:35:12.345 returns that date at 00:00:00.000,
     * the start used for the today range.
     */
    private fun getTime0H(): Long {
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * Rebuilds the category pager from list, jumps to typeMobile's page, re-arms the page callback
     * and fills the detail list with that category's values.
     */
    private fun handleSetData(typeMobile: String, list: List<ChargeHistory>) {
        // The page index is looked up in listDataChargeHistory, not in the list argument.
        val position = getPositionItem(typeMobile)
        // The cast requires list to be an ArrayList at runtime; any other List type throws
        // ClassCastException.
        val listData = list as ArrayList<ChargeHistory>
        chargeHistoryAdapter = ChargeHistoryMobileAdapter(this, listData)

        //set animation
        val compositePageTransformer = CompositePageTransformer()
        // Shrinks pages by distance from the centre. At offset 0, r = 1 and scaleY = 0.99; at ±1,
        // r = 0 and scaleY = 0.85; at 0.5, scaleY = 0.92.
        compositePageTransformer.addTransformer { page, position ->
            val r = 1 - abs(position)
            page.scaleY = 0.85f + r * 0.14f
        }

        //init View pager 2
        findViewById<ViewPager2>(ViewIds.viewPager2)?.let {
            // No clipping and three offscreen pages let the neighbouring cards show beside the
            // current one.
            it.clipToPadding = false
            it.clipChildren = false
            it.offscreenPageLimit = 3
            // The first child of ViewPager2 is its inner RecyclerView; this turns off the edge
            // glow.
            it.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            it.setPageTransformer(compositePageTransformer)
            it.adapter = chargeHistoryAdapter
        }
        // The old mediator is detached before the new one is attached, so only one mediator drives
        // the tab indicators. Tabs are made unclickable, so only swiping changes the page.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            findViewById(ViewIds.tabLayout),
            findViewById(ViewIds.viewPager2), false, false
        ) { tab, position ->
            tab.view.isClickable = false
        }
        tabLayoutMediator?.attach()

        Log.d(TAG, "Position: $position")
        // Posted so the jump happens after the new adapter is laid out. With smoothScroll false it
        // skips intermediate pages.
        findViewById<ViewGroup>(ViewIds.viewPager2)?.post(Runnable {
            findViewById<ViewPager2>(ViewIds.viewPager2)?.setCurrentItem(position, false)
        })
        // Cancels any earlier pending re-registration, so only the latest bind re-arms the
        // callback 500 ms later.
        removeHandler()
        handlerActiveViewPager2.postDelayed(
            activeViewPager2Runnable,
            TIME_DELAY_ACTIVE_VIEW_PAGER_2
        )
        // The detail list takes the values of the first item whose type matches. If none matches,
        // it keeps its previous data.
        for (item in listData) {
            if (item != null && typeMobile.equals(item.type, true)) {
                Log.d(TAG, "Type charge his: ${item.type}")
                chargeHistoryMoreAdapter?.type = typeMobile.lowercase(Locale.getDefault())
                chargeHistoryMoreAdapter?.updateData(item.values ?: arrayListOf())
                break
            }
        }
    }

    /**
     * The Boolean parameter today shadows the Long field of the same name, which is why the field
     * is written as this.today. With isApi false, stored lists are reused when they are non-empty.
     */
    private fun initDataChargeHis(typeMobile: String, today: Boolean, isApi: Boolean) {
        // Unregistered first, so the page moves caused by the coming rebind do not start another
        // load.
        findViewById<ViewPager2>(ViewIds.viewPager2)
            ?.unregisterOnPageChangeCallback(callBackViewPager2)
        // Both values are set before the request, so UpdateUI files the result under this category
        // and range.
        typeSelected = typeMobile.lowercase(Locale.getDefault())
        dateFilter = today
        //if api called
        if (isApi) {
            // The end time is taken fresh on each request. The start is either today's midnight or
            // sevenDaysAgo.
            this.today = System.currentTimeMillis()
            if (today) {
                chargeHistoryViewModel.chargeHistory(typeMobile.lowercase(Locale.getDefault()), getTime0H(), this.today)
            } else {
                chargeHistoryViewModel.chargeHistory(typeMobile.lowercase(Locale.getDefault()), sevenDaysAgo, this.today)
            }
        }
        //if not api called
        else {
            // Each branch shows its stored list if it is non-empty, or recurses once with isApi
            // true to fetch it. A typeMobile matching none of the six leaves the screen as it is,
            // with the page callback still unregistered.
            if (typeBasic.equals(typeMobile, true)) {
                if (today) {
                    // The lists are never null, so this test is the same as isNotEmpty in the
                    // other branches.
                    if (!listDataBasicToday.isNullOrEmpty()) {
                        Log.d(TAG, "!listDataBasicToday.isNullOrEmpty()")
                        showDataChargeHistory(typeBasic, listDataBasicToday)
                    } else {
                        initDataChargeHis(typeBasic, today, true)
                    }
                } else {
                    if (!listDataBasic7day.isNullOrEmpty()) {
                        Log.d(TAG, "!listDataBasic7day.isNullOrEmpty()")
                        showDataChargeHistory(typeBasic, listDataBasic7day)
                    } else {
                        initDataChargeHis(typeBasic, today, true)
                    }
                }

            } else if (typeExchange.equals(typeMobile, true)) {
                if (today) {
                    if (listDataExchangeToday.isNotEmpty()) {
                        showDataChargeHistory(typeExchange, listDataExchangeToday)
                    } else {
                        initDataChargeHis(typeExchange, today, true)
                    }
                } else {
                    if (listDataExchange7day.isNotEmpty()) {
                        showDataChargeHistory(typeExchange, listDataExchange7day)
                    } else {
                        initDataChargeHis(typeExchange, today, true)
                    }
                }

            } else if (typeData.equals(typeMobile, true)) {
                if (today) {
                    if (listDataDataToday.isNotEmpty()) {
                        showDataChargeHistory(typeData, listDataDataToday)
                    } else {
                        initDataChargeHis(typeData, today, true)
                    }
                } else {
                    if (listDataData7day.isNotEmpty()) {
                        showDataChargeHistory(typeData, listDataData7day)
                    } else {
                        initDataChargeHis(typeData, today, true)
                    }
                }

            } else if (typeRoaming.equals(typeMobile, true)) {
                if (today) {
                    if (listDataRoamingToday.isNotEmpty()) {
                        showDataChargeHistory(typeRoaming, listDataRoamingToday)
                    } else {
                        initDataChargeHis(typeRoaming, today, true)
                    }
                } else {
                    if (listDataRoaming7day.isNotEmpty()) {
                        showDataChargeHistory(typeRoaming, listDataRoaming7day)
                    } else {
                        initDataChargeHis(typeRoaming, today, true)
                    }
                }
            } else if (typeCall.equals(typeMobile, true)) {
                if (today) {
                    if (listDataCallToday.isNotEmpty()) {
                        showDataChargeHistory(typeCall, listDataCallToday)
                    } else {
                        initDataChargeHis(typeCall, today, true)
                    }
                } else {
                    if (listDataCall7day.isNotEmpty()) {
                        showDataChargeHistory(typeCall, listDataCall7day)
                    } else {
                        initDataChargeHis(typeCall, today, true)
                    }
                }
            } else if (typeSMS.equals(typeMobile, true)) {
                if (today) {
                    if (listDataSmsToday.isNotEmpty()) {
                        showDataChargeHistory(typeSMS, listDataSmsToday)
                    } else {
                        initDataChargeHis(typeSMS, today, true)
                    }
                } else {
                    if (listDataSms7day.isNotEmpty()) {
                        showDataChargeHistory(typeSMS, listDataSms7day)
                    } else {
                        initDataChargeHis(typeSMS, today, true)
                    }
                }
            }
        }


    }

    /**
     * The MOBILE_TYPE extra falls back to basic. The order matters: the view model is lateinit and
     * must exist before the API call on the last line, and the detail adapter must exist before
     * handleSetData uses it.
     */
    private fun initView() {
        type = this.intent?.extras?.getString("MOBILE_TYPE")
            ?: MobileType.BASIC.name.lowercase(Locale.getDefault())
        findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout)?.setOnRefreshListener(this)
        findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout)?.setColorSchemeColors(
            getColor(
                R.color.top_bar_color
            )
        )
        setUpViewPager2()
        configRecyclerViewChargeHisMore()
        initViewModel()
        initDataChargeHis(type, dateFilter, true)
    }

    /**
     * Observers are tied to this activity's lifecycle. The loading state shows or hides the
     * loading dialog.
     */
    private fun initViewModel() {
        chargeHistoryViewModel = ViewModelProviders.of(this).get(ChargeHistoryViewModel::class.java)
        chargeHistoryViewModel.loading.observe(this) {
            if (it.isLoading) {
                showDialogLoading()
            } else {
                hideDialogLoading()
            }
        }
        chargeHistoryViewModel.actionSub.observe(this) {
            when (it) {
                is ChargeHistoryViewModel.ActionSub.UpdateUI -> {
                    // A null or empty result keeps every stored list. Because no bind will re-arm
                    // the page callback, it is registered again right away.
                    val listResult = it.data?.listChargeHistory ?: ArrayList()
                    if (listResult.isNotEmpty()) {
                        // The result is filed under typeSelected and dateFilter as they are when
                        // it arrives, so a reply that arrives after the user has chosen again is
                        // stored under the newer choice.
                        listDataChargeHistory = listResult
                        when {
                            typeBasic == typeSelected -> {
                                if (dateFilter) {
                                    listDataBasicToday = listDataChargeHistory
                                } else {
                                    listDataBasic7day = listDataChargeHistory
                                }
                            }

                            typeExchange == typeSelected -> {
                                if (dateFilter) {
                                    listDataExchangeToday = listDataChargeHistory
                                } else {
                                    listDataExchange7day = listDataChargeHistory
                                }
                            }

                            typeData == typeSelected -> {
                                if (dateFilter) {
                                    listDataDataToday = listDataChargeHistory
                                } else {
                                    listDataData7day = listDataChargeHistory
                                }
                            }

                            typeRoaming == typeSelected -> {
                                if (dateFilter) {
                                    listDataRoamingToday = listDataChargeHistory
                                } else {
                                    listDataRoaming7day = listDataChargeHistory
                                }
                            }

                            typeCall == typeSelected -> {
                                if (dateFilter) {
                                    listDataCallToday = listDataChargeHistory
                                } else {
                                    listDataCall7day = listDataChargeHistory
                                }
                            }

                            typeSMS == typeSelected -> {
                                if (dateFilter) {
                                    listDataSmsToday = listDataChargeHistory
                                } else {
                                    listDataSms7day = listDataChargeHistory
                                }
                            }
                        }
                        // Shows the whole result. handleSetData then picks typeSelected's page and
                        // details from it.
                        showDataChargeHistory(typeSelected, listDataChargeHistory)
                    } else {
                        Log.d(TAG, "ListData charge his null")
                        removeHandler()
                        activeEventViewPager2()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Cancels only a pending activeViewPager2Runnable. Other posted work on the handler is
     * untouched.
     */
    private fun removeHandler() {
        handlerActiveViewPager2.removeCallbacks(activeViewPager2Runnable)
    }

    private fun setTitleHistory() {
        findViewById<TextView>(ViewIds.tvTitle)?.text = getString(R.string.tvHistory)
    }

    /**
     * runOnUiThread runs the block at once when already on the main thread, and posts it
     * otherwise.
     */
    private fun showDataChargeHistory(type: String, list: List<ChargeHistory>) {
        runOnUiThread {
            setTitleHistory()
            handleSetData(type, list)
        }

    }

    /**
     * Choosing a date reloads the current category with that range, from a stored list when one
     * exists. The dialog is shown only while the activity is neither finishing nor destroyed.
     */
    private fun showDialogSelectDate(today: Boolean) {
        val date: SelectDateBSDialog.DATE =
            if (today) SelectDateBSDialog.DATE.TODAY else SelectDateBSDialog.DATE.SEVEN_DAY
        val dialog =
            SelectDateBSDialog(this, date, object : SelectDateBSDialog.IClickAction {
                override fun onClickDate(dialog: Dialog, date: SelectDateBSDialog.DATE) {
                    val isToday: Boolean = SelectDateBSDialog.DATE.TODAY == date
                    initDataChargeHis(typeSelected, isToday, false)
                }
            })
        if (!isFinishing && !isDestroyed) {
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Cancels the delayed runnable so it cannot register the callback after destroy, then removes
     * any registered callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy")
        removeHandler()
        findViewById<ViewPager2>(ViewIds.viewPager2)
            ?.unregisterOnPageChangeCallback(callBackViewPager2)
    }

    /**
     * Always goes to the API for the current category and range. The spinner is cleared after a
     * fixed 2000 ms, whether or not the reply has arrived.
     */
    override fun onRefresh() {
        initDataChargeHis(typeSelected, dateFilter, true)
        Handler().postDelayed({
            findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout)?.isRefreshing = false
        }, 2000) // Delay in milliseconds (1 second = 1000 milliseconds)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setUpViewPager2() {
    }
}
