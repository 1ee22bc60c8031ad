/*
 * Shows one booked bus trip, passed in as JSON, and drives a single action button that either pays
 * for a pending order or starts cancelling an issued ticket. initData parses the passed-in history
 * entry, initView asks the view model for its full detail by tripId, and the historyDetailData
 * observer stores that detail, derives paymentStatus, configures the button and fills the ticket,
 * passenger, contact and trip containers. The button handler reads historyDetail and
 * paymentStatus, so it depends on that first response. Payment goes to a host callback or an
 * implicit intent; cancelling runs cancel info, then the refund confirm dialog, then getCancel,
 * then the success dialog.
 */
package com.brarador.buslib.ui.activities.history.detail

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.brarador.buslib.R
import com.brarador.buslib.networks.BusAppData
import com.brarador.buslib.networks.entities.BBCOrderDetailsEntity
import com.brarador.buslib.networks.entities.request.BusPerson
import com.brarador.buslib.networks.entities.response.BookTripData
import com.brarador.buslib.networks.entities.response.BusHistoryDetail
import com.brarador.buslib.networks.entities.response.BusHistories
import com.brarador.buslib.networks.entities.response.PriceData
import com.brarador.buslib.networks.entities.response.Trips
import com.brarador.buslib.di.base.WInjection
import com.brarador.buslib.interfaces.BusICombo
import com.brarador.buslib.interfaces.BusTimerCount
import com.brarador.buslib.ui.activities.BBViewModel
import com.brarador.buslib.ui.activities.ticketcode.BBTicketCodeActivity
import com.brarador.buslib.ui.adapters.BBPassengerAdapter
import com.brarador.buslib.ui.bases.BusBaseActivity
import com.brarador.buslib.ui.dialogs.BusRefundConfirmDialog
import com.brarador.buslib.ui.dialogs.BusSuccessDialog
import com.brarador.buslib.ui.views.BusContactComponent
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.ui.views.BusTicketInfoComponent
import com.brarador.buslib.ui.views.BusTripInfoComponent
import com.brarador.buslib.utils.BusEnum
import com.brarador.buslib.utils.BusUIModel
import com.brarador.buslib.utils.extensions.changeTimeFormat
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import com.brarador.buslib.utils.extensions.toGone
import com.brarador.buslib.utils.extensions.toVisible
import com.brarador.buslib.utils.log.LogBus
import kotlinx.android.synthetic.main.bb_activity_ticket_history_detail.*

class BBTicketHistoryDetailActivity : BusBaseActivity() {

    // Entry parsed from the "bus_07" extra in initData; it stays null when parsing throws, and
    // then initView requests no detail.
    var history: BusHistories? = null
    lateinit var adapter: BBPassengerAdapter
    // Filled by the history detail observer; until the first response arrives, the pay and cancel
    // paths read null fields from it.
    var historyDetail: BusHistoryDetail? = null
    // Created on the first cancel-info response and reused afterwards, so later responses reshow
    // the dialog built with the first response's refund figures.
    lateinit var confirm: BusRefundConfirmDialog
    var bookTrip: BookTripData? = null
    // Created on the first cancel result and reused; its action shows the sent-request notice and
    // hides the button.
    lateinit var success: BusSuccessDialog
    // Shared by the payment intent and the login intent; each tap overwrites it.
    lateinit var myIntent: Intent
    // Rebuilt from historyDetail on every tap of the pay button.
    var orderDetailsEntity: BBCOrderDetailsEntity? = null
    // True means the passenger list is shown; each tap on ivExp flips it and swaps the arrow icon.
    private var isExp = true
    private var price: PriceData? = null
    private var trip: Trips? = null
    // Set to true when the ticket countdown ends and the detail is requested again; onBackPressed
    // returns it to the caller.
    var isReGetTicketDetail = false

    override val model: BBViewModel by lazy {
        WInjection.g().provideValue("", BBViewModel::class)
    }

    override val titleId: Int
        get() = R.string.bb_ticket_detail
    // Derived from historyDetail.payment_status in the detail observer; while it is still NONE, a
    // tap takes the non-pending (cancel or login) branch.
    var paymentStatus =
            BusEnum.STATUS_VIEW.NONE
    override val layoutId: Int
        get() = R.layout.bb_activity_ticket_history_detail

    // A missing extra becomes an empty string before parsing, and a parse exception is only
    // printed, leaving history unchanged.
    override fun initData() {
        LogBus.e("BusCommonData.g().isLogin: " + BusAppData.getInstance().isLogin())
        intent?.let { nonNullIntent ->
            (nonNullIntent.getStringExtra("bus_07") ?: "").let {
                try {
                    history =
                        BusUIModel.getInstance().provideGSon().fromJson(it, BusHistories::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        findViewById<View>(R.id.titleBarHistoryDetail)?.findViewById<AppCompatImageView>(R.id.bus_title_left)?.setOnClickListener { onBackPressed() }
        // The button's meaning follows paymentStatus: PENDING pays, every other status goes to the
        // cancel or login flow.
        btnHistoryAction.setSafeOnClickListener {
            if (paymentStatus == BusEnum.STATUS_VIEW.PENDING) {
                // Copies the reservation code and QR URL from shared app data into bookTrip,
                // turning null or empty values into "".
                if (BusAppData.getInstance().reservationsCode.isNullOrEmpty()) {
                    bookTrip?.reservations_code = ""
                } else {
                    bookTrip?.reservations_code = BusAppData.getInstance().reservationsCode
                }
                if (BusAppData.getInstance().urlQrCode.isNullOrEmpty()) {
                    bookTrip?.url_qr_code = ""
                } else {
                    bookTrip?.url_qr_code = BusAppData.getInstance().urlQrCode
                }
                // A fresh entity is built on each tap, so it always reflects the latest
                // historyDetail.
                orderDetailsEntity =
                    BBCOrderDetailsEntity()

                orderDetailsEntity?.apply {
                    payementId = historyDetail?.payement_id
                    if (BusAppData.getInstance().urlQrCode.isNullOrEmpty()) {
                        urlQrCode = ""
                    } else {
                        urlQrCode = BusAppData.getInstance().urlQrCode
                    }
                    operatorName = historyDetail?.operator
                    // Spaces are removed and "H:M" is reformatted, e.g. "02 : 30" becomes "02:30",
                    // splits into "02" and "30" and fills bb_hour_minute_text; a value without a
                    // colon is kept as is.
                    var duration = historyDetail?.duration_time ?: ""
                    duration = duration.replace(" ", "")
                    if (duration.contains(":")) {
                        val durationTimeArr = duration.split(":")
                        if (durationTimeArr.size > 1) {
                            duration =
                                getString(R.string.bb_hour_minute_text, durationTimeArr[0], durationTimeArr[1])
                        }
                    }
                    durationTime = duration
                    startTime = historyDetail?.start_time
                    endTime = historyDetail?.end_time
                    originName = historyDetail?.origin_name
                    destinationName = historyDetail?.destination_name
                    // Converts the departure date from the yyyy-MM-dd pattern to dd/MM/yyyy.
                    deparureDate = historyDetail?.departure_date?.changeTimeFormat("yyyy-MM-dd", "dd/MM/yyyy")
                    subTotal = historyDetail?.sub_price
                    total = historyDetail?.total_price
                    contactName = historyDetail?.contact_name
                    contactPhoneNumber = historyDetail?.contact_phone
                    contactEmail = historyDetail?.contact_email
                    seats = historyDetail?.seats
                    // Kotlin's toString on a null value gives the text "null", so a missing
                    // passenger count is sent as that string.
                    numberOfSeat = historyDetail?.number_passenger.toString()
                }

                // A host-registered callback takes precedence and receives the entity plus this
                // activity; otherwise an implicit intent is launched.
                if (BusAppData.getInstance().onPaymentCallback != null) {
                    if(orderDetailsEntity!=null) BusAppData.getInstance().onPaymentCallback!!.invoke(orderDetailsEntity!!, this@BBTicketHistoryDetailActivity)
                } else {
                    try {
                        // The intent action comes from app data, falling back to "demomb_filter"
                        // when none is set.
                        val intentFil: String? = if (BusAppData.getInstance().getIntentFilter().isNullOrEmpty()) {
                            "demomb_filter"
                        } else {
                            BusAppData.getInstance().getIntentFilter()
                        }
                        myIntent =
                            Intent(
                                intentFil
                            )
                        // The entity travels as Gson JSON under "bus_27"; setPackage limits
                        // resolution to this application's own package.
                        myIntent.putExtra("bus_27", BusUIModel.getInstance().provideGSon().toJson(orderDetailsEntity))
                        myIntent.setPackage(applicationContext.packageName)
                        startActivityForResult(
                            myIntent,
                            BusEnum.NAVIGATION.HISTORY.key
                        )
                    } catch (e: Exception) {
                        LogBus.e(e)
                    }
                }
            } else {
                if (BusAppData.getInstance().isLogin()) {
                    // A logged-in user first gets the refund terms; the cancelTripInfoData
                    // observer shows them in the confirm dialog.
                    model.getCancelInfo(historyDetail?.tripId.toString())
                } else {
                    // When the user is not logged in, a dialog asks them to log in; the right
                    // button launches the "bus_need_login" intent and the left one dismisses the
                    // dialog.
                    getConfirm().newBuild()
                            .setNotice(R.string.bb_notice_login)
                            .addButtonRight(
                                    getString(R.string.alert_dong_y),
                                    object : View.OnClickListener {
                                        override fun onClick(v: View?) {
                                            try {
                                                myIntent = Intent("bus_need_login")
                                                myIntent.putExtra("bus_28","login")
                                                // RESULT_CANCELED is set before launching login, so
                                                // if this activity then finishes, the caller sees a
                                                // cancelled result.
                                                setResult(RESULT_CANCELED)
                                                myIntent.setPackage(applicationContext.packageName)
                                                startActivityForResult(myIntent, BusEnum.NAVIGATION.NEED_LOGIN.key)
                                            } catch (e: java.lang.Exception) {
                                                Log.wtf("SDK_BUS", e.message)
                                            }
                                        }
                                    })
                            .addButtonLeft(
                                    R.string.cancel,
                                    object : View.OnClickListener {
                                        override fun onClick(v: View?) {
                                            getConfirm().dismiss()
                                        }
                                    })
                }
            }
        }
        // Toggles the passenger list's visibility and its arrow icon.
        historyDetailContent.findViewById<AppCompatImageView>(R.id.ivExp).setSafeOnClickListener {
            isExp = !isExp
            if (isExp) {
                historyDetailContent.findViewById<RecyclerView>(R.id.rvPassenger).toVisible()
                historyDetailContent.findViewById<AppCompatImageView>(R.id.ivExp).setImageResource(R.drawable.bb_ic_drop_blue)
            } else {
                historyDetailContent.findViewById<RecyclerView>(R.id.rvPassenger).toGone()
                historyDetailContent.findViewById<AppCompatImageView>(R.id.ivExp).setImageResource(R.drawable.bb_ic_drop_up__1_)
            }
        }
    }

    // Hides the title bar's right icon and requests the detail only when history was parsed.
    override fun initView() {
        super.initView()

        findViewById<View>(R.id.titleBarHistoryDetail)?.findViewById<AppCompatImageView>(R.id.bus_title_right)?.toGone()

        history?.let {
            model.getHistoryDetail(it.tripId)
        }
    }

    override fun observerLiveData() {
        super.observerLiveData()
        // paymentStatus is set before showHistoryDetail because that method decides the button
        // from it.
        model.historyDetailData.observe(this, Observer { data ->
            val historyDetail = data?.data?.history
            this.historyDetail = historyDetail
            paymentStatus = BusEnum.STATUS_VIEW.findStatus(historyDetail?.payment_status)
            showHistoryDetail()

            historyDetail!!.let { historyDetail ->
                val componentTicketInfo = BusTicketInfoComponent(this, historyDetail, object : BusICombo {
                    override fun actionItem(item: Any, position: Int) {
                        model.getTicktDetail(historyDetail.tripId)
                    }
                }, object : BusTimerCount {
                    override fun onEndTimeOut() {
                        // Skips view work and new requests once the activity is finishing.
                        if (isFinishing) return
                        model.getHistoryDetail(history!!.tripId)
                        // The three containers are cleared because each detail response appends
                        // new components; without this the refetch would show them twice.
                        historyDetailContent.findViewById<LinearLayout>(R.id.llTicketInfo).removeAllViews()
                        historyDetailContent.findViewById<LinearLayout>(R.id.llContact).removeAllViews()
                        historyDetailContent.findViewById<LinearLayout>(R.id.llTripInfo).removeAllViews()
                        isReGetTicketDetail = true
                        btnHistoryAction.toGone()
                    }

                    override fun onTimeLeftZero() {
                        if (isFinishing) return
                        btnHistoryAction.toGone()
                    }
                }, 0)
                // Components are appended, not replaced; only the timeout path clears these
                // containers.
                historyDetailContent.findViewById<LinearLayout>(R.id.llTicketInfo).addView(componentTicketInfo)
                adapter =
                    BBPassengerAdapter(
                        this,
                        historyDetail.passengers
                    )
                historyDetailContent.findViewById<RecyclerView>(R.id.rvPassenger).adapter = adapter

                // The contact block is added only when name, email and phone are all non-empty.
                if (!historyDetail.contact_email.isNullOrEmpty() && !historyDetail.contact_name.isNullOrEmpty() && !historyDetail.contact_phone.isNullOrEmpty()) {
                    val contact = BusContactComponent(this, BusPerson(historyDetail.contact_name, historyDetail.contact_email, historyDetail.contact_phone))
                    historyDetailContent.findViewById<LinearLayout>(R.id.llContact).addView(contact)
                }

                val componentTripInfo = BusTripInfoComponent(this, null, null, null, historyDetail)
                historyDetailContent.findViewById<LinearLayout>(R.id.llTripInfo).addView(componentTripInfo)

                // Runs after showHistoryDetail and can override it: for an ISSUED or FAIL_CANCEL
                // detail status, allow_cancel alone decides visibility, even if the list entry's
                // status failed the ISSUED1/ISSUED2 check there.
                if (historyDetail.status == BusEnum.STATUS_VIEW.ISSUED.value || historyDetail.status == BusEnum.STATUS_VIEW.FAIL_CANCEL.value) {
                    if (!historyDetail.allow_cancel) {
                        btnHistoryAction.toGone()
                    } else {
                        btnHistoryAction.toVisible()
                    }
                }
            }


        })

        // Opens the ticket code screen only when the response has a history; its result is handled
        // in onActivityResult.
        model.ticketDetailData.observe(this, Observer { t ->
            if (t.data?.history != null) startActivityForResult(
                    BBTicketCodeActivity.getIntent(
                            this,
                            historyDetail, t.data!!.history
                    ),
                    BusEnum.NAVIGATION_CODE.TICKET_CODE.value
            )
        })
        // Each cancel result shows the success dialog, creating it on first use.
        model.cancelTripData.observe(this, Observer {
            if (!::success.isInitialized) {
                success = BusSuccessDialog(
                    this@BBTicketHistoryDetailActivity,
                    object : BusICombo {
                        override fun actionItem(item: Any, position: Int) {
                            historyDetailContent.findViewById<BusTextView>(R.id.tvNotice).toVisible()
                            historyDetailContent.findViewById<BusTextView>(R.id.tvNotice).text = getString(R.string.bb_note_send_req)
                            btnHistoryAction.toGone()
                        }
                    })
                success.show()
            } else {
                success.show()
            }
        })
        // Builds the refund confirm dialog from the first response; choosing position 0 sends the
        // actual cancel request for this trip.
        model.cancelTripInfoData.observe(this, Observer {
            if (!::confirm.isInitialized) {
                confirm = BusRefundConfirmDialog(
                    this@BBTicketHistoryDetailActivity,
                    it.data!!.refundInfo,
                    it.data!!.refundValue,
                    it.data!!.requestFee,
                    object : BusICombo {
                        override fun actionItem(item: Any, position: Int) {
                            if (position == 0) {
                                model.getCancel(historyDetail?.tripId.toString())
                            }
                        }
                    }
                )
                confirm.show()
            } else {
                confirm.show()
            }
        })
    }

    /**
     * Updates the action button and the notice according to the payment status.
     */
    fun showHistoryDetail() {
        // The coupon area is hidden for every status.
        historyDetailContent.findViewById<LinearLayout>(R.id.llCoupon).toGone()
        historyDetailContent.findViewById<BusTextView>(R.id.tvTitleCoupon).toGone()

        LogBus.e("paymentStatus: $paymentStatus")

        // PENDING offers payment; ISSUED or FAIL_CANCEL offers cancelling only when allow_cancel
        // is true and the list entry's own status equals ISSUED1 or ISSUED2; every other status
        // hides the button.
        if (paymentStatus == BusEnum.STATUS_VIEW.PENDING) {
            btnHistoryAction.toVisible()
            btnHistoryAction.text = getString(R.string.bb_pay_now2)
        } else if (paymentStatus == BusEnum.STATUS_VIEW.ISSUED || paymentStatus == BusEnum.STATUS_VIEW.FAIL_CANCEL) {
            val status = history?.status ?: ""
            if (historyDetail?.allow_cancel == true && (status == BusEnum.STATUS_VIEW.ISSUED1.value || status == BusEnum.STATUS_VIEW.ISSUED2.value)) {
                btnHistoryAction.toVisible()
                btnHistoryAction.text = getString(R.string.bb_cancel_ticket)
            } else {
                btnHistoryAction.toGone()
            }
        } else if (paymentStatus == BusEnum.STATUS_VIEW.TIMEOUT) {
            // not show button
            btnHistoryAction.toGone()
        } else {
            btnHistoryAction.toGone()
        }
        // Applied after the branches above, so a pending cancellation always shows the notice and
        // hides the button.
        if (paymentStatus == BusEnum.STATUS_VIEW.PENDINGCANCELLATION) {
            historyDetailContent.findViewById<BusTextView>(R.id.tvNotice).toVisible()
            historyDetailContent.findViewById<BusTextView>(R.id.tvNotice).text = getString(R.string.bb_note_send_req)
            btnHistoryAction.toGone()
        }
        // A failed cancellation hides the notice that an earlier request may have shown.
        if (paymentStatus == BusEnum.STATUS_VIEW.FAIL_CANCEL) {
            historyDetailContent.findViewById<BusTextView>(R.id.tvNotice).toGone()
        }
    }


    // Only a cancelled result from the ticket code screen closes this screen as well, passing
    // RESULT_CANCELED up to the caller.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_CANCELED && requestCode == BusEnum.NAVIGATION_CODE.TICKET_CODE.value) {
            setResult(RESULT_CANCELED)
            finish()
        }

    }

    // Back always reports RESULT_OK, with a flag telling the caller whether the detail was
    // refetched after a timeout.
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("uyk3serdygftu34oi", isReGetTicketDetail)
        setResult(RESULT_OK, intent)
        super.onBackPressed()
    }

    companion object {
        /**
         * Serializes the entry with the same Gson instance and "bus_07" key that initData reads
         * back.
         */
        fun getIntent(context: Context, history: BusHistories): Intent {
            val intent = Intent(context, BBTicketHistoryDetailActivity::class.java)
            intent.putExtra("bus_07", BusUIModel.getInstance().provideGSon().toJson(history))
            return intent
        }
    }
}
