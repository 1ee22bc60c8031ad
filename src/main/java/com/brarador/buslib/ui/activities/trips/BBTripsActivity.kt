/*
 * Shows the bus trips found for one origin, destination and departure date, and lets the user sort
 * them, filter them and open a trip. The three search values arrive as JSON extras, initView
 * parses them into fields, and onCreate asks the view model for a search once all three are set.
 * The search observer fills listTrip, listTripResult, model.trips, the price ranges and three
 * filter groups, then builds the adapter whose item clicks lead to the detail, note or seat
 * screens. Tab sorting works on listTripResult, which a filter result replaces, and results from
 * the seat, filter and rebook screens return through onActivityResult.
 */
package com.brarador.buslib.ui.activities.trips

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brarador.buslib.R
import com.brarador.buslib.di.base.WInjection
import com.brarador.buslib.interfaces.BusICombo
import com.brarador.buslib.networks.entities.response.Filter
import com.brarador.buslib.networks.entities.response.FilterGroup
import com.brarador.buslib.networks.entities.response.Locations
import com.brarador.buslib.networks.entities.response.Trips
import com.brarador.buslib.ui.activities.BBViewModel
import com.brarador.buslib.ui.activities.book.BBBookActivity
import com.brarador.buslib.ui.activities.re_book.BBReBookActivity
import com.brarador.buslib.ui.activities.seat.BBSeatMapAcitivy
import com.brarador.buslib.ui.activities.trips.detail.BBDetailTripActivity
import com.brarador.buslib.ui.activities.trips.filter.BBFilterActivity
import com.brarador.buslib.ui.adapters.BBTripAdapter
import com.brarador.buslib.ui.bases.BusBaseActivity
import com.brarador.buslib.ui.dialogs.BusNotesDialog
import com.brarador.buslib.ui.views.BusButton
import com.brarador.buslib.ui.views.BusTabFilter
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.utils.BusEnum
import com.brarador.buslib.utils.BusUIModel
import com.brarador.buslib.utils.BusUtils
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import com.brarador.buslib.utils.extensions.toGone
import com.brarador.buslib.utils.extensions.toTimeString
import com.brarador.buslib.utils.extensions.toTimeStringEx
import com.brarador.buslib.utils.extensions.toVisible
import java.util.Date

class BBTripsActivity : BusBaseActivity() {

  companion object {

    /**
     * Packs origin, destination and date as JSON under "bus_03", "bus_04" and "bus_01"; initView
     * reads these keys and clickEdit reuses them for the rebook screen.
     */
    fun getIntent(context: Context, origin: Locations, destination: Locations, departDate: Date): Intent {
      val intent = Intent(context, BBTripsActivity::class.java)
      intent.putExtra("bus_03", BusUIModel.getInstance().provideGSon().toJson(origin))
      intent.putExtra("bus_04", BusUIModel.getInstance().provideGSon().toJson(destination))
      intent.putExtra("bus_01", BusUIModel.getInstance().provideGSon().toJson(departDate))
      return intent
    }
  }

  override val model: BBViewModel by lazy {
    WInjection.g().provideValue("", BBViewModel::class)
  }
  override val layoutId = R.layout.bb_activity_trips
  override val titleId = R.string.bb_trip

  /**
   * Null until a search returns at least one trip, so every later use goes through a safe call.
   */
  internal var adapter: BBTripAdapter? = null
  internal var departBus: Locations? = null
  internal var returnBus: Locations? = null
  internal var dateDepart: Date? = null
  internal var trip: Trips? = null
  private lateinit var noteDialog: BusNotesDialog

  private var tabSelected = BusTabFilter.TAB.EARLIEST

  /**
   * listTrip holds what the tabs last showed, while listTripResult holds the trips that passed the
   * last filter and is the list the tab callback sorts.
   */
  internal var listTrip: MutableList<Trips> = ArrayList()
  private var listTripResult: List<Trips> = ArrayList()
  internal var rangesPrice: ArrayList<Double> = ArrayList()
  internal var filterGroups: MutableList<FilterGroup> = ArrayList()
  /**
   * Price bounds from the filter screen; both start at 0 and keep their last value when a filter
   * result omits "bus_18" or "bus_19".
   */
  private var minValue: Int = 0
  private var maxValue: Int = 0
  private var filters: List<FilterGroup> = ArrayList()
  private var firstEarly: Boolean = true

  override fun initListener() {
    super.initListener()
    findViewById<View>(R.id.title_bar)?.findViewById<AppCompatImageView>(R.id.bus_title_right)
        ?.setSafeOnClickListener {
          // The flags are written onto this activity's own intent and then copied onto the booking
          // intent, so the booking screen is requested with CLEAR_TOP and CLEAR_TASK.
          intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
          startActivity(
              BBBookActivity.getIntent(this@BBTripsActivity).addFlags(intent.flags))
        }
    // The left icon repeats the right icon's action.
    findViewById<View>(R.id.title_bar)?.findViewById<AppCompatImageView>(R.id.bus_title_left)
        ?.setSafeOnClickListener {
          intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
          startActivity(
              BBBookActivity.getIntent(this@BBTripsActivity).addFlags(intent.flags))
        }
    findViewById<BusTextView>(R.id.tvEdit).setSafeOnClickListener {
      clickEdit()
    }
    findViewById<BusButton>(R.id.tvOther).setSafeOnClickListener {
      onBackPressed()
    }
    findViewById<BusTabFilter>(R.id.tfTab).setCallBack(object : BusTabFilter.TabHandler {
      override fun tabSelected(tab: BusTabFilter.TAB, isUp: Boolean) {
        tabSelected = tab
        // Because getDepartureTime and the search observer each add an "All" entry that starts
        // checked, this is true whenever the groups were built; the else branch runs only when
        // filterGroups is empty or nothing is checked.
        if (checkFilter(filterGroups)) {
          // This re-sorts listTripResult, the latest filter result, which starts as the
          // search-response list.
          listTrip = BusUtils.instance.getSortTripASC(listTripResult, tab.value)
          // With filters active, CHEAPEST is reversed when isUp is false and other tabs when isUp
          // is true; for example CHEAPEST with isUp false gives the reverse of getSortTripASC's
          // order here, but that order unchanged in the else branch.
          if (tab == BusTabFilter.TAB.CHEAPEST) {
            if (!isUp) {
              listTrip.reverse()
            }
          } else {
            if (isUp)
              listTrip.reverse()
          }
          adapter?.setData(listTrip)
        } else {
          listTrip = BusUtils.instance.getSortTripASC(listTripResult, tab.value)
          if (isUp)
            listTrip.reverse()
          adapter?.setData(listTrip)
        }
        // Jumps back to the first row so the new order is seen from its start.
        findViewById<RecyclerView>(R.id.rvTrips).scrollToPosition(0)
      }
    })
    findViewById<BusTextView>(R.id.tvFilter).setSafeOnClickListener {
      val intent = Intent(this@BBTripsActivity, BBFilterActivity::class.java)
      // The filter screen gets the current groups under "bus_08" and the price ranges under
      // "bus_22"; its answer is handled in the FILTER branch of onActivityResult.
      intent.putExtra("bus_08", BusUIModel.getInstance().provideGSon().toJson(filterGroups))
      intent.putExtra("bus_22", BusUIModel.getInstance().provideGSon().toJson(rangesPrice))
      startActivityForResult(intent, BusEnum.NAVIGATION_CODE.FILTER.value)
    }
  }

  override fun initView() {
    super.initView()
    intent?.let {
      if (intent.hasExtra("bus_03")) {
        val gson = Gson()
        departBus = gson.fromJson(intent.getStringExtra("bus_03"), Locations::class.java)
        // The !! holds only if the extra parses to a non-null object.
        findViewById<BusTextView>(R.id.edtDepart).text = departBus!!.name
      }
      if (intent.hasExtra("bus_04")) {
        val gson = Gson()
        returnBus = gson.fromJson(intent.getStringExtra("bus_04"), Locations::class.java)
        findViewById<BusTextView>(R.id.edtDestination).text = returnBus!!.name
      }
      if (intent.hasExtra("bus_01")) {
        val gson = Gson()
        dateDepart = gson.fromJson(intent.getStringExtra("bus_01"), Date::class.java)
        // Shows the date twice, once through toTimeStringEx and once as dd/MM/yyyy, joined by a
        // comma.
        findViewById<BusTextView>(R.id.tvDate).text =
            """${dateDepart!!.toTimeStringEx(this)}, ${dateDepart!!.toTimeString("dd/MM/yyyy")}"""
      }
    }
  }

  override fun observerLiveData() {
    model.searchData.observe(this@BBTripsActivity, Observer {
      if (it?.data != null) {
        val dt = it.data!!
        // The previous rangesPrice is kept when the response has no price list.
        if (!dt.filter_price.isNullOrEmpty()) {
          rangesPrice = dt.filter_price!!
        }
        // Groups are built only when the response has trip types; without them filterGroups stays
        // empty and checkFilter returns false. Each group gets a checked "All" entry at index 0,
        // and the operator and type lists of the response are changed in place.
        if (!dt.filterType.isNullOrEmpty()) {
          filterGroups.add(FilterGroup(0, getDepartureTime(), getString(R.string.bb_depart_time)))
          dt.filterOperators.add(0, Filter(true, "-11", getString(R.string.bb_filter_all)))
          filterGroups.add(FilterGroup(1, dt.filterOperators, getString(R.string.bb_operators_item)))
          dt.filterType.add(0, Filter(true, "-22", getString(R.string.bb_filter_all)))
          filterGroups.add(FilterGroup(2, dt.filterType, getString(R.string.bb_types_item)))
        }
        // The raw trips go to model.trips, which the filter branch always restarts from, while
        // listTripResult starts as the list sorted by EARLIEST.
        listTrip = dt.trips
        model.trips = dt.trips
        listTrip = BusUtils.instance.getSortTripASC(listTrip, BusTabFilter.TAB.EARLIEST.value)
        listTripResult = listTrip
        // The count shown is the size of the raw trip list from the response.
        if (!dt.trips.isNullOrEmpty()) {
          findViewById<BusTextView>(R.id.tvCount).text = getString(R.string.bb_count_trip2, dt.trips.size)
          findViewById<BusTextView>(R.id.tvCount).toVisible()
          findViewById<BusTextView>(R.id.tvFilter).toVisible()
          adapter = BBTripAdapter(this@BBTripsActivity, object : BusICombo {

            override fun actionItem(item: Any, type: Int) {
              // Sets the shared trip field before dispatch, so the getListSeatLiveData observer
              // later sends whichever trip was clicked last.
              trip = item as Trips
              if (type == BusEnum.TYPE_CLICK.DETAIL.value) {
                startActivityForResult(
                    BBDetailTripActivity.getIntent(this@BBTripsActivity, trip, departBus, returnBus, dateDepart),
                    BusEnum.NAVIGATION_CODE.TRIP_DETAIL.value)
              } else if (type == BusEnum.TYPE_CLICK.NOTE.value) {
                // The dialog is built from the note of the trip whose note was opened.
                noteDialog = BusNotesDialog(this@BBTripsActivity, trip?.operator?.note!!)
                noteDialog.show()
              } else if (type == BusEnum.TYPE_CLICK.SEAT.value) {
                // The whole search data dt goes to the seat map along with the clicked trip.
                startActivityForResult(
                    BBSeatMapAcitivy.getIntent(this@BBTripsActivity, trip, dateDepart,
                        departBus, returnBus, dt), BusEnum.NAVIGATION_CODE.SELECT_SEAT.value)
              }
            }
          })
          // Selects the earliest tab to match the EARLIEST sort applied above.
          findViewById<BusTabFilter>(R.id.tfTab)?.pressTabEarliest()
          adapter?.setData(listTrip)
          findViewById<RecyclerView>(R.id.rvTrips).adapter = adapter
        } else {
          showEmptyLayout()
        }
      } else {
        showEmptyLayout()
      }
    })
    // Opens the seat map with the seat list from the view model under "bus_11" and the trip stored
    // by the last item click; its result comes back as SELECT_SEAT.
    model.getListSeatLiveData.observe(this@BBTripsActivity, Observer {
      val intent = Intent(this@BBTripsActivity, BBSeatMapAcitivy::class.java)
      intent.putExtra("bus_09", BusUIModel.getInstance().provideGSon().toJson(trip))
      intent.putExtra("bus_01", Gson().toJson(dateDepart))
      intent.putExtra("bus_11", Gson().toJson(it.data))
      intent.putExtra("bus_03", BusUIModel.getInstance().provideGSon().toJson(departBus))
      intent.putExtra("bus_04", BusUIModel.getInstance().provideGSon().toJson(returnBus))
      startActivityForResult(intent, BusEnum.NAVIGATION_CODE.SELECT_SEAT.value)
    })
    model.onErrorLiveData.observe(this@BBTripsActivity, Observer {
      // Only error code "5" changes the screen; any other code is ignored here.
      when (it.code) {
        "5" -> showEmptyLayout()
      }
    })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Searches only when all three extras were parsed; the destination id is passed before the
    // origin id.
    if (departBus != null && returnBus != null && dateDepart != null) {
      model.getSearch(dateDepart!!.toTimeString("dd/MM/yyyy"), returnBus!!.id, departBus!!.id)
    }
  }

  /**
   * Hides the controls, list and filter button and shows the empty panel; the count text is left
   * as it was.
   */
  internal fun showEmptyLayout() {
    findViewById<LinearLayout>(R.id.llControl).toGone()
    findViewById<RecyclerView>(R.id.rvTrips).toGone()
    findViewById<BusTextView>(R.id.tvFilter).toGone()
    findViewById<RelativeLayout>(R.id.llEmpty).toVisible()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Results other than RESULT_OK are ignored for every request.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == BusEnum.NAVIGATION_CODE.SELECT_SEAT.value) {
        if (data != null) {
          // A seat result carrying "bus_03" reopens the rebook screen through clickEdit; one
          // carrying "bus_23" is passed unchanged to this activity's caller, which then closes.
          if (data.hasExtra("bus_03")) {
            clickEdit()
          } else if (data.hasExtra("bus_23")) {
            setResult(Activity.RESULT_OK, data)
            finish()
          }
        }
      } else if (requestCode == BusEnum.NAVIGATION_CODE.FILTER.value) {
        // A filter result without "bus_08" leaves the list and filters unchanged.
        if (data != null && data.hasExtra("bus_08")) {
          if (data.hasExtra("bus_18")) {
            minValue = BusUIModel.getInstance().provideGSon().fromJson(data.getStringExtra("bus_18"), Int::class.java)
          }
          if (data.hasExtra("bus_19")) {
            maxValue = BusUIModel.getInstance().provideGSon().fromJson(data.getStringExtra("bus_19"), Int::class.java)
          }
          val type = object : TypeToken<ArrayList<FilterGroup>>() {
          }.type
          this.filterGroups = BusUIModel.getInstance().provideGSon()
              .fromJson(data.getStringExtra("bus_08"), type)
          // Groups are read by position, so the list returned under "bus_08" must keep the order
          // built in observerLiveData: 0 departure time, 1 operators, 2 types. A missing group
          // counts as having nothing checked.
          val departTime = filterGroups.getOrNull(0)?.filtes.orEmpty().filter { it.isCheck }
          val operators = filterGroups.getOrNull(1)?.filtes.orEmpty().filter { it.isCheck }
          val types = filterGroups.getOrNull(2)?.filtes.orEmpty().filter { it.isCheck }
          // The price filter restarts from model.trips each time, so filters do not stack across
          // visits; if no bound was ever returned, minValue and maxValue are both 0 and only trips
          // whose amount equals 0 pass.
          var lstTrip: List<Trips> = model.trips.filter { it.amount >= minValue && it.amount <= maxValue }.toList()
          // The index passed to getFilters matches the group position read above; a checked "All"
          // entry makes the list non-empty, so getFilters still runs for that group.
          if (departTime.isNotEmpty()) lstTrip = BusUtils.instance.getFilters(lstTrip, departTime.toList(), 0)
          if (operators.isNotEmpty()) lstTrip = BusUtils.instance.getFilters(lstTrip, operators.toList(), 1)
          if (types.isNotEmpty()) lstTrip = BusUtils.instance.getFilters(lstTrip, types.toList(), 2)

          model.listTrip = lstTrip
          listTripResult = lstTrip
          // The adapter gets the filtered list in getSortTripASC's order for the selected tab with
          // no reversal, and resetViews is given the same tab; listTrip itself is not updated
          // here.
          adapter?.setData(BusUtils.instance.getSortTripASC(listTripResult, tabSelected.value))

          findViewById<BusTabFilter>(R.id.tfTab).resetViews(tabSelected)
          // The count is read back from the adapter after setData, so it reflects the filtered
          // list.
          findViewById<BusTextView>(R.id.tvCount).text = getString(R.string.bb_count_trip2, adapter?.itemCount)
          findViewById<BusTextView>(R.id.tvCount).toVisible()
          // An empty result keeps the empty list on screen and only shows a notice.
          if (adapter?.itemCount == 0) {
            getConfirm().newBuild().setNotice(getString(R.string.bb_no_trip_found))
          }
        }
      } else if (requestCode == BusEnum.NAVIGATION_CODE.REBOOK.value) {
        // A rebook result, with or without data, is passed up and this screen closes.
        setResult(Activity.RESULT_OK, data)
        finish()
      }
    }
  }

  /**
   * The "All" entry with id "0" starts checked and the three time-of-day entries "-1" to "-3"
   * start unchecked; this list is group 0, the position the filter branch reads.
   */
  internal fun getDepartureTime(): ArrayList<Filter> {
    val listTime = ArrayList<Filter>()
    listTime.add(Filter(true, "0", getString(R.string.bb_filter_all)))
    listTime.add(Filter(false, "-1", getString(R.string.bb_filter_morning)))
    listTime.add(Filter(false, "-2", getString(R.string.bb_filter_afternoon)))
    listTime.add(Filter(false, "-3", getString(R.string.bb_filter_night)))
    return listTime
  }

  /**
   * Returns true at the first checked filter in any group; an empty list, or groups with nothing
   * checked, give false.
   */
  private fun checkFilter(list: List<FilterGroup>): Boolean {
    list.forEach { fg ->
      fg.filtes.forEach { fl ->
        if (fl.isCheck) {
          return true
        }
      }
    }
    return false
  }

  /**
   * Sends the current search values under the keys getIntent uses; an OK result from the rebook
   * screen closes this activity through the REBOOK branch.
   */
  private fun clickEdit() {
    val intent = Intent(this@BBTripsActivity, BBReBookActivity::class.java)
    intent.putExtra("bus_03", BusUIModel.getInstance().provideGSon().toJson(departBus))
    intent.putExtra("bus_04", BusUIModel.getInstance().provideGSon().toJson(returnBus))
    intent.putExtra("bus_01", BusUIModel.getInstance().provideGSon().toJson(dateDepart))
    startActivityForResult(intent, BusEnum.NAVIGATION_CODE.REBOOK.value)
  }
}
