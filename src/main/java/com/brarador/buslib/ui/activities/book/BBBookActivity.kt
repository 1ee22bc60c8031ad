/*
 * Drives the booking start screen, where the user picks an origin, a destination and a departure
 * date, then opens the trip list. The chosen state lives in departPoint, destinationPoint and
 * dateDeparture; child screens return new values through onActivityResult, and refreshBusStopPoint
 * and the date helpers copy that state into the text views. Startup is chained: onCreate asks the
 * model for a login, and only a login response with data stores the token and starts the
 * suggestion and bus stop requests. Suggestions are filtered to today or later, and tapping one
 * fills every field and presses search.
 */
package com.brarador.buslib.ui.activities.book

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.brarador.buslib.R
import com.brarador.buslib.config.SDKBusConfig
import com.brarador.buslib.data.constants.BusTags
import com.brarador.buslib.di.base.WInjection
import com.brarador.buslib.interfaces.BusICombo
import com.brarador.buslib.networks.BusAppData
import com.brarador.buslib.networks.entities.response.LocationData
import com.brarador.buslib.networks.entities.response.Locations
import com.brarador.buslib.networks.entities.response.LoginResp
import com.brarador.buslib.networks.entities.response.SuggestData
import com.brarador.buslib.networks.entities.response.SuggestResp
import com.brarador.buslib.networks.entities.response.Suggestions
import com.brarador.buslib.ui.activities.history.BBHistoryActivity
import com.brarador.buslib.ui.activities.search.BBSearchActivity
import com.brarador.buslib.ui.activities.trips.BBTripsActivity
import com.brarador.buslib.ui.adapters.BBSuggestAdapter
import com.brarador.buslib.ui.bases.BusBaseActivity
import com.brarador.buslib.ui.views.BusButton
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.utils.BusEnum
import com.brarador.buslib.utils.BusUIModel
import com.brarador.buslib.utils.BusUtils
import com.brarador.buslib.utils.extensions.equalDayMonthYear
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import com.brarador.buslib.utils.extensions.toDate
import com.brarador.buslib.utils.extensions.toGone
import com.brarador.buslib.utils.extensions.toTimeString
import com.brarador.buslib.utils.extensions.toTimeStringEx
import com.brarador.buslib.utils.extensions.toVisible
import java.util.Calendar
import java.util.Date

class BBBookActivity : BusBaseActivity() {
    override val layoutId: Int = R.layout.bb_activity_book

    override val titleId: Int = R.string.bb_app_name

    /**
     * Both points are null until chosen; the edtDepart and edtDestination labels only change when
     * refreshBusStopPoint is called after they are assigned.
     */
    private var departPoint: Locations? = null
    private var destinationPoint: Locations? = null
    /**
     * Starts as the current moment, which matches the today label set in initView; it is passed to
     * the date picker and to the trip list.
     */
    private var dateDeparture: Date = Date()

    /**
     * Resolved lazily from WInjection with an empty key, so the first use of model creates it.
     */
    override val model: BBBookViewModel by lazy { WInjection.g().provideValue("", BBBookViewModel::class) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the login, suggestion and bus stop chain that is handled in observerLiveData.
        model.getLogin()
    }

    override fun initListener() {
        findViewById<View>(R.id.title_bar)?.apply {
            findViewById<BusTextView>(R.id.tvHistory)?.setSafeOnClickListener {
                startActivityForResult(
                    BBHistoryActivity.getIntent(this@BBBookActivity),
                    BusEnum.NAVIGATION_CODE.HISTORY.value
                )
            }
        }

        findViewById<RelativeLayout>(R.id.layoutSelectDate).setSafeOnClickListener {
            startActivityForResult(
                BBPickTimeActivity.getIntent(this, dateDeparture.time),
                BusEnum.NAVIGATION_CODE.DATE.value
            )
        }

        findViewById<LinearLayout>(R.id.llToday).setSafeOnClickListener {
            clickToday()
        }

        findViewById<LinearLayout>(R.id.llTomorrow).setSafeOnClickListener {
            clickTomorrow()
        }

        findViewById<AppCompatImageView>(R.id.ivChange).setSafeOnClickListener {
            // Swaps when at least one point is set, so a lone point moves to the other side:
            // depart A with no destination becomes no depart and destination A.
            if (departPoint == null && destinationPoint == null) return@setSafeOnClickListener
            val originTmp = departPoint
            departPoint = destinationPoint
            destinationPoint = originTmp
            refreshBusStopPoint()
        }

        findViewById<BusTextView>(R.id.edtDepart).setOnClickListener {
            // Opens the search focused on the origin; both current points are passed so the search
            // screen can return either one under LOCATION.
            openSearchActivity(false)
        }

        findViewById<BusTextView>(R.id.edtDestination).setSafeOnClickListener {
            // A destination can only be searched once an origin exists and its label is not blank,
            // which is checked against both the field and the displayed text.
            if (departPoint == null || findViewById<BusTextView>(R.id.edtDepart).text.trim().isEmpty()) {
                getConfirm().setNotice(R.string.bb_vui_long_chon_diem_di)
                return@setSafeOnClickListener
            }
            openSearchActivity(true)
        }

        findViewById<BusButton>(R.id.btnSearchTrip).setSafeOnClickListener {
            if (!isValidateData()) return@setSafeOnClickListener

            // isValidateData has already returned false for any null point, so both non-null
            // assertions hold here.
            val intent = BBTripsActivity.getIntent(this, departPoint!!, destinationPoint!!, dateDeparture)
            startActivityForResult(intent, BusEnum.NAVIGATION_CODE.TRIP.value)
        }
    }

    /**
     * Selects the today chip and sets dateDeparture to the current moment including its time of
     * day, then rewrites the date label from that value.
     */
    private fun clickToday() {
        val currentDate = Date()
        findViewById<BusTextView>(R.id.tvDateDepart).text = findViewById<BusTextView>(R.id.tvToday).text
        updateDateLayout(findViewById(R.id.llToday), true)
        updateDateLayout(findViewById(R.id.llTomorrow), false)
        dateDeparture = currentDate
        findViewById<BusTextView>(R.id.tvDateDepart).text = this.getString(R.string.bb_home_time_format,
            currentDate.toTimeStringEx(this), currentDate.toTimeString("dd/MM/yyyy"))
    }

    private fun clickTomorrow() {
        val cal = Calendar.getInstance()
        val currentDate = Date()
        findViewById<BusTextView>(R.id.tvDateDepart).text = findViewById<BusTextView>(R.id.tvTomorrow).text
        updateDateLayout(findViewById(R.id.llToday), false)
        updateDateLayout(findViewById(R.id.llTomorrow), true)

        cal.time = currentDate
        // Calendar.add rolls the day over month and year ends, so 31 December gives 1 January of
        // the next year.
        cal.add(Calendar.DATE, 1)
        dateDeparture = cal.time
        findViewById<BusTextView>(R.id.tvDateDepart).text = this.getString(R.string.bb_home_time_format,
            dateDeparture.toTimeStringEx(this), dateDeparture.toTimeString("dd/MM/yyyy"))
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        findViewById<View>(R.id.title_bar)?.let {
            // The title bar's right icon is hidden and the history link shown; both lookups are
            // null-tolerant in case the layout has no title bar.
            it.findViewById<AppCompatImageView>(R.id.bus_title_right)?.toGone()
        }

        findViewById<View>(R.id.title_bar)?.apply {
            findViewById<BusTextView>(R.id.tvHistory)?.toVisible()
        }

        val currentDate = Date()
        val date = this.getString(R.string.bb_home_time_format,
            currentDate.toTimeStringEx(this), currentDate.toTimeString("dd/MM/yyyy"))
        findViewById<BusTextView>(R.id.tvDateDepart).text = date
        findViewById<BusTextView>(R.id.tvToday).text = date

        // Tomorrow's label is computed once, when the view is built, as the current moment plus
        // one day.
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, 1)
        val tomorrow = cal.time
        val textTomorrow = this.getString(
            R.string.bb_home_time_format,
            tomorrow.toTimeStringEx(this),
            tomorrow.toTimeString("dd/MM/yyyy")
        )
        findViewById<BusTextView>(R.id.tvTomorrow).text = textTomorrow

        // The version text is only shown when logging is enabled in the SDK config builder;
        // otherwise the view is blanked.
        if (SDKBusConfig.getInstance().getBuilder().isLog) {
            findViewById<TextView>(R.id.tvSDKVersion).text = "1.0.66"
        } else {
            findViewById<TextView>(R.id.tvSDKVersion).text = ""
        }
    }

    /**
     * Matches only day, month and year, so a picker result for today or tomorrow at any hour is
     * replaced by clickToday or clickTomorrow, which reset dateDeparture to now or now plus one
     * day. Any other date keeps the value the caller already stored, shows it, and unselects both
     * chips.
     */
    private fun handleSelectDate(date: Date) {
        val currentDate = Date()
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, 1)
        val tomorrow = cal.time

        if (currentDate.equalDayMonthYear(date)) {
            clickToday()
        } else if (tomorrow.equalDayMonthYear(date)) {
            clickTomorrow()
        } else {
            findViewById<BusTextView>(R.id.tvDateDepart).text = this.getString(R.string.bb_home_time_format,
                date.toTimeStringEx(this), date.toTimeString("dd/MM/yyyy"))
            resetTodayTomorrowView()
        }
    }

    /**
     * Checks run in order, both points missing, then origin, then destination, then a blank date
     * label, so only the first failure is reported; needNotice false lets the suggestion tap
     * validate without showing a dialog.
     */
    private fun isValidateData(needNotice: Boolean = true): Boolean {
        if (departPoint == null && destinationPoint == null) {
            if (needNotice) getConfirm().setNotice(R.string.bb_please_pick_origin_and_destination)
            return false
        }
        if (departPoint == null) {
            if (needNotice) getConfirm().setNotice(R.string.bb_please_pick_origin)
            return false
        }
        if (destinationPoint == null) {
            if (needNotice) getConfirm().setNotice(R.string.bb_please_select_destination)
            return false
        }

        if (findViewById<BusTextView>(R.id.tvDateDepart).text.trim().isEmpty()) {
            if (needNotice) getConfirm().setNotice(R.string.bb_enter_date)
            return false
        }

        return true
    }

    override fun observerLiveData() {
        super.observerLiveData()
        // Only a response with data continues: the token is stored, falling back to an empty
        // string, before suggestions and the foreground bus stop list are requested.
        model.loginLiveData.observe(this, Observer { resp: LoginResp? ->
            resp?.data?.let {
                BusAppData.getInstance().setTokenBus(it.token ?: "")
                BusAppData.getInstance().activity?.getActivity(this)
                model.requestSuggestTrips()
                model.requestListBusStopPoint(this, isBackground = false)
            }

        })

        model.sugestTripLiveData.observe(this, Observer { resp: SuggestResp? ->
            if (resp?.data?.suggestions != null && !resp.data?.suggestions.isNullOrEmpty()) {
                findViewById<BusTextView>(R.id.tvSuggest).toVisible()
                findViewById<RecyclerView>(R.id.rvSuggest).toVisible()

                val data = resp.data as SuggestData
                val listFilterData = ArrayList<Suggestions>()
                // Midnight at the start of today is the cutoff; a departure parsed from
                // "yyyy-MM-dd" is itself at midnight, so today's trips compare equal and are kept,
                // yesterday's fall below and are dropped, and unparseable departures are skipped.
                val currentTime = Calendar.getInstance()
                currentTime.set(Calendar.HOUR_OF_DAY, 0)
                currentTime.set(Calendar.MINUTE, 0)
                currentTime.set(Calendar.SECOND, 0)
                currentTime.set(Calendar.MILLISECOND, 0)

                // Keep only suggestions departing today or later
                val timeTmp = Calendar.getInstance()
                data.suggestions?.forEach {
                    (it.departure ?: "").toDate("yyyy-MM-dd")?.let { departureDate ->
                        timeTmp.time = departureDate
                        timeTmp.before(currentTime)
                        if (timeTmp.timeInMillis >= currentTime.timeInMillis) {
                            listFilterData.add(it)
                        }
                    }
                }

                // An empty filtered list hides only the heading; the RecyclerView stays visible
                // with an empty adapter.
                if (listFilterData.size == 0) {
                    findViewById<BusTextView>(R.id.tvSuggest).toGone()
                }

                data.let {
                    // The filtered list, not the raw response, is what is cached in BusAppData and
                    // shown.
                    BusAppData.getInstance().sugguests = listFilterData
                    updateListSuggestTrips(listFilterData)
                }

            } else {
                findViewById<BusTextView>(R.id.tvSuggest).toGone()
                findViewById<RecyclerView>(R.id.rvSuggest).toGone()
            }
        })

        model.locationLiveData.observe(this, Observer { resp ->
            if (resp.data != null && !(resp.data as LocationData).locations.isNullOrEmpty()) {
                BusAppData.getInstance().listLocation = (resp.data as LocationData).locations
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A RESULT_HOME result bypasses the base class handling; every other result reaches it
        // before the checks below.
        if (resultCode != BusTags.RESULT_HOME) {
            super.onActivityResult(requestCode, resultCode, data)
        }
        // Cancelling the login screen closes this screen with a cancel result too.
        if (resultCode == RESULT_CANCELED && requestCode == BusEnum.NAVIGATION.NEED_LOGIN.key) {
            setResult(RESULT_CANCELED)
            finish()
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == BusEnum.NAVIGATION_CODE.DATE.value) {
                data?.let {
                    // Without the "bus_02" extra, getLongExtra returns 0L and the date becomes the
                    // epoch.
                    dateDeparture = Date(it.getLongExtra("bus_02", 0L))
                    handleSelectDate(dateDeparture)
                }
            } else if (requestCode == BusEnum.NAVIGATION_CODE.LOCATION.value) {
                data?.let {
                    // Each point is optional in the result; a missing key keeps the current point.
                    if (it.hasExtra("bus_03")) {
                        departPoint = BusUIModel.getInstance().provideGSon()
                            .fromJson(it.getStringExtra("bus_03"), Locations::class.java)
                    }

                    if (it.hasExtra("bus_04")) {
                        destinationPoint = BusUIModel.getInstance().provideGSon()
                            .fromJson(it.getStringExtra("bus_04"), Locations::class.java)
                    }

                    refreshBusStopPoint()
                }

            } else if (requestCode == BusEnum.NAVIGATION_CODE.TRIP.value) {
                data?.let {
                    // When the trip list returns all three keys, the screen switches to an edit
                    // mode: the title and the search button are relabeled and the fields are
                    // refilled from the Gson-parsed values. When it returns only "bus_23", the
                    // intent is forwarded unchanged to this screen's caller.
                    if (it.hasExtra("bus_03") && it.hasExtra("bus_04") && it.hasExtra(
                            "bus_01"
                        )
                    ) {
                        departPoint = BusUIModel.getInstance().provideGSon()
                            .fromJson(it.getStringExtra("bus_03"), Locations::class.java)
                        destinationPoint = BusUIModel.getInstance().provideGSon()
                            .fromJson(it.getStringExtra("bus_04"), Locations::class.java)
                        dateDeparture = BusUIModel.getInstance().provideGSon()
                            .fromJson(it.getStringExtra("bus_01"), Date::class.java)

                        findViewById<View>(R.id.title_bar)?.apply {
                            findViewById<BusTextView>(R.id.bus_title_name)?.text =
                                getString(R.string.bb_change_search)
                        }
                        findViewById<BusButton>(R.id.btnSearchTrip).text = getString(R.string.bb_apply)

                        refreshBusStopPoint()
                        findViewById<BusTextView>(R.id.tvDateDepart).text =
                            this.getString(
                                R.string.bb_home_time_format,
                                dateDeparture.toTimeStringEx(this),
                                dateDeparture.toTimeString("dd/MM/yyyy")
                            )
                    } else if (it.hasExtra("bus_23")) {
                        setResult(Activity.RESULT_OK, it)
                        finish()
                    }
                }

            } else if (requestCode == BusEnum.NAVIGATION_CODE.PASS_INFO.value) {
                data?.let {
                    // Same forwarding as for TRIP: a result with "bus_23" ends this screen and
                    // hands the intent to its caller.
                    if (it.hasExtra("bus_23")) {
                        setResult(Activity.RESULT_OK,it)
                        finish()
                    }
                }
            } else {
                // Any other request code that returns OK, such as HISTORY, closes this screen with
                // OK and no data.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * The flag tells the search screen which field to edit; its result is handled under LOCATION.
     */
    private fun openSearchActivity(openSearchToDestination: Boolean) {
        startActivityForResult(
            BBSearchActivity.getIntent(this, departPoint, destinationPoint, openSearchToDestination),
            BusEnum.NAVIGATION_CODE.LOCATION.value
        )
    }

    private fun refreshBusStopPoint() {
        // A null point shows an empty label, so a point cleared by a swap also blanks its field.
        findViewById<BusTextView>(R.id.edtDepart).text = departPoint?.name ?: ""
        findViewById<BusTextView>(R.id.edtDestination).text = destinationPoint?.name ?: ""
    }

    /**
     * Used when a picked date is neither today nor tomorrow, so neither chip looks selected.
     */
    private fun resetTodayTomorrowView() {
        updateDateLayout(findViewById(R.id.llToday), false)
        updateDateLayout(findViewById(R.id.llTomorrow), false)
    }

    private fun updateListSuggestTrips(listSuggests: ArrayList<Suggestions>) {
        // A tap fills both points from the suggestion's ids and names, applies its departure date,
        // and presses the search button itself when validation passes, so no notice dialog appears
        // for an incomplete suggestion.
        val adapter = BBSuggestAdapter(this, listSuggests, object : BusICombo {
            override fun actionItem(item: Any, position: Int) {
                if (item !is Suggestions) return
                item.let {
                    departPoint = Locations(it.origin, it.originName)
                    destinationPoint = Locations(it.destination, it.destinationName)
                    refreshBusStopPoint()
                    // handleSelectDate may then replace this parsed midnight with now or now plus
                    // one day when the date is today or tomorrow.
                    dateDeparture = it.departure.toDate("yyyy-MM-dd")!!
                    handleSelectDate(dateDeparture)
                    if (isValidateData(false)) {
                        findViewById<BusButton>(R.id.btnSearchTrip).callOnClick()
                    }
                }
            }
        })

        findViewById<RecyclerView>(R.id.rvSuggest).adapter = adapter
    }

    /**
     * Recurses into nested groups so every TextView at any depth gets the color; a selected group
     * uses the theme's main color and border, falling back to the bundled border drawable when the
     * theme has none.
     */
    private fun updateDateLayout(vg: ViewGroup, select: Boolean) {
        val color = if (select) {
            BusUtils.instance.getThemeAttrColor(this, R.attr.bb_main_color)
        } else {
            ContextCompat.getColor(this, R.color.bb_black_2)
        }
        for (i in 0 until vg.childCount) {
            val view = vg.getChildAt(i)
            if (view is ViewGroup) {
                updateDateLayout(view, select)
            } else if (view is TextView) {
                view.setTextColor(color)
            }
        }

        if (select) {
            val value =
                BusUtils.instance.getBackgroundFromTheme(this@BBBookActivity, R.attr.bb_border_select_depart)
            if (value != null) {
                vg.setBackgroundResource(value.resourceId)
            } else {
                vg.setBackgroundResource(R.drawable.bb_border_select_depart)
            }
        } else {
            vg.setBackgroundResource(R.drawable.bb_border_btn_book)
        }
    }

    companion object {
        /**
         * Carries no extras; the screen starts empty with today's date.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, BBBookActivity::class.java)
        }
    }
}
