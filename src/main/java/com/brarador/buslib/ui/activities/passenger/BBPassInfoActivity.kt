/*
 * Collects a contact name, phone and email for a bus booking plus a name for each passenger, and
 * shows a fare breakdown split by the foreigner flag. Trip, seats, search data, passenger count,
 * locations and date arrive as JSON strings in intent extras, which initView parses. The passenger
 * count fills listPass with placeholder entries that the adapter edits, and each adapter callback
 * recomputes the totals. Next validates the fields, copies row names into listPass and calls
 * getPrice. The priceData observer then serializes the collected state into the checkout intent,
 * and the checkout result is either passed up or ends this screen.
 */
package com.brarador.buslib.ui.activities.passenger

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brarador.buslib.R
import com.brarador.buslib.di.base.WInjection
import com.brarador.buslib.interfaces.BusICombo
import com.brarador.buslib.networks.BusAppData
import com.brarador.buslib.networks.entities.request.BusPerson
import com.brarador.buslib.networks.entities.response.BusPassengersHistory
import com.brarador.buslib.networks.entities.response.Locations
import com.brarador.buslib.networks.entities.response.PriceData
import com.brarador.buslib.networks.entities.response.PriceResp
import com.brarador.buslib.networks.entities.response.SearchData
import com.brarador.buslib.networks.entities.response.Seat
import com.brarador.buslib.networks.entities.response.Trips
import com.brarador.buslib.ui.activities.BBViewModel
import com.brarador.buslib.ui.activities.checkout.BBTicketCheckoutActivity
import com.brarador.buslib.ui.adapters.BBPassengerInfoAdapter
import com.brarador.buslib.ui.bases.BusBaseActivity
import com.brarador.buslib.ui.views.BusButton
import com.brarador.buslib.ui.views.BusEditText
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.utils.BBScrollBarOnTouch
import com.brarador.buslib.utils.BusEnum
import com.brarador.buslib.utils.BusUIModel
import com.brarador.buslib.utils.BusUtils
import com.brarador.buslib.utils.extensions.isvalidEmail
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import com.brarador.buslib.utils.extensions.toGone
import com.brarador.buslib.utils.extensions.toVisible
import com.brarador.buslib.utils.text_captures.BusHipHopCapture

import kotlinx.android.synthetic.main.bb_passenger_info_activity.*

import java.util.Date

/**
 * Screen state is held in the fields below and filled in initView, so any member that dereferences
 * trip, searchData or listSeat must run after the matching extra has been parsed.
 */
class BBPassInfoActivity : BusBaseActivity() {
    private var searchData: SearchData? = null
    private var trip: Trips? = null
    /**
     * Assigned only when the "bus_13" extra is present; fillDeckData and the Next handler read it
     * without a check.
     */
    private lateinit var listSeat: java.util.ArrayList<Seat>
    /**
     * Passenger count parsed from "bus_14"; it stays 0 when that extra is missing, which leaves
     * listPass empty.
     */
    private var number: Int = 0
    /**
     * This one list object is handed to the adapter, sent to getPrice, and serialized as "bus_16"
     * for checkout.
     */
    private var listPass: MutableList<BusPassengersHistory> = arrayListOf()
    private var departBus: Locations? = null
    private var returnBus: Locations? = null
    private var departDate: Date? = null
    private var price: PriceData? = null
    private var person: BusPerson? = null
    private var adapter: BBPassengerInfoAdapter? = null
    private var clicked = false
    /**
     * Tracks whether the price breakdown panel is expanded; the ivExp click handler flips it after
     * each toggle.
     */
    private var isExp = false
    private var onScrollPassengerListener: BBScrollBarOnTouch? = null
    /**
     * Copies each seat's layer into deck so the seats sent with the price request carry a deck
     * value.
     */
    private fun fillDeckData() {
        listSeat.forEach {
            it.deck = it.layer
        }
    }

    /**
     * Counts passengers with foreigner 0 and with foreigner 1 and multiplies each count by its
     * fare. For example, two locals at amount 10 and one foreigner at amountForeigner 15 give 20 +
     * 15 = 35. A group with no passengers is hidden and adds 0, and a passenger with any other
     * flag value falls in neither group.
     */
    private fun updateViews() {
        var cambodiaTotal = 0.0
        var quantities = listPass.filter { it.foreigner == 0 }.size
        if (quantities <= 0) {
            findViewById<LinearLayout>(R.id.layoutCambodiaPrice).toGone()
        } else {
            findViewById<BusTextView>(R.id.tvIndex1)?.text =
                String.format(getString(R.string.bb_x_cambodian), quantities)
            findViewById<BusTextView>(R.id.tvPrice1)?.text =
                BusUtils.instance.dispayPrice(trip!!.currency, trip!!.amount)
            cambodiaTotal = quantities.toDouble() * trip!!.amount
            findViewById<BusTextView>(R.id.tvTotal1)?.text =
                BusUtils.instance.dispayPrice(trip!!.currency, cambodiaTotal)
            findViewById<LinearLayout>(R.id.layoutCambodiaPrice).toVisible()
        }
        quantities = listPass.filter { it.foreigner == 1 }.size
        var foreignerTotal = 0.0
        if (quantities <= 0) {
            findViewById<LinearLayout>(R.id.layoutForeignerPrice).toGone()
        } else {
            findViewById<BusTextView>(R.id.tvIndex2)?.text =
                String.format(getString(R.string.bb_x_foreigner), quantities)
            findViewById<BusTextView>(R.id.tvPrice2)?.text =
                BusUtils.instance.dispayPrice(trip!!.currency, trip!!.amountForeigner)
            foreignerTotal = quantities.toDouble() * trip!!.amountForeigner
            findViewById<BusTextView>(R.id.tvTotal2)?.text =
                BusUtils.instance.dispayPrice(trip!!.currency, foreignerTotal)
            findViewById<LinearLayout>(R.id.layoutForeignerPrice).toVisible()
        }
        findViewById<BusTextView>(R.id.tvValueTotal)?.text =
            BusUtils.instance.dispayPrice(trip!!.currency, cambodiaTotal + foreignerTotal)
    }

    /**
     * Checks only rows currently attached as RecyclerView children. A name of 1 or 2 characters
     * fails, while an empty name or one of 3 or more passes, so "Al" is rejected but "" and "Bob"
     * are accepted.
     */
    private fun valiedName(): Boolean {
        if (rvPassenger.childCount > 0) {
            for (i in 0 until rvPassenger.childCount) {
                val view = rvPassenger.getChildAt(i)
                val editText = view.findViewById<BusEditText>(R.id.edtContent)
                val length = editText.text.toString().length
                if (length < 3 && length >= 1) return false
            }
        }
        return true
    }


    /**
     * Checks run in order and stop at the first failure, so only one notice is shown. The trimmed
     * phone must be 9 or 10 characters and start with "0": "012345678" passes, but "12345678"
     * fails on length and "1234567890" fails on the prefix.
     */
    private fun validatePassengerInfo(): Boolean {
        var check = true
        if (icName.getContent().trim().isEmpty()) {
            getConfirm().setNotice(getString(R.string.bb_please_enter_name))
            check = false
        } else if (icName.getContent().length < 3) {
            getConfirm().setNotice(getString(R.string.bb_min_length_name))
            check = false
        } else if (icPhone.getContent().trim().isEmpty()) {
            getConfirm().setNotice(getString(R.string.bb_please_enter_phone))
            check = false
        } else if (icPhone.getContent().trim().length < 9 || icPhone.getContent().trim().length > 10) {
            getConfirm().setNotice(getString(R.string.bb_enter_format_phone))
            check = false
        } else if (!icPhone.getContent().trim().startsWith("0")) {
            getConfirm().setNotice(getString(R.string.bb_enter_format_phone))
            check = false
        } else if (icEmail.getContent().trim().isEmpty()) {
            getConfirm().setNotice(getString(R.string.bb_please_enter_email))
            check = false
        } else if (!isvalidEmail(icEmail.getContent())) {
            getConfirm().setNotice(getString(R.string.bb_enter_format_email))
            check = false
        } else if (!valiedName()) {
            getConfirm().setNotice(getString(R.string.bb_please_enter_name_passenger_info))
            check = false
        }
        return check
    }

    override val layoutId: Int get() {
        return R.layout.bb_passenger_info_activity
    }

    override val titleId: Int get() {
        return R.string.bb_passenger_information
    }

    override val model: BBViewModel get() {
        return viewModel
    }

    override fun initListener() {
        super.initListener()
        findViewById<BusButton>(R.id.btnBack)?.setSafeOnClickListener {
            onBackPressed()
        }
        // When collapsed, a click shows llInfoPrice with the down icon; when expanded, it hides
        // the panel with the up icon. isExp is flipped afterwards.
        findViewById<AppCompatImageView>(R.id.ivExp)?.setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View?) {
                if (!isExp) {
                    findViewById<AppCompatImageView>(R.id.ivExp)?.setImageResource(R.drawable.bb_ic_down)
                    findViewById<LinearLayout>(R.id.llInfoPrice)?.toVisible()
                } else {
                    findViewById<AppCompatImageView>(R.id.ivExp)?.setImageResource(R.drawable.bb_ic_up)
                    findViewById<LinearLayout>(R.id.llInfoPrice)?.toGone()
                }
                isExp = !isExp
            }
        })
        findViewById<BusButton>(R.id.btnNext)?.setSafeOnClickListener {
            // A failed validation has already shown its notice, so the click simply ends without
            // sending a request.
            if (!validatePassengerInfo()) return@setSafeOnClickListener
            // Child i is written into listPass[i], so row order must match passenger order;
            // passengers without an attached row keep their earlier name.
            if (rvPassenger.childCount > 0) {
                for (i in 0 until rvPassenger.childCount) {
                    val view = rvPassenger.getChildAt(i)
                    val editText = view.findViewById<BusEditText>(R.id.edtContent)
                    listPass[i].name = editText.text.toString()
                }

            }
            fillDeckData()
            // Kept in a field because the checkout intent is built later, in the priceData
            // observer, and needs it there.
            person = BusPerson(icName.getContent(), icEmail.getContent(), icPhone.getContent())
            // The result comes back through the priceData observer and not as a return value;
            // searchData and trip must both be non-null here.
            viewModel.getPrice(
                searchData!!.bookId,
                icEmail.getContent(),
                icName.getContent(),
                icPhone.getContent(),
                number,
                listPass as ArrayList<BusPassengersHistory>,
                listSeat,
                trip!!.id
            )
        }
        // Slides bus_layout_info up to its resting position or down by its own height in 300 ms.
        // The isScrollingUp flag skips a repeated request in the same direction, so an animation
        // already under way is not restarted.
        onScrollPassengerListener =
            BBScrollBarOnTouch(object : BBScrollBarOnTouch.OnBBScrollBarTouchListener {
                private var isScrollingUp = true
                override fun slideBottom2Top() {
                    if (isScrollingUp) {
                        findViewById<FrameLayout>(R.id.bus_layout_info).clearAnimation()
                        findViewById<FrameLayout>(R.id.bus_layout_info).animate()
                            .translationY(0f)
                            .setDuration(300).start()
                        isScrollingUp = false
                    }
                }

                override fun slideTop2Bottom() {
                    if (!isScrollingUp) {
                        findViewById<FrameLayout>(R.id.bus_layout_info).clearAnimation()
                        findViewById<FrameLayout>(R.id.bus_layout_info).animate()
                            .translationY(findViewById<FrameLayout>(R.id.bus_layout_info).height.toFloat())
                            .setDuration(300).start()
                        isScrollingUp = true
                    }


                }
            })
    }

    /**
     * Hides the title bar's right icon, attaches input capture to the three contact fields, then
     * parses every intent extra and builds the passenger adapter.
     */
    override fun initView() {
        findViewById<View?>(R.id.titleBarPassenger)?.findViewById<AppCompatImageView?>(R.id.bus_title_right)
            ?.toGone()
        // The length and mode passed to the capture depend on the app language for the name and
        // email fields, while the phone field uses fixed values.
        icName.getEdit().addTextChangedListener(
            BusHipHopCapture(
                icName.getEdit(),
                150,
                if (BusAppData.getInstance().isLanguageEn()) 1 else 17
            )
        )
        icEmail.getEdit().addTextChangedListener(
            BusHipHopCapture(
                icEmail.getEdit(),
                100,
                if (BusAppData.getInstance()
                        .isLanguageEn()
                ) 10 else 17
            )
        )
        // Switches the email field to an email-address keyboard while keeping text input.
        icEmail.getEdit().inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        icPhone.getEdit().addTextChangedListener(BusHipHopCapture(icPhone.getEdit(), 100, 2))
        if (intent != null) {
            if (intent.hasExtra("bus_10")) {
                trip = Gson().fromJson(intent.getStringExtra("bus_10"), Trips::class.java)
            }
            trip?.let {
                findViewById<BusTextView>(R.id.tvValueOperator)?.text = it.operator.name
            }
            if (intent.hasExtra("bus_13")) {
                val type = object : TypeToken<java.util.ArrayList<Seat>>() {}.type
                listSeat =
                    Gson().fromJson(
                        intent.getStringExtra("bus_13"),
                        type
                    ) as java.util.ArrayList<Seat>

                // Seat labels A1 and A2 build ", A1, A2", and substring(1) drops the first comma
                // to leave " A1, A2". An empty seat list leaves the string empty, so "#" is shown
                // instead.
                var strSeats = ""
                listSeat.forEach {
                    strSeats = "${strSeats}, ${it.label}"
                }
                if (strSeats.isNotEmpty()) {
                    strSeats = strSeats.substring(1)
                    findViewById<BusTextView>(R.id.tvValueSeat)?.text = strSeats
                } else
                    findViewById<BusTextView>(R.id.tvValueSeat)?.text = "#"
            }


            if (intent.hasExtra("bus_12")) {
                searchData =
                    Gson().fromJson(intent.getStringExtra("bus_12"), SearchData::class.java)
            }
            if (intent.hasExtra("bus_14")) {
                // The count is read from a JSON string with Gson, matching how the other extras
                // are encoded.
                number = Gson().fromJson(intent.getStringExtra("bus_14"), Int::class.java)
            }
            findViewById<BusTextView>(R.id.tvValuePassenger)?.text = number.toString()
            // Adds one placeholder entry per passenger, so the adapter has exactly number rows to
            // edit.
            repeat(number) {
                listPass.add(BusPassengersHistory(0, ""))
            }

            if (intent.hasExtra("bus_03")) {
                departBus = Gson().fromJson(intent.getStringExtra("bus_03"), Locations::class.java)
            }
            if (intent.hasExtra("bus_04")) {
                returnBus = Gson().fromJson(intent.getStringExtra("bus_04"), Locations::class.java)
            }
            if (intent.hasExtra("bus_01")) {
                departDate = Gson().fromJson(intent.getStringExtra("bus_01"), Date::class.java)
            }

            // The callback ignores its item and type and only recomputes the fare totals after any
            // row change.
            adapter = BBPassengerInfoAdapter(
                this,
                listPass as ArrayList<BusPassengersHistory>,
                object : BusICombo {
                    override fun actionItem(item: Any, type: Int) {
                        updateViews()
                    }
                })
            rvPassenger.adapter = adapter
        }
    }

    /**
     * Obtained from the injector on first access and reused afterwards.
     */
    private val viewModel: BBViewModel by lazy {
        WInjection.g().provideValue("", BBViewModel::class)
    }

    override fun observerLiveData() {
        super.observerLiveData()
        // Price request errors from the view model are shown as a notice, and the screen stays
        // open.
        viewModel.onErrorSeat.observe(this, Observer<String> {
            getConfirm().setNotice(it)
        })
        // price is replaced only when the response carries data; otherwise the previous value,
        // initially null, is forwarded. Navigation to checkout happens either way.
        viewModel.priceData.observe(this, Observer<PriceResp> {
            if (it.data != null)
                price = it.data
            val intent = Intent(this, BBTicketCheckoutActivity::class.java)
            // Keys reused from this screen's own extras keep the same JSON encoding; person,
            // listPass and price are added as "bus_15", "bus_16" and "bus_17".
            intent.putExtra(
                "bus_15",
                BusUIModel.getInstance().provideGSon().toJson(person)
            )
            intent.putExtra(
                "bus_16", BusUIModel.getInstance().provideGSon()
                    .toJson(listPass)
            )
            intent.putExtra(
                "bus_10",
                BusUIModel.getInstance().provideGSon().toJson(trip)
            )
            intent.putExtra(
                "bus_13",
                BusUIModel.getInstance().provideGSon().toJson(listSeat)
            )

            intent.putExtra(
                "bus_17",
                BusUIModel.getInstance().provideGSon().toJson(price)
            )
            intent.putExtra(
                "bus_12",
                BusUIModel.getInstance().provideGSon().toJson(searchData)
            )
            intent.putExtra(
                "bus_03",
                BusUIModel.getInstance().provideGSon().toJson(departBus)
            )
            intent.putExtra(
                "bus_04",
                BusUIModel.getInstance().provideGSon().toJson(returnBus)
            )
            intent.putExtra(
                "bus_01",
                BusUIModel.getInstance().provideGSon().toJson(departDate)
            )
            // This request code is the one onActivityResult checks before passing a booking result
            // upward.
            startActivityForResult(intent, BusEnum.NAVIGATION_CODE.TICKET_DETAIL.value)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A true "bus_29" extra cancels this screen whatever the result code, so the cancellation
        // propagates back through the flow.
        if (data?.getBooleanExtra("bus_29", false) == true) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        // Only an OK result from checkout that carries "bus_23" is forwarded with its data; any
        // other result leaves this screen open for edits.
        if (resultCode == RESULT_OK && requestCode == BusEnum.NAVIGATION_CODE.TICKET_DETAIL.value) {
            if (data?.hasExtra("bus_23") == true) {
                setResult(RESULT_OK, data)
                finish()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // updateViews dereferences trip with !!, so the "bus_10" extra must already have been
        // parsed by the time this runs.
        updateViews()
        // Prefills the contact phone with the number stored in app data.
        icPhone.setContent(BusAppData.getInstance().getPhoneNumber())
    }

    override fun onDestroy() {
        // Releases the scroll listener before the base class tears down the activity.
        onScrollPassengerListener?.destroy()
        super.onDestroy()
    }

}
