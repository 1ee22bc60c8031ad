/*
 * Drives the checkout screen of a bus ticket booking. It reads JSON strings from intent extras
 * with Gson into the contact, passengers, price, trip, seats and search state. It builds the
 * contact, passenger list and trip-info views from that data, and copies the order figures into an
 * order-details entity that payment handling later uses. Listeners handle a promotion code, a
 * policy checkbox that gates booking, and collapsing the passenger list. When the view model
 * returns a booking, the entity goes either to a payment activity as JSON or to a host callback;
 * checkout errors either reopen the trip list or end the screen with a result.
 */
package com.brarador.buslib.ui.activities.checkout

import android.content.Intent
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brarador.buslib.R
import com.brarador.buslib.networks.BusAppData
import com.brarador.buslib.networks.entities.BBCOrderDetailsEntity
import com.brarador.buslib.networks.entities.request.BusPerson
import com.brarador.buslib.networks.entities.response.BusPassengersHistory
import com.brarador.buslib.networks.entities.response.Locations
import com.brarador.buslib.networks.entities.response.PriceData
import com.brarador.buslib.networks.entities.response.SearchData
import com.brarador.buslib.networks.entities.response.Seat
import com.brarador.buslib.networks.entities.response.Trips
import com.brarador.buslib.di.base.WInjection
import com.brarador.buslib.ui.activities.BBViewModel
import com.brarador.buslib.ui.activities.trips.BBTripsActivity
import com.brarador.buslib.ui.adapters.BBPassengerAdapter
import com.brarador.buslib.ui.bases.BusBaseActivity
import com.brarador.buslib.ui.dialogs.BusDialogWebView
import com.brarador.buslib.ui.views.BusButton
import com.brarador.buslib.ui.views.BusContactComponent
import com.brarador.buslib.ui.views.BusInputControl
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.ui.views.BusTripInfoComponent
import com.brarador.buslib.utils.BBScrollBarOnTouch
import com.brarador.buslib.utils.BusEnum
import com.brarador.buslib.utils.BusUIModel
import com.brarador.buslib.utils.extensions.changeTimeFormat
import com.brarador.buslib.utils.extensions.html
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import com.brarador.buslib.utils.extensions.toGone
import com.brarador.buslib.utils.extensions.toVisible
import com.brarador.buslib.utils.log.LogBus
import com.brarador.buslib.utils.text_captures.BusHipHopCapture
import java.util.ArrayList
import java.util.Date

class BBTicketCheckoutActivity : BusBaseActivity() {

    /**
     * Parsed from the "bus_12" extra; its bookId is read with a non-null assertion when the
     * checkout button books.
     */
    private var searchData: SearchData? = null
    /**
     * This field, returnBus and departDate are read only on the error path, where all three are
     * asserted non-null to rebuild the trip list intent.
     */
    var departBus: Locations? = null
    var returnBus: Locations? = null
    var departDate: Date? = null
    /**
     * Starts as an empty list but is replaced by the Gson result of "bus_16"; the ArrayList casts
     * in this class match the TypeToken used to parse it.
     */
    private var passengers: List<BusPassengersHistory>? = ArrayList()
    private var price: PriceData? = null
    private var trip: Trips? = null
    private var person: BusPerson? = null
    /**
     * Policy acceptance flag, toggled by the ckbPolicy image and checked before any booking
     * request is sent.
     */
    private var checkBox = false
    /**
     * True while the passenger list is expanded; the ivExp click flips it and shows or hides
     * rvPassenger to match.
     */
    private var isExp = true
    /**
     * Assigned only when the "bus_13" extra exists; read at checkout by fillDeckData and by the
     * booking call.
     */
    private lateinit var listSeat: ArrayList<Seat>
    private lateinit var myIntent: Intent
    private var number = 0
    /**
     * Shared between initData, which fills trip, price and contact fields, and the bookTripData
     * observer, which adds the reservation code and QR url before handing it on.
     */
    private var orderDetailsEntity: BBCOrderDetailsEntity? = null
    /**
     * Created on the first click on the policy text and reused afterwards, which the isInitialized
     * check tracks.
     */
    lateinit var webviewDialog: BusDialogWebView

    /**
     * Kept in a field so onDestroy can release it.
     */
    private var onScrollPassengerListener: BBScrollBarOnTouch? = null
    /**
     * Resolved lazily through WInjection on first access.
     */
    override val model: BBViewModel by lazy {
        WInjection.g().provideValue("", BBViewModel::class)
    }


    override val layoutId: Int get() {
        return R.layout.bb_activity_ticket_checkout
    }

    override val titleId: Int get() {
        return R.string.bb_ticket_information
    }

    /**
     * Copies each seat's layer into deck in place; it runs just before the booking request, so the
     * seats sent have deck filled in.
     */
    private fun fillDeckData() {
        listSeat.forEach {
            it.deck = it.layer
        }
    }

    /**
     * Each extra is parsed only if present, so a missing one leaves its field null. Passengers,
     * price and trip are read before the order entity is filled and before the trip-info component
     * is built from them.
     */
    override fun initData() {
        intent?.apply {
            if (hasExtra("bus_15")) {
                person =
                    Gson().fromJson(getStringExtra("bus_15"), BusPerson::class.java)
                // The contact component gets the parsed person and is appended to llContact inside
                // ticketCheckoutContent.
                person!!.apply {
                    val busContact = BusContactComponent(this@BBTicketCheckoutActivity, this)
                    findViewById<View>(R.id.ticketCheckoutContent).findViewById<LinearLayout>(
                        R.id.llContact
                    ).addView(busContact)
                }
            }

            if (hasExtra("bus_16")) {
                val type = object : TypeToken<ArrayList<BusPassengersHistory>>() {}.type
                passengers = Gson().fromJson(getStringExtra("bus_16"), type)
                passengers?.apply {
                    // The adapter receives the parsed list itself, so rvPassenger shows exactly
                    // the passengers from the extra.
                    val adapter = BBPassengerAdapter(this@BBTicketCheckoutActivity, this as ArrayList<BusPassengersHistory>)
                    findViewById<View>(R.id.ticketCheckoutContent).findViewById<RecyclerView>(
                        R.id.rvPassenger
                    ).apply {
                        this.adapter = adapter
                    }
                }
            }

            if (hasExtra("bus_17")) {
                price = Gson().fromJson(getStringExtra("bus_17"), PriceData::class.java)
            }

            if (hasExtra("bus_10")) {
                trip = Gson().fromJson(getStringExtra("bus_10"), Trips::class.java)
            }

            orderDetailsEntity = BBCOrderDetailsEntity()
            orderDetailsEntity?.operatorName = price?.operator

            // Spaces are stripped first, so "02 : 30" becomes "02:30", splits to ["02", "30"] and
            // fills the two arguments of bb_hour_minute_text; text without a colon, or the empty
            // string from a missing trip, is stored unchanged.
            var durationTimeS = trip?.durationTime?.replace(" ", "") ?: ""

            if (durationTimeS.contains(":")) {
                val durationTimeArr = durationTimeS.split(":")
                if (durationTimeArr.size > 1) {
                    durationTimeS = getString(R.string.bb_hour_minute_text, durationTimeArr[0], durationTimeArr[1])
                }
            }
            // The raw and display duration fields receive the same formatted text.
            orderDetailsEntity?.durationTime = durationTimeS
            orderDetailsEntity?.durationTimeDisplay = durationTimeS
            orderDetailsEntity?.startTime = trip?.startTime
            orderDetailsEntity?.endTime = trip?.endTime
            orderDetailsEntity?.originName = trip?.originName
            orderDetailsEntity?.destinationName = trip?.destinationName
            // Reformats the trip date from yyyy-MM-dd to dd/MM/yyyy through changeTimeFormat; it
            // stays null when the trip or its date is null.
            orderDetailsEntity?.deparureDate =
                trip?.departureDate?.let {
                    it.changeTimeFormat(
                        "yyyy-MM-dd", "dd/MM/yyyy"
                    )
                }

            // Subtotal and total are both taken from total_price.
            orderDetailsEntity?.subTotal = price?.total_price
            orderDetailsEntity?.total = price?.total_price
            orderDetailsEntity?.contactName = person?.name
            orderDetailsEntity?.contactPhoneNumber = person?.phone
            orderDetailsEntity?.contactEmail = person?.email
            orderDetailsEntity?.seats = price?.seats

            // numberOfSeat holds the passenger count as text, so three passengers give "3"; with
            // an empty or absent list it keeps the entity's default.
            passengers?.apply {
                if (isNotEmpty()) {
                    orderDetailsEntity?.numberOfSeat = size.toString()
                }
            }
            if (hasExtra("bus_14")) {
                number = Gson().fromJson(getStringExtra("bus_14"), Int::class.java)
            }

            if (hasExtra("bus_13")) {
                val typeSeats = object : TypeToken<ArrayList<Seat>>() {}.type
                listSeat = Gson().fromJson(getStringExtra("bus_13"), typeSeats)
            }

            // Trip info is added only when passengers, price and trip are all parsed; these null
            // checks are what make the assertions below hold.
            if (passengers != null && price != null && trip != null) {
                val busTrip = BusTripInfoComponent(
                    this@BBTicketCheckoutActivity, trip!!, price!!,
                    passengers as ArrayList<BusPassengersHistory>, null
                )
                findViewById<View>(R.id.ticketCheckoutContent).findViewById<LinearLayout>(R.id.llTripInfo)
                    .addView(busTrip)
            }
            // Search data is parsed with the shared Gson from BusUIModel instead of a new Gson
            // instance.
            if (hasExtra("bus_12")) {
                searchData = BusUIModel.getInstance().provideGSon()
                    .fromJson(getStringExtra("bus_12"), SearchData::class.java)
            }

            if (hasExtra("bus_03")) {
                departBus = Gson().fromJson(getStringExtra("bus_03"), Locations::class.java)
            }
            if (hasExtra("bus_04")) {
                returnBus =
                    Gson().fromJson(getStringExtra("bus_04"), Locations::class.java)
            }
            if (hasExtra("bus_01")) {
                departDate = Gson().fromJson(getStringExtra("bus_01"), Date::class.java)
            }
        }
    }

    /**
     * Wires the screen's controls; most view lookups go through the ticketCheckoutContent
     * container.
     */
    override fun initListener() {
        super.initListener()

        // A coupon is requested only when the trimmed promotion text is non-empty, although the
        // untrimmed text is what gets sent.
        findViewById<View>(R.id.ticketCheckoutContent).findViewById<BusButton>(R.id.btnApply).setSafeOnClickListener {
            if (findViewById<View>(R.id.ticketCheckoutContent).findViewById<BusInputControl>(R.id.tvPromotion)
                    .getContent().trim().isNotEmpty()
            ) {
                model.getCoupon(
                    promotionCode = findViewById<View>(R.id.ticketCheckoutContent).findViewById<BusInputControl>(R.id.tvPromotion)
                        .getContent()
                )
            }
        }
        this.findViewById<AppCompatImageView>(R.id.ckbPolicy).apply {
            setOnClickListener {
                // Flips the acceptance flag and swaps the icon to match, so the image shows the
                // current state.
                checkBox = !checkBox
                this.setImageResource(
                    if (checkBox) R.drawable.bb_ic_success else R.drawable.bb_ic_uncheck_2
                )
            }
        }
        findViewById<View>(R.id.ticketCheckoutContent).findViewById<BusInputControl>(R.id.tvPromotion).apply {
            // The capture watcher acts on the promotion field's own EditText, with its character
            // limit chosen by whether the app language is English.
            getEdit().addTextChangedListener(
                BusHipHopCapture(
                    editText = (this@BBTicketCheckoutActivity.findViewById<View>(R.id.ticketCheckoutContent)
                        .findViewById<BusInputControl>(R.id.tvPromotion)
                        .getEdit()),
                    delayTime = 15,
                    maxCharacter = if (BusAppData.getInstance().isLanguageEn()) {
                        3
                    } else 17,
                )
            )
        }
        this.findViewById<BusButton>(R.id.btnCheckout).apply {
            setSafeOnClickListener {
                // Seats get their deck values before the request is built. Booking always sends an
                // empty promotion code; coupons go through getCoupon instead.
                fillDeckData()
                if (checkBox) {
                    model.getBookTrip(
                        bookId = searchData!!.bookId,
                        promotionCode = "",
                        tripId = (trip!!.id),
                        passengers = (passengers as ArrayList<BusPassengersHistory>),
                        seats = listSeat
                    )
                } else {
                    // Without policy acceptance, only a notice with the terms text is shown and no
                    // request is made.
                    getConfirm().setNotice(getString(R.string.bb_terms_conditions))
                }

            }
        }
        findViewById<View>(R.id.ticketCheckoutContent).findViewById<AppCompatImageView>(R.id.ivExp).apply {
            setSafeOnClickListener {
                // Collapsed state shows the up arrow and hides rvPassenger; expanded state shows
                // the blue arrow and shows the list again.
                isExp = !isExp

                if (!isExp) {
                    this@BBTicketCheckoutActivity.findViewById<View>(R.id.ticketCheckoutContent)
                        .findViewById<AppCompatImageView>(R.id.ivExp)
                        .setImageResource(
                            R.drawable.bb_ic_drop_up__1_
                        )
                    this@BBTicketCheckoutActivity.findViewById<View>(R.id.ticketCheckoutContent)
                        .findViewById<RecyclerView>(R.id.rvPassenger)
                        .toGone()
                } else {
                    this@BBTicketCheckoutActivity.findViewById<View>(R.id.ticketCheckoutContent)
                        .findViewById<AppCompatImageView>(R.id.ivExp)
                        .setImageResource(
                            R.drawable.bb_ic_drop_blue
                        )
                    this@BBTicketCheckoutActivity.findViewById<View>(R.id.ticketCheckoutContent)
                        .findViewById<RecyclerView>(R.id.rvPassenger)
                        .toVisible()
                }
            }

        }
        findViewById<BusTextView>(R.id.tvPolicy).setSafeOnClickListener {

            // The dialog is built once with the terms title and then shown; later clicks show the
            // same instance.
            if (!::webviewDialog.isInitialized) {
                webviewDialog = BusDialogWebView(
                    this, getString(R.string.bb_term_and_conditions)
                )
                webviewDialog.show()
            } else {
                webviewDialog.show()
            }

        }
        // Makes the promotion field capitalize the characters typed into it.
        findViewById<View>(R.id.ticketCheckoutContent).findViewById<BusInputControl>(R.id.tvPromotion)
            .setCapLock((InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS))

        // One callback animates layoutCheckoutBottom down by its own height over 300 ms to hide
        // it, the other animates it back to zero offset; isScrollingUp records which move was last
        // applied and guards each move.
        onScrollPassengerListener =
            BBScrollBarOnTouch(object : BBScrollBarOnTouch.OnBBScrollBarTouchListener {
                private var isScrollingUp = true
                override fun slideTop2Bottom() {
                    if (!isScrollingUp) {
                        findViewById<RelativeLayout>(R.id.layoutCheckoutBottom).clearAnimation()
                        findViewById<RelativeLayout>(R.id.layoutCheckoutBottom).animate()
                            .translationY(findViewById<RelativeLayout>(R.id.layoutCheckoutBottom).height.toFloat())
                            .setDuration(300) // to hide
                            .start()
                        isScrollingUp = false
                    }
                }

                override fun slideBottom2Top() {
                    if (isScrollingUp) {
                        findViewById<RelativeLayout>(R.id.layoutCheckoutBottom).clearAnimation()
                        findViewById<RelativeLayout>(R.id.layoutCheckoutBottom).animate().translationY(0F)
                            .setDuration(300) // to show
                            .start()
                        isScrollingUp = true
                    }
                }
            })
    }

    /**
     * Shows the notice, hides the ticket title, the ticket info and the title bar's right icon,
     * then colours the policy text with the main colour.
     */
    override fun initView() {
        findViewById<View>(R.id.ticketCheckoutContent).findViewById<BusTextView>(R.id.tvNotice).apply {
            toVisible()
        }
        findViewById<View>(R.id.ticketCheckoutContent).findViewById<BusTextView>(R.id.tvTitleTicket).apply { toGone() }
        findViewById<View>(R.id.ticketCheckoutContent).findViewById<LinearLayout>(R.id.llTicketInfo).apply { toGone() }
        findViewById<View>(R.id.titleBarCheckout)?.findViewById<AppCompatImageView>(R.id.bus_title_right)?.apply { toGone() }


        // getColor returns ARGB, so 0xFF1E88E5 prints as "ff1e88e5", substring(2) drops the alpha
        // pair, and hex becomes "#1e88e5". That value is formatted into bb_agree and rendered
        // through html().
        var hex = "#"

        hex += Integer.toHexString(
            this.let {
                ContextCompat.getColor(
                    applicationContext, R.color.bb_main_color
                )
            }
        ).substring(2)
        findViewById<BusTextView>(R.id.tvPolicy).text =
            (getString(
                R.string.bb_agree, hex
            ).html())

    }

    /**
     * Registers the checkout-error and booking-result observers after the base observers; both
     * read fields filled in initData.
     */
    override fun observerLiveData() {
        super.observerLiveData()
        // Each checkout error shows its message in the confirm dialog with a single right-hand
        // button whose action depends on the error code.
        model.onErrorCheckout.observe(this, {
            getConfirm().setNotice(it.message)
                .setTouchArea(false)
                .addButtonRight(getString(R.string.bb_agree_notice),
                    android.view.View.OnClickListener { _ ->

                        if (it.code == "22" || it.code == "12" || it.code == "13") {
                            // For codes "22", "12" and "13", the button reopens the trip list for
                            // the stored depart and return locations and date and waits for a
                            // result under the TRIP navigation code.
                            startActivityForResult(
                                BBTripsActivity.getIntent(
                                    this@BBTicketCheckoutActivity,
                                    departBus!!,
                                    returnBus!!,
                                    departDate!!
                                ),
                                BusEnum.NAVIGATION_CODE.TRIP.value
                            )
                        } else {
                            // Any other code returns RESULT_OK with the "bus_29" flag set to true
                            // and closes this screen.
                            val intent = Intent()
                            intent.putExtra("bus_29", true)
                            setResult(RESULT_OK, intent)
                            finish()
                        }

                    })
        }
            )


        // Acts only when the response carries data; the payment step is chosen by whether the host
        // app has set a payment callback.
        model.bookTripData.observe(this, Observer {
            it?.data?.apply {
                try {
                    // The intent action comes from BusAppData's intent filter and falls back to
                    // "demomb_filter" when that is null or empty.
                    myIntent = Intent(
                        if (BusAppData.getInstance().getIntentFilter().isNullOrEmpty()) "demomb_filter"
                        else BusAppData.getInstance().getIntentFilter()
                    )

                    // The reservation code and QR url from the booking response complete the
                    // entity built in initData.
                    orderDetailsEntity?.payementId = reservations_code;
                    orderDetailsEntity?.urlQrCode = url_qr_code;
                    LogBus.e("orderDetailsEntity.durationTime: ${orderDetailsEntity?.durationTime}")
                    // With no callback, the entity goes as JSON under "bus_27" to an activity
                    // matched by the action, and setPackage limits the match to this app's
                    // package. With a callback, the callback receives the entity and this activity
                    // instead.
                    if (BusAppData.getInstance().onPaymentCallback == null) {
                        myIntent.putExtra(
                            "bus_27",
                            BusUIModel.getInstance().provideGSon()
                                .toJson(orderDetailsEntity)
                        )
                        myIntent.setPackage(applicationContext.packageName)
                        startActivityForResult(myIntent, BusEnum.NAVIGATION.BOOKING.key)
                    } else {
                        // Leaves the observer without invoking the callback when no entity was
                        // built.
                        if (orderDetailsEntity == null) return@Observer
                        BusAppData.getInstance().onPaymentCallback!!.invoke(
                            orderDetailsEntity!!,
                            this@BBTicketCheckoutActivity
                        )
                    }
                } catch (ex: Exception) {
                    // An exception while building or launching the payment step is logged under
                    // the SDK_BUS tag, and that booking result then goes no further.
                    Log.wtf("SDK_BUS", ex.message)
                }
            }

        }
        )

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Releases the scroll listener and dismisses a confirm dialog that is still showing before
        // the base teardown, so the dialog does not outlive the activity's window.
        onScrollPassengerListener?.destroy()
        getConfirm().apply {
            if (this.isShowing) this.dismiss()
        }
        super.onDestroy()
    }
}
