/*
 * Shows a seat map for one bus trip, lets the user pick seats and hands the choice on to the
 * passenger-info screen. initData decodes Gson JSON extras into the trip, date, location and
 * search fields. onCreate asks the view model for seats, and the observer stores the lower and
 * upper decks before drawing one of them with drawViews. Each seat view toggles a shared Seat
 * object and keeps selectedSeats and the summary labels in step. Results from the rebook and
 * passenger screens are passed back through setResult before this screen closes.
 */
package com.brarador.buslib.ui.activities.seat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.brarador.buslib.R
import com.brarador.buslib.data.constants.BusConstants
import com.brarador.buslib.di.base.WInjection
import com.brarador.buslib.networks.entities.response.Locations
import com.brarador.buslib.networks.entities.response.SearchData
import com.brarador.buslib.networks.entities.response.Seat
import com.brarador.buslib.networks.entities.response.SeatData
import com.brarador.buslib.networks.entities.response.SeatResp
import com.brarador.buslib.networks.entities.response.Trips
import com.brarador.buslib.ui.activities.BBViewModel
import com.brarador.buslib.ui.activities.passenger.BBPassInfoActivity
import com.brarador.buslib.ui.activities.re_book.BBReBookActivity
import com.brarador.buslib.ui.bases.BusBaseActivity
import com.brarador.buslib.ui.views.BusTabSelectSeat
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.ui.views.tooltip.BBTooltip
import com.brarador.buslib.utils.BusEnum
import com.brarador.buslib.utils.BusUIModel
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import com.brarador.buslib.utils.extensions.toGone
import com.brarador.buslib.utils.extensions.toVisible
import com.brarador.buslib.utils.extensions.toTimeString
import com.brarador.buslib.utils.extensions.toTimeStringEx
import kotlinx.android.synthetic.main.bb_activity_seat_map.*
import java.util.Date

class BBSeatMapAcitivy : BusBaseActivity() {

    /**
     * Built lazily on first access through model, so observerLiveData and onCreate share the same
     * instance.
     */
    private val viewModel: BBViewModel by lazy { WInjection.g().provideValue("", BBViewModel::class) }

    /**
     * Filled only by initData from the intent extras; any of them stays null if its extra is
     * missing, empty or fails to parse.
     */
    private var trip: Trips? = null
    private var departDate: Date? = null
    private var departBus: Locations? = null
    private var returnBus: Locations? = null
    private var searchData: SearchData? = null


    override val layoutId: Int get() {
        return R.layout.bb_activity_seat_map
    }

    override val titleId: Int get() {
        return R.string.bb_pick_seat
    }

    override val model: BBViewModel get() {
        return this.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The seat request is sent only when searchData and trip are already set at this point.
        // With no request, the observer gets no data and the map stays empty.
        if (searchData != null && trip != null)
            model.getSeat(trip!!.id , searchData!!.bookId)
    }

    override fun initData() {
        val intent = intent
        if (intent != null) {
            val gson = BusUIModel.getInstance().provideGSon()
            try {
                // Each extra is parsed in its own try block, so one bad JSON value leaves only
                // that field null. getIntent writes a null object as the Gson text "null", which
                // reads back as null, not an error.
                val tripJson = intent.getStringExtra("bus_09") ?: ""
                if (tripJson.isNotEmpty())
                    trip = gson.fromJson(tripJson, Trips::class.java)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            try {
                val dateDepartJson = intent.getStringExtra("bus_01") ?: ""
                if (dateDepartJson.isNotEmpty())
                    departDate = gson.fromJson(dateDepartJson, Date::class.java)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            try {
                val departBusJson = intent.getStringExtra("bus_03") ?: ""
                if (departBusJson.isNotEmpty())
                    departBus = gson.fromJson(departBusJson, Locations::class.java)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            try {
                val returnBusJson = intent.getStringExtra("bus_04") ?: ""
                if (returnBusJson.isNotEmpty())
                    returnBus = gson.fromJson(returnBusJson, Locations::class.java)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            try {
                val searchDataJson = intent.getStringExtra("bus_12") ?: ""
                if (searchDataJson.isNotEmpty()) {
                    searchData = gson.fromJson(searchDataJson, SearchData::class.java)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }


        }
    }

    override fun initView() {
        // setup trip info
        if (trip != null) {
            // These labels are set from the trip first. Lines further down may replace the origin
            // and destination text with the names of departBus and returnBus.
            edtDepart.text = trip!!.originName
            edtDestination.text = trip!!.destinationName
            tvValueOperator.text = trip!!.operator.name
        }

        // setup date
        if (departDate != null) {
            tvDate.text = getString(R.string.bb_home_time_format,  departDate!!.toTimeStringEx(this), departDate!!.toTimeString("dd/MM/yyyy"))
        }

        // A departBus with a null name blanks the label rather than keeping the trip's origin
        // name.
        if (departBus != null) edtDepart.text = departBus!!.name ?: ""
        if (returnBus != null) edtDestination.text = returnBus!!.name
    }

    override fun initListener() {
        // hide title right button
        bus_title_bar?.let { titleLayout ->
            val rightBtn = titleLayout.findViewById<AppCompatImageView>(R.id.bus_title_right)
            // The right-hand title button is hidden only when the title bar and that child view
            // both exist.
            if (rightBtn != null) rightBtn.toGone()
        }

        tvEdit.setSafeOnClickListener {
            val rebook = Intent(this, BBReBookActivity::class.java)
            // The same extra keys and the same Gson provider as getIntent are used here, so the
            // rebook screen can decode these values in the same way.
            rebook.putExtra("bus_03", BusUIModel.getInstance().provideGSon().toJson(departBus))
            rebook.putExtra("bus_04", BusUIModel.getInstance().provideGSon().toJson(returnBus))
            rebook.putExtra("bus_01", BusUIModel.getInstance().provideGSon().toJson(departDate))
            startActivityForResult(rebook, BusEnum.NAVIGATION_CODE.REBOOK.value)
        }

        ivAdd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The counter has no upper bound. Each press overwrites both passenger labels,
                // including a count that updateSelectedSeats wrote earlier.
                numberOfSeats ++
                updateNumberOfSeats()
            }
        })

        ivTru.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The counter never drops below 1. For example, at 2 one press gives 1, and later
                // presses do nothing.
                if (numberOfSeats > 1) {
                    numberOfSeats --
                    updateNumberOfSeats()
                }
            }
        })

        btnSubmitSelectSeats.setSafeOnClickListener {
            val valueSeatNum = tvValuePassenger.text.toString()
            // The decision rests on the label text, not on selectedSeats. That label may hold the
            // counter value or the selected-seat count, whichever code last wrote it.
            if (!tvValuePassenger.text.isNullOrEmpty() && tvValuePassenger.text != "0") {
                val passInfo = Intent(this, BBPassInfoActivity::class.java)
                // The trip, seats, count and search data go through a new Gson instance. The
                // locations and date go through the shared provider, under the keys the passenger
                // screen reads.
                passInfo.putExtra("bus_10", Gson().toJson(trip))
                passInfo.putExtra("bus_13", Gson().toJson(selectedSeats))
                passInfo.putExtra("bus_14", Gson().toJson(valueSeatNum))
                passInfo.putExtra("bus_12", Gson().toJson(searchData))
                passInfo.putExtra("bus_03", BusUIModel.getInstance().provideGSon().toJson(departBus))
                passInfo.putExtra("bus_04", BusUIModel.getInstance().provideGSon().toJson(returnBus))
                passInfo.putExtra("bus_01", BusUIModel.getInstance().provideGSon().toJson(departDate))
                startActivityForResult(passInfo, BusEnum.NAVIGATION_CODE.PASS_INFO.value)
            } else {
                // The notice text depends on isHasSeat, which starts as true.
                if (isHasSeat) getConfirm().newBuild().setTitle(getString(R.string.bb_no_seat_selected)).setNotice(getString(R.string.bb_please_select_seat_pass))
                else getConfirm().newBuild().setTitle(getString(R.string.bb_no_seat_selected)).setNotice(getString(R.string.bb_please_select_number_seat_pass))
            }
        }

        tabSelect.setCallBack(object : BusTabSelectSeat.TabHandler {
            override fun tabSelected(tab: BusTabSelectSeat.TAB) {
                // Picks the deck for the tapped tab. Any other tab value gives null, and nothing
                // is redrawn.
                val tabSelected: ArrayList<ArrayList<Seat>>? = when (tab) {
                    BusTabSelectSeat.TAB.UPPER -> {
                        seatsUpper
                    }
                    BusTabSelectSeat.TAB.LOWER -> {
                        seatsLow
                    }
                    else -> {
                        null
                    }
                }
                // An empty deck is not drawn, so the seats already on screen stay in place.
                if (tabSelected != null && tabSelected.isNotEmpty()) {
                    drawViews(tabSelected)
                }
            }
        })
    }

    override fun observerLiveData() {
        model.getListSeatLiveData.observe(this, Observer<SeatResp> { resp ->
            if (resp?.data == null) {
                return@Observer
            }
            val seat: SeatData? = resp!!.data
            seatsLow = seat?.low_deck
            seatsUpper = seat?.upper_deck

            // When both decks are null or empty, the empty layout is shown and nothing is drawn.
            if (seatsLow.isNullOrEmpty() && seatsUpper.isNullOrEmpty()) {
                showLayoutEmptySeats()
                return@Observer
            }

            // The tab switch is shown only when both decks have rows. With a single deck, there is
            // nothing to switch to.
            if (!seatsLow.isNullOrEmpty() && !seatsUpper.isNullOrEmpty()) {
                tabSelect.toVisible()
            } else {
                tabSelect.toGone()
            }

            // The lower deck is drawn first whenever it has rows. For example, with 4 lower rows
            // and 2 upper rows, the lower deck is drawn and the tab appears.
            val viewSeats = if (!seatsLow.isNullOrEmpty()) {
                seatsLow
            } else if (!seatsUpper.isNullOrEmpty()) {
                seatsUpper
            } else {
                null
            }

            if (viewSeats != null) {
                drawViews(viewSeats)
            }

            // selectedSeats is not cleared here, so the summary still counts seats picked before
            // this response arrived.
            updateSelectedSeats()
        })
    }

    /**
     * Holds the same Seat objects as seatsLow and seatsUpper. A seat's isChoose flag therefore
     * matches its membership here, and a choice survives redraws and tab changes.
     */
    private var selectedSeats = mutableListOf<Seat>()

    // any status within the low three bits can be picked
    private fun isSeatStatusAvailable(seatStatus: Int): Boolean {
        // True when the status fits within the low three bits: 0 to 7 gives true, while 8 gives
        // false (8 and 7 is 0). Callers test isSeatStatusBusy first, so only status 0 reaches
        // their available branch.
        return seatStatus and 0x07 == seatStatus
    }

    // a non-zero status within the low three bits counts as taken
    private fun isSeatStatusBusy(seatStatus: Int): Boolean {
        // Same mask test without zero. For example, 3 is busy, 0 is not busy, and 9 is not busy (9
        // and 7 is 1, which is not 9).
        return seatStatus != 0x00 && seatStatus and 0x07 == seatStatus
    }

    private fun drawSeatItem(parent:ViewGroup , seat: Seat?): View {
        // A null seat or a seat with no label becomes a spacer from the divider layout, which
        // keeps the grid columns aligned.
        if (seat == null || seat.label.isNullOrEmpty()) {
            return LayoutInflater.from(this).inflate(R.layout.bb_layout_seat_divider,parent,false)
        } else {
            val itemSeat = LayoutInflater.from(this).inflate(R.layout.bb_layout_seat_item,parent,false)

            val tvSeatIndex = itemSeat.findViewById<TextView>(R.id.tvSeatIndex)
            tvSeatIndex.text = seat.label

            // Busy is tested before available, so a status from 1 to 7 gets the busy background. A
            // status outside 0 to 7 gets no background from this code.
            val icSeatBkg  = itemSeat.findViewById<ImageView>(R.id.icSeatBkg)

            // setSeatColor
            val seatColorId = if (isSeatStatusBusy(seat.status)) R.drawable.bb_seat_busy
            else if (isSeatStatusAvailable(seat.status)) R.drawable.bb_seat_available
            else -1
            if (seatColorId != -1) {
                icSeatBkg.background = AppCompatResources.getDrawable(this,seatColorId)
            }
            // A seat already chosen, for example before a tab switch, is drawn as selected again.
            if (seat.isChoose) icSeatBkg.setImageResource(R.drawable.bb_seat_selected)

            itemSeat.setSafeOnClickListener {
                // The seat comes from the view's tag, which is set just before this method
                // returns. A click on a view without a Seat tag does nothing.
                if (it.tag == null || it.tag !is Seat) return@setSafeOnClickListener
                val seatInfo: Seat = it.tag as Seat
                // A busy seat only shows a tooltip above it and is never added to the selection.
                if (isSeatStatusBusy(seatInfo!!.status)
                ) {
                    BBTooltip.Builder(it)
                        .setBackgroundColor(ContextCompat.getColor(this@BBSeatMapAcitivy, R.color.bb_gray_4))
                        .setTextSize(13f)
                        .setPadding(8f)
                        .setTextColor(ContextCompat.getColor(this@BBSeatMapAcitivy, R.color.bb_black_2))
                        .setGravity(Gravity.TOP)
                        .setLineSpacing(5f, 1f)
                        .setDismissOnClick(true)
                        .setCornerRadius(15f)
                        .setArrowHeight(20f)
                        .setPadding(10f)
                        .setCancelable(true)
                        .setArrowWidth(20f)
                        .setText(getString(R.string.bb_choose_busy_seat_tooltip))
                        .show()
                } else if (isSeatStatusAvailable(seatInfo!!.status)) {
                    // can select seat
                    seatInfo!!.isChoose = !seatInfo!!.isChoose
                    // Adding and removing follow the toggled flag, so a second tap undoes the
                    // first. remove drops the first element of the list that equals this seat.
                    if (seatInfo!!.isChoose == true) {
                        selectedSeats.add(seatInfo!!)
                    } else {
                        selectedSeats.remove(seatInfo!!)
                    }
                    // The icon changes in place instead of redrawing the whole map.
                    it.findViewById<AppCompatImageView>(R.id.icSeatBkg)?.let { icon ->
                        if (seatInfo!!.isChoose) icon.setImageResource(R.drawable.bb_seat_selected)
                        else icon.setImageResource(R.drawable.bb_seat_available)
                    }


                    updateSelectedSeats()
                }
            }

            // This tag is what the click handler reads back.
            itemSeat.tag = seat
            return itemSeat
        }
    }

    private fun drawViews(seats: ArrayList<ArrayList<Seat>>?) {
        // Clears the previous deck first, so switching tabs replaces the map rather than appending
        // to it.
        llSeatMap.removeAllViews()
        // lấy rows có nhiều số ghế nhất
        var maxColumn: ArrayList<Seat>? = null
        seats?.let { rows ->
            if (rows.isNotEmpty()) {
                // Finds the widest row. For example, rows of sizes 4, 5 and 3 give a row of 5
                // seats.
                maxColumn = rows.maxBy { it.size }
            }
        }

        if (seats == null) return // không có dữ liệu

        for (row in seats) {
            if (row == null || row.isEmpty()) continue

           // Each row is inflated without a parent. Its layout params come either from the margin
           // block below or from addView.
           var rowContainer = LayoutInflater.from(this).inflate(R.layout.bb_layout_seat_row,null) as LinearLayout

            // Narrow decks are pulled inward. When the widest row has 3 or fewer seats, every row
            // gets 50dp side margins.
            if (maxColumn != null && maxColumn!!.size <= 3) {
                try {
                    val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    val dpInPixels = BusUIModel.getInstance().getDPtoPX(this, 50)
                    params.setMargins(dpInPixels, 0, dpInPixels, 0)
                    rowContainer.layoutParams = params
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // Each cell, whether a seat or a spacer, comes from drawSeatItem, so the row keeps the
            // server's column order.
            for (seat in row) {
                rowContainer.addView(drawSeatItem(rowContainer,seat))
            }

            // A row is added only when it produced views. Empty rows were already skipped above.
            if (rowContainer.childCount > 0) {
                llSeatMap.addView(rowContainer)
            }
        }
    }

    /**
     * The two decks from the latest seat response. The observer writes them and the tab callback
     * reads them.
     */
    private var seatsLow: ArrayList<ArrayList<Seat>>?  = null
    private var seatsUpper: ArrayList<ArrayList<Seat>>?  = null
    /**
     * The passenger counter starts at 1; the plus and minus buttons change it.
     */
    private var numberOfSeats: Int = 1
    private var isHasSeat: Boolean = true

    private fun setSeatColor(s: Seat, icon: AppCompatImageView, content: BusTextView, col: Int, maxColumn:Int, llRow: LinearLayout, imgParams: LinearLayout.LayoutParams) {
        val imageParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER.toFloat()
        )

        imageParams.gravity = Gravity.CENTER_HORIZONTAL
        icon.layoutParams = imageParams

        content.setTextColor(ContextCompat.getColor(this, R.color.bb_black_2))
        content.setTextSize(12f)
        content.setTypeface(null, Typeface.BOLD)
        content.gravity = Gravity.CENTER_HORIZONTAL
        content.setTypeface(null, Typeface.BOLD)
        content.setPadding(0, 0, 0, 0)

        when (s.status) {
            BusConstants.SEAT_STATUS_AVAILABLE -> {
                icon.setImageResource(R.drawable.bb_seat_available)
            }
            BusConstants.SEAT_STATUS_BOOKED, BusConstants.SEAT_STATUS_PENDING -> {
                icon.setImageResource(R.drawable.bb_seat_busy)
            }
            BusConstants.SEAT_STATUS_CANCELLED, BusConstants.SEAT_STATUS_REFUNDED -> {
                icon.setImageResource(R.drawable.bb_seat_available)
            }
            BusConstants.SEAT_STATUS_LOCKED -> {
                icon.setImageResource(R.drawable.bb_seat_busy)
            }
        }

        if (s.isChoose) {
            icon.setImageResource(R.drawable.bb_seat_selected)
        }

        val parentLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
        content.layoutParams = parentLayoutParams
        content.visibility = View.VISIBLE

        var frameLayout = FrameLayout(this)
        frameLayout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        if (s.label.isNullOrEmpty()) {
            icon.setImageResource(R.drawable.bb_seat_busy)
            icon.visibility = View.INVISIBLE
            llRow.addView(icon, imgParams)
        } else {
            content.text = s.label
            frameLayout.addView(icon)
            frameLayout.addView(content)
            llRow.addView(frameLayout, imgParams)
        }
    }

    /**
     * Shown when neither deck has seats. It hides the tabs and the helper area and resets the
     * summary to "#" and one passenger.
     */
    private fun showLayoutEmptySeats() {
        llZoneSeat.setBackgroundColor(ContextCompat.getColor(this, R.color.bb_white_3))
        tabSelect.toGone()
        llHelpper.toGone()
        llEmptySeat.toVisible()
        tvValueSeat.text = "#"
        tvValuePassenger.text = "1"
    }

    /**
     * Both the counter label and the passenger label take the same value.
     */
    private fun updateNumberOfSeats(){
        tvNumberPass.text = numberOfSeats.toString()
        tvValuePassenger.text = numberOfSeats.toString()
    }

    private fun updateSelectedSeats() {
        // Builds the labels in the order they were selected. For example, picking A1 and then B2
        // gives "A1, B2" and a count of 2. With no seats, the count is "0" and the seat text is
        // empty.
        tvValuePassenger.text = if (selectedSeats.size > 0)  selectedSeats.size.toString() else "0"
        val builder = StringBuilder()
        if (selectedSeats.size > 0) {
            for (i in 0 until selectedSeats.size){
                builder.append(selectedSeats[i]?.label ?: "")
                if (i < selectedSeats.size - 1) {
                    builder.append(", ")
                }
            }
        }
        tvValueSeat.text = builder.toString()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            // A true bus_29 flag from any child screen closes this screen as cancelled. It is
            // checked before the request code.
            if (data.getBooleanExtra("bus_29",false)) {
                setResult(Activity.RESULT_CANCELED)
                finish()
                return
            }
        }

        // A passenger-info result is forwarded only when it is OK and carries bus_23. Otherwise
        // this screen stays open.
        if (requestCode == BusEnum.NAVIGATION_CODE.PASS_INFO.value) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    if (data.hasExtra("bus_23")){
                        setResult(Activity.RESULT_OK,data)
                        finish()
                    }
                }
            }
        } else if (requestCode == BusEnum.NAVIGATION_CODE.REBOOK.value) {
            // An OK result from rebook is forwarded unchanged, and this screen closes so the
            // caller can act on it.
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK,data)
                finish()
            }
        }
    }

    companion object {
        /**
         * Builds the launch intent: each argument is turned into JSON under the keys that initData
         * reads. A null argument is stored as the text "null".
         */
        fun getIntent(ctx: Context, trip: Trips?, departDate: Date?, departBus: Locations?, returnBus: Locations?, searchData: SearchData?): Intent {
            val intent = Intent(ctx, BBSeatMapAcitivy::class.java)
            intent.putExtra("bus_09",BusUIModel.getInstance().provideGSon().toJson(trip))
            intent.putExtra("bus_01", BusUIModel.getInstance().provideGSon().toJson(departDate))
            intent.putExtra("bus_03", BusUIModel.getInstance().provideGSon().toJson(departBus))
            intent.putExtra("bus_04", BusUIModel.getInstance().provideGSon().toJson(returnBus))
            intent.putExtra("bus_12", BusUIModel.getInstance().provideGSon().toJson(searchData))
            return intent
        }
    }
}
