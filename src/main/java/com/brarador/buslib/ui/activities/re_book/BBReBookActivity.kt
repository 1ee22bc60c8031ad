/*
 * A bus search editor that holds an origin, a destination and a departure date, lets the user
 * change each through child screens, and then opens the trip list with them. initView fills the
 * fields from Gson JSON intent extras ("bus_01" date, "bus_03" origin, "bus_04" destination). It
 * builds the suggestion list from cached data, or asks the view model, whose LiveData answer
 * observerLiveData turns into the same list. Most paths that set the date rewrite tvDateDepart and
 * then highlight the today or tomorrow chip by comparing dd/MM/yyyy strings. onActivityResult
 * merges the date, location and trip results back into the three fields, and finishes this screen
 * when a child is cancelled or passes back "bus_23".
 */
package com.brarador.buslib.ui.activities.re_book

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.brarador.buslib.R
import com.brarador.buslib.di.base.WInjection
import com.brarador.buslib.interfaces.BusICombo
import com.brarador.buslib.networks.BusAppData
import com.brarador.buslib.networks.entities.response.Locations
import com.brarador.buslib.networks.entities.response.Suggestions
import com.brarador.buslib.networks.entities.response.Trips
import com.brarador.buslib.ui.activities.book.BBBookViewModel
import com.brarador.buslib.ui.activities.book.BBPickTimeActivity
import com.brarador.buslib.ui.activities.search.BBSearchActivity
import com.brarador.buslib.ui.activities.trips.BBTripsActivity
import com.brarador.buslib.ui.adapters.BBSuggestAdapter
import com.brarador.buslib.ui.bases.BusBaseActivity
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.utils.BusEnum
import com.brarador.buslib.utils.BusUIModel
import com.brarador.buslib.utils.BusUtils
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import com.brarador.buslib.utils.extensions.toDate
import com.brarador.buslib.utils.extensions.toGone
import com.brarador.buslib.utils.extensions.toTimeString
import com.brarador.buslib.utils.extensions.toTimeStringEx
import kotlinx.android.synthetic.main.bb_activity_book.*
import java.util.Calendar
import java.util.Date

class BBReBookActivity : BusBaseActivity() {

    override val model: BBBookViewModel by lazy {
        WInjection.g().provideValue("", BBBookViewModel::class)
    }

    private var adapter: BBSuggestAdapter? = null
    /**
     * Both points stay null until they are set from the extras, a suggestion or a search result.
     * isValidate blocks the trip search while either one is null, which keeps the !! in
     * btnSearchTrip's listener from being reached with null.
     */
    var departPoint: Locations? = null
    var destinationPoint: Locations? = null
    /**
     * Rebuilt with a single entry each time the date picker returns a result.
     */
    private var listDates: ArrayList<Date>? = null
    private var trip: Trips? = null

    override val layoutId: Int = R.layout.bb_activity_book

    override val titleId: Int = R.string.bb_app_name

    /**
     * Starts at the moment of creation and includes the time of day. Every date path writes here,
     * and this value is what the picker and trip screens receive.
     */
    var dateDeparture: Date = Date()
    /**
     * initView adds today here. The picker result replaces the list with a new one holding only
     * the picked date.
     */
    private var dates: MutableList<Date> = mutableListOf()
    /**
     * Holds the departure text while the two fields swap.
     */
    private var change: String = ""

    override fun initListener() {
        super.initListener()
        // Before the picker opens, the list is cut back to the current departure. The picker gets
        // that time in milliseconds and answers under NAVIGATION_CODE.DATE.
        ivSelectDate.setSafeOnClickListener {
            if (dateDeparture != null) {
                dates.clear()
                dates.add(dateDeparture)
            }
            startActivityForResult(
                BBPickTimeActivity.getIntent(this@BBReBookActivity, dateDeparture.time),
                BusEnum.NAVIGATION_CODE.DATE.value
            )
        }
        llToday.setSafeOnClickListener {
            clickToday()
        }

        llTomorrow.setSafeOnClickListener {
            clickTomorrow()
        }

        // Swaps the origin and destination texts and points
        ivChange.setSafeOnClickListener {
            // There are four cases, chosen by which fields have text. When both are filled, the
            // texts swap through change. When only one is filled, its text moves across and the
            // source is cleared, e.g. depart "A" with an empty destination becomes an empty depart
            // and destination "A". When both are empty, both are cleared.
            if (
                !edtDepart.text.isNullOrEmpty()
                &&
                !edtDestination.text.isNullOrEmpty()
            ) {
                change = edtDepart.text.toString()
                edtDepart.text = edtDestination.text
                edtDestination.text = change
            } else if (
                !edtDepart.text.isNullOrEmpty()
                &&
                edtDestination.text.isNullOrEmpty()
            ) {
                edtDestination.text = edtDepart.text
                edtDepart.text = ""
            } else if (
                edtDepart.text.isNullOrEmpty()
                &&
                !edtDestination.text.isNullOrEmpty()
            ) {
                edtDepart.text = edtDestination.text
                edtDestination.text = ""
            } else {
                edtDepart.text = ""
                edtDestination.text = ""
            }
            // The points swap in every case, so a null point moves along with its text.
            val point = destinationPoint
            destinationPoint = departPoint
            departPoint = point
        }

        edtDepart.setOnClickListener {
            // The current points go to the search screen only when both are set. The "bus_05" flag
            // is false from this field and true from the destination field, and both answers come
            // back under LOCATION.
            val intent = Intent(this@BBReBookActivity, BBSearchActivity::class.java)
            if (departPoint != null && destinationPoint != null) {
                intent.putExtra(
                    "bus_03",
                    BusUIModel.getInstance().provideGSon().toJson(departPoint)
                )
                intent.putExtra(
                    "bus_04",
                    BusUIModel.getInstance().provideGSon().toJson(destinationPoint)
                )
            }
            intent.putExtra("bus_05", false)
            startActivityForResult(intent, BusEnum.NAVIGATION_CODE.LOCATION.value)
        }
        edtDestination.setSafeOnClickListener {
            // The destination search opens only once the origin text is non-blank. Otherwise a
            // notice asks for the origin first.
            if (edtDepart.text.trim().isNotEmpty()) {
                val intent = Intent(this@BBReBookActivity, BBSearchActivity::class.java)
                if (departPoint != null && destinationPoint != null) {
                    intent.putExtra(
                        "bus_03",
                        BusUIModel.getInstance().provideGSon().toJson(departPoint)
                    )
                    intent.putExtra(
                        "bus_04",
                        BusUIModel.getInstance().provideGSon().toJson(destinationPoint)
                    )
                }
                intent.putExtra("bus_05", true)
                startActivityForResult(intent, BusEnum.NAVIGATION_CODE.LOCATION.value)
            } else {
                getConfirm().setNotice(R.string.bb_vui_long_chon_diem_di)
            }
        }

        btnSearchTrip.setSafeOnClickListener {
            // A failed check has already shown its own notice, so the click just stops here. After
            // it passes, both points are non-null for the !! below.
            if (isValidate().not()) return@setSafeOnClickListener
            val intent = BBTripsActivity.getIntent(
                this@BBReBookActivity,
                departPoint!!,
                destinationPoint!!,
                dateDeparture
            )
            startActivityForResult(intent, BusEnum.NAVIGATION_CODE.TRIP.value)
        }
    }


    /**
     * Moves the departure to the current moment rather than midnight. The label is the
     * toTimeStringEx text, a comma, then dd/MM/yyyy. Only the today chip is then highlighted.
     */
    fun clickToday() {
        tvDateDepart.text = tvToday.text
        dateDeparture = Date()
        tvDateDepart.text = dateDeparture.toTimeStringEx(this@BBReBookActivity) + ", "+ dateDeparture.toTimeString("dd/MM/yyyy")
        updateDateLayout(llToday, true)
        updateDateLayout(llTomorrow, false)
    }

    /**
     * Adds one calendar day to now through Calendar.DATE, so month and year rollover is handled,
     * e.g. 31/12 becomes 01/01 of the next year. The time of day stays the current one.
     */
    fun clickTomorrow() {
        tvDateDepart.text = tvTomorrow.text
        val baseCalendar = Calendar.getInstance()
        baseCalendar.time = Date()
        baseCalendar.add(Calendar.DATE, 1)
        dateDeparture = baseCalendar.time
        tvDateDepart.text = dateDeparture.toTimeStringEx(this@BBReBookActivity) + ", "+ dateDeparture.toTimeString("dd/MM/yyyy")
        updateDateLayout(llToday, false)
        updateDateLayout(llTomorrow, true)
    }


    /**
     * Checks run in order, and the first failure shows its notice and returns false. With both
     * points missing, a single combined notice appears instead of the origin one. The date check
     * looks only at the label text, not at dateDeparture.
     */
    private fun isValidate(): Boolean {
        if (departPoint == null && destinationPoint == null) {
            getConfirm().setNotice(R.string.bb_enter_des)
            return false
        }
        if (departPoint == null) {
            getConfirm().setNotice(R.string.bb_please_pick_origin)
            return false
        }
        if (destinationPoint == null) {
            getConfirm().setNotice(R.string.bb_please_select_destination)
            return false
        }

        if (tvDateDepart.text.trim().isEmpty()) {
            getConfirm().setNotice(R.string.bb_enter_date)
            return false
        }

        return true
    }

    /**
     * Used when the date is neither today nor tomorrow, so neither chip is highlighted.
     */
    fun resetTodayTomorrowView() {
        updateDateLayout(llToday, false)
        updateDateLayout(llTomorrow, false)
    }

    // Recolors the texts and background of the layout to show whether it is selected
    private fun updateDateLayout(group: ViewGroup, isFocus: Boolean) {
        val color = if (isFocus) {
            BusUtils.instance.getThemeAttrColor(this, R.attr.bb_main_color)
        } else {
            ContextCompat.getColor(this, R.color.bb_black_2)
        }
        // Walks the children recursively, so TextViews inside nested layouts are recolored too.
        // Each nested ViewGroup also gets the selected or unselected background set below.
        for (i in 0 until group.childCount) {
            val view = group.getChildAt(i)
            if (view is ViewGroup) {
                updateDateLayout(view, isFocus)
            } else if (view is TextView) {
                view.setTextColor(color)
            }
        }
        if (isFocus) {
            // A drawable named by the theme attribute wins when the theme defines one. Otherwise
            // the built-in selected border is used.
            val typeValue =
                BusUtils.instance.getBackgroundFromTheme(this, R.attr.bb_border_select_depart)
            if (typeValue != null) {
                group.setBackgroundResource(typeValue.resourceId)
            } else {
                group.setBackgroundResource(R.drawable.bb_border_select_depart)
            }
        } else {
            group.setBackgroundResource(R.drawable.bb_border_btn_book)
        }
    }

    override fun initView() {
        super.initView()
        // The today and tomorrow labels and tvDateDepart are set first, so the screen shows today
        // even without extras. The extras below may then overwrite them.
        val dateToday = Date()
        dates.add(dateToday)

        tvDateDepart.text = dateToday.toTimeStringEx(this@BBReBookActivity) + ", " + dateToday.toTimeString("dd/MM/yyyy")

        tvToday.text = dateToday.toTimeString("dd/MM/yyyy")
        val baseCalendar = Calendar.getInstance()
        baseCalendar.time = Date()
        baseCalendar.add(Calendar.DATE, 1)
        tvTomorrow.text = baseCalendar.time.toTimeString("dd/MM/yyyy")
        if (intent != null) {
            if (intent.hasExtra("bus_01")) {
                // "bus_01" carries a Gson-serialized Date. Without it, dateDeparture keeps its
                // creation time.
                dateDeparture = BusUIModel.getInstance().provideGSon()
                    .fromJson(intent.getStringExtra("bus_01"), Date::class.java)
            }
            if (dateDeparture != null) {
                tvDateDepart.text = dateDeparture.toTimeStringEx(this@BBReBookActivity) + ", "+ dateDeparture.toTimeString("dd/MM/yyyy")
            }
            if (intent.hasExtra("bus_03")) {
                // The Locations parsed from JSON supplies the name shown in the field.
                departPoint = BusUIModel.getInstance().provideGSon()
                    .fromJson(intent.getStringExtra("bus_03"), Locations::class.java)
                edtDepart.text = departPoint!!.name
            }

            if (intent.hasExtra("bus_04")) {
                destinationPoint = BusUIModel.getInstance().provideGSon()
                    .fromJson(intent.getStringExtra("bus_04"), Locations::class.java)
                edtDestination.text = destinationPoint!!.name
            }

            when {
                // Comparing dd/MM/yyyy strings ignores the time of day, e.g. a departure at 18:30
                // today matches dateToday. clickToday or clickTomorrow then replaces dateDeparture
                // with the current time, or that time plus one day.
                dateDeparture.toTimeString("dd/MM/yyyy") == dateToday.toTimeString("dd/MM/yyyy") -> {
                    clickToday()
                }
                dateDeparture.toTimeString("dd/MM/yyyy") == baseCalendar.time.toTimeString("dd/MM/yyyy") -> {
                    clickTomorrow()
                }
                else -> resetTodayTomorrowView()
            }
        }


        // Suggestions cached in BusAppData are reused. Only a null or empty cache triggers a
        // request, whose answer arrives through observerLiveData.
        val suggests = BusAppData.getInstance().sugguests
        if (suggests != null && suggests.isNotEmpty()) {
            adapter = BBSuggestAdapter(
                this,
                BusAppData.getInstance().sugguests,
                object : BusICombo {
                    override fun actionItem(item: Any, position: Int) {
                        val suggests = item as Suggestions
                        edtDepart.text = suggests.originName
                        edtDestination.text = suggests.destinationName
                        // Each point is rebuilt as Locations from the suggestion's id and name
                        // fields.
                        departPoint = Locations(suggests.origin, suggests.originName)
                        destinationPoint = Locations(suggests.destination, suggests.destinationName)
                        val dateToday = Date()

                        val baseCalendar = Calendar.getInstance()
                        baseCalendar.time = Date()
                        baseCalendar.add(Calendar.DATE, 1)

                        // The suggestion's departure is parsed as yyyy-MM-dd, so it lands at the
                        // start of that day. The !! throws if the parse yields null.
                        dateDeparture = suggests.departure.toDate("yyyy-MM-dd")!!

                        tvDateDepart.text = dateDeparture.toTimeStringEx(this@BBReBookActivity) + ", "+ dateDeparture.toTimeString("dd/MM/yyyy")

                        when {
                            dateDeparture.toTimeString("dd/MM/yyyy") == dateToday.toTimeString("dd/MM/yyyy") -> {
                                clickToday()
                            }
                            dateDeparture.toTimeString("dd/MM/yyyy") == baseCalendar.time.toTimeString("dd/MM/yyyy") -> {
                                clickTomorrow()
                            }
                            else -> resetTodayTomorrowView()
                        }
                    }
                })
            rvSuggest.adapter = adapter
        } else {
            model.requestSuggestTrips()
        }
    }

    override fun observerLiveData() {
        super.observerLiveData()
        model.sugestTripLiveData.observe(this) {
            // A non-empty answer is stored in the BusAppData cache, so a later initView skips the
            // request. A null or empty answer hides both the heading and the list.
            if (it.data != null && it.data!!.suggestions != null && it.data!!.suggestions!!.size > 0) {
                BusAppData.getInstance().sugguests = it.data!!.suggestions
                val adapter = BBSuggestAdapter(
                    this,
                    it.data!!.suggestions!!,
                    object : BusICombo {
                        // Tapping a suggestion fills both fields and points and applies its date.
                        // The chips are then highlighted the same way as in initView.
                        override fun actionItem(item: Any, position: Int) {
                            val suggests = item as Suggestions
                            edtDepart.text = suggests.originName
                            edtDestination.text = suggests.destinationName
                            departPoint = Locations(suggests.origin, suggests.originName)
                            destinationPoint =
                                Locations(suggests.destination, suggests.destinationName)
                            val dateToday = Date()

                            val baseCalendar = Calendar.getInstance()
                            baseCalendar.time = Date()
                            baseCalendar.add(Calendar.DATE, 1)
                            dateDeparture = suggests.departure.toDate("yyyy-MM-dd")!!

                            tvDateDepart.text = dateDeparture.toTimeStringEx(this@BBReBookActivity) + ", "+ dateDeparture.toTimeString("dd/MM/yyyy")

                            when {
                                dateDeparture.toTimeString("dd/MM/yyyy") == dateToday.toTimeString(
                                    "dd/MM/yyyy"
                                ) -> {
                                    clickToday()
                                }


                                dateDeparture.toTimeString("dd/MM/yyyy") == baseCalendar.time.toTimeString(
                                    "dd/MM/yyyy"
                                ) -> {
                                    clickTomorrow()
                                }


                                else -> resetTodayTomorrowView()
                            }
                        }
                    })
                rvSuggest.adapter = adapter
            } else {
                tvSuggest.toGone()
                rvSuggest.toGone()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //BACK
        if (resultCode == RESULT_CANCELED) {
            setResult(RESULT_CANCELED)
            finish()
        }
        //NEXT
        if (resultCode == RESULT_OK) {
            when {
                requestCode == BusEnum.NAVIGATION_CODE.DATE.value && data != null -> {
                    data.let {
                        if (it.hasExtra("bus_02")) {
                            // The picked moment comes back in milliseconds under "bus_02". A value
                            // of 0 leaves the calendar at the current time.
                            val datesTime = it.getLongExtra("bus_02", 0)
                            val calendarEnd = Calendar.getInstance()
                            if (datesTime != 0L) {
                                calendarEnd.timeInMillis = datesTime
                            }
                            // The picked date becomes the only entry of both lists and the new
                            // departure. The chips are then recomputed against today and tomorrow.
                            listDates = ArrayList()
                            listDates!!.add(calendarEnd.time)
                            dates = ArrayList()
                            dates.addAll(listDates!!)
                            dateDeparture = listDates!![0]

                            tvDateDepart.text = listDates!![0].toTimeStringEx(this@BBReBookActivity) + ", " + listDates!![0].toTimeString("dd/MM/yyyy")

                            val dateToday = Date()

                            val baseCalendar = Calendar.getInstance()
                            baseCalendar.time = Date()
                            baseCalendar.add(Calendar.DATE, 1)

                            when {
                                listDates!![0].toTimeString("dd/MM/yyyy") == dateToday.toTimeString(
                                    "dd/MM/yyyy"
                                ) -> {
                                    clickToday()
                                }


                                listDates!![0].toTimeString("dd/MM/yyyy") == baseCalendar.time.toTimeString(
                                    "dd/MM/yyyy"
                                ) -> {
                                    clickTomorrow()
                                }


                                else -> resetTodayTomorrowView()
                            }
                        }
                    }
                }
                requestCode == BusEnum.NAVIGATION_CODE.LOCATION.value && data != null -> {
                    data.let {
                        if (it.hasExtra("bus_03")) {
                            // Each point is replaced only when its extra is present, so a result
                            // carrying just one point keeps the other. Both fields then redisplay,
                            // and a null point shows no text.
                            departPoint = Gson().fromJson(
                                it.getStringExtra("bus_03"),
                                Locations::class.java
                            )
                        }
                        if (it.hasExtra("bus_04")) {
                            destinationPoint = Gson().fromJson(
                                it.getStringExtra("bus_04"),
                                Locations::class.java
                            )
                        }
                        edtDepart.text = departPoint?.name
                        edtDestination.text = destinationPoint?.name
                    }
                }
                requestCode == BusEnum.NAVIGATION_CODE.TRIP.value && data != null -> {
                    data.let {
                        // A trip result with all three extras turns this screen into the
                        // change-search form. The title and button text change, and the three
                        // values are taken from the trip screen. The today and tomorrow chips are
                        // not recomputed here.
                        if (it.hasExtra("bus_03")
                            && it.hasExtra("bus_04")
                            && it.hasExtra("bus_01")
                        ) {
                            departPoint = Gson().fromJson(
                                it.getStringExtra("bus_03"),
                                Locations::class.java
                            )
                            destinationPoint = Gson().fromJson(
                                it.getStringExtra("bus_04"),
                                Locations::class.java
                            )
                            dateDeparture = Gson().fromJson(
                                it.getStringExtra("bus_01"),
                                Date::class.java
                            )
                            val titleBar = findViewById<View>(R.id.title_bar)
                            titleBar?.let{
                                it.findViewById<BusTextView>(R.id.bus_title_name)?.text = getString(R.string.bb_change_search)
                            }

                            btnSearchTrip.text = getString(R.string.bb_apply)
                            edtDepart.text = departPoint?.name
                            edtDestination.text = destinationPoint?.name
                            tvDateDepart.text = dateDeparture.toTimeStringEx(this@BBReBookActivity) + ", "+ dateDeparture.toTimeString("dd/MM/yyyy")
                        } else {
                            // Without the three extras, a "bus_23" result hands the trip screen's
                            // intent up and closes this screen. Any other result leaves the screen
                            // open.
                            if (it.hasExtra("bus_23")) {
                                setResult(RESULT_OK, it)
                                finish()
                            }
                        }
                    }
                }
                // This branch needs no non-null data check, because data?.let simply skips a null
                // intent.
                requestCode == BusEnum.NAVIGATION_CODE.PASS_INFO.value -> {
                    data?.let {
                        if (it.hasExtra("bus_23")) {
                            setResult(RESULT_OK, it)
                            finish()
                        }
                    }
                }
                else -> {
                    // Any other request code ends here, and so do DATE, LOCATION or TRIP results
                    // that arrive with null data. This screen then finishes with RESULT_OK and no
                    // data.
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The right icon and the history entry in the title bar are hidden when present. The title
        // and search button then show the change-search and apply texts from the start.
        title_bar?.let {
            it.findViewById<AppCompatImageView>(R.id.bus_title_right)?.toGone()
        }
        title_bar?.let {
            it.findViewById<BusTextView>(R.id.tvHistory)?.toGone()
        }
        title_bar?.let{
            it.findViewById<BusTextView>(R.id.bus_title_name)?.text = getString(R.string.bb_change_search)
        }
        btnSearchTrip.text = getString(R.string.bb_apply)
    }

}
