/*
 * Shows the user's bus ticket history as a list, lets the user narrow it through a filter screen,
 * and opens a ticket's detail screen when a row is tapped. onCreate sets the filter icon and asks
 * the view model for history. The response arrives in the historyData observer, which keeps the
 * operator names, stores the full list in model.listHistory and builds the adapter. The filter
 * icon sends the current criteria to the filter screen, and onActivityResult reads back the new
 * criteria and filters model.listHistory again. Every filter run starts from the full stored list,
 * so a new result replaces the previous one rather than narrowing it further.
 */
package com.brarador.buslib.ui.activities.history

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.brarador.buslib.R
import com.brarador.buslib.di.base.WInjection
import com.brarador.buslib.interfaces.BusICombo
import com.brarador.buslib.networks.BusAppData
import com.brarador.buslib.networks.entities.response.BusHistories
import com.brarador.buslib.networks.entities.response.BusHistoryResp
import com.brarador.buslib.ui.activities.BBViewModel
import com.brarador.buslib.ui.activities.history.detail.BBTicketHistoryDetailActivity
import com.brarador.buslib.ui.activities.history.filter.BBFilterHistoryActivity
import com.brarador.buslib.ui.bases.BusBaseActivity
import com.brarador.buslib.ui.entites.BusCommonEntity
import com.brarador.buslib.ui.views.BusButton
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.utils.BusEnum
import com.brarador.buslib.utils.BusUIModel
import com.brarador.buslib.utils.extensions.changeTimeFormat
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import com.brarador.buslib.utils.extensions.toGone
import com.brarador.buslib.utils.extensions.toVisible
import com.brarador.buslib.utils.log.LogBus

class BBHistoryActivity : BusBaseActivity() {
    override val model: BBViewModel by lazy {
        WInjection.g().provideValue("", BBViewModel::class)
    }

    /**
     * Null until the first non-empty history response arrives, and while it is null the setData
     * calls below do nothing.
     */
    var adapter: BBHistoryAdapter? = null
    override val layoutId: Int
        get() = R.layout.bb_history_activity
    override val titleId: Int
        get() = R.string.bb_history
    /**
     * Operator names from the latest response, passed to the filter screen as its choices.
     */
    var listOpetator: MutableList<String> = ArrayList()
    /**
     * This field and the five below hold the current filter criteria. They are sent to the filter
     * screen so it reopens with the previous choices, and are overwritten from its result. An
     * empty string, an empty list or NONE means no filtering on that field.
     */
    private var selectOperator = emptyList<BusCommonEntity>()
    private var paymentID = ""
    private var ticketNumber = ""
    private var paymentStatus = BusEnum.STATUS_VIEW.NONE
    private var ticketStatus = ""
    private var departureDate = ""
    override fun initListener() {
        super.initListener()
        // The result of this filter screen comes back in onActivityResult under FILTER_HISTORY.
        findViewById<View>(R.id.bus_title_bar)?.findViewById<AppCompatImageView>(R.id.bus_title_right)
            ?.setSafeOnClickListener {
                startActivityForResult(
                    BBFilterHistoryActivity.getIntent(
                        this@BBHistoryActivity,
                        listOpetator,
                        selectOperator,
                        paymentID,
                        ticketNumber,
                        departureDate,
                        paymentStatus.toString(),
                        ticketStatus
                    ),
                    BusEnum.NAVIGATION_CODE.FILTER_HISTORY.value
                )
            }
    }

    override fun observerLiveData() {
        super.observerLiveData()
        model.historyData.observe(this, Observer<BusHistoryResp> { resp ->
            listOpetator = ArrayList()
            if (!resp.data?.operators.isNullOrEmpty()) {
                resp.data?.operators?.let { operators -> listOpetator.addAll(operators) }
            }
            if (!resp.data?.histories.isNullOrEmpty()) {
                // The unfiltered list is kept on the model because every filter run in
                // onActivityResult starts from it.
                model.listHistory = resp.data?.histories!!
                // A new adapter is built for each non-empty response. Before opening the detail
                // screen, a tap stores the item's payment id and QR URL in the shared BusAppData.
                // Items that are not BusHistories are ignored.
                adapter = BBHistoryAdapter(this@BBHistoryActivity, object : BusICombo {
                    override fun actionItem(history: Any, position: Int) = if (history is BusHistories) {
                        BusAppData.getInstance().reservationsCode = history.payementId
                        BusAppData.getInstance().urlQrCode = history.qrUrl
                        startActivityForResult(
                            BBTicketHistoryDetailActivity.getIntent(
                                this@BBHistoryActivity,
                                history
                            ),
                            BusEnum.NAVIGATION_CODE.HISTORY_DETAIL.value
                        )
                    } else Unit

                })
                findViewById<RecyclerView>(R.id.rvHistory).adapter = adapter
                adapter?.setData(model.listHistory)
                findViewById<RelativeLayout>(R.id.rlEmpty).toGone()
            } else {
                findViewById<RelativeLayout>(R.id.rlEmpty).toVisible()
                findViewById<BusTextView>(R.id.tvNotice).text = getString(R.string.bb_not_ticket_history)
            }
            // If the response had histories, this button restores the full list and hides the
            // empty panel, which undoes a filter that matched nothing. Otherwise it leaves the
            // screen. A filter with no matches swaps this listener for one that calls recreate,
            // and whichever listener was set last wins.
            findViewById<BusButton>(R.id.btnHistoryBack)?.setSafeOnClickListener {
                if (!resp.data?.histories.isNullOrEmpty()) {
                    adapter?.setData(model.listHistory)
                    findViewById<RelativeLayout>(R.id.rlEmpty).toGone()
                } else {
                    onBackPressed()
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BusEnum.NAVIGATION_CODE.FILTER_HISTORY.value) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let { intent ->
                    if (intent.hasExtra("bus_01")) {
                        paymentID = intent.getStringExtra("bus_01") ?: ""
                    }
                    if (intent.hasExtra("bus_02")) {
                        ticketNumber = intent.getStringExtra("bus_02") ?: ""
                    }
                    if (intent.hasExtra("bus_03")) {
                        // This extra carries a JSON list of BusCommonEntity. Malformed JSON falls
                        // back to an empty list, which turns off the operator filter.
                        selectOperator = try {
                            BusUIModel.getInstance().provideGSon()
                                .fromJson(intent.getStringExtra("bus_03")
                                    ?: "",
                                    object : TypeToken<List<BusCommonEntity>>() {}.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            emptyList<BusCommonEntity>()
                        }
                    }
                    if (intent.hasExtra("bus_04")) {
                        departureDate = intent.getStringExtra("bus_04") ?: ""
                    }
                    if (intent.hasExtra("bus_05")) {
                        // Anything that is not a STATUS_VIEW becomes NONE, which turns off the
                        // payment status filter.
                        paymentStatus =
                            (intent.getSerializableExtra("bus_05") as? BusEnum.STATUS_VIEW)
                                ?: BusEnum.STATUS_VIEW.NONE
                    }
                    if (intent.hasExtra("bus_06")) {
                        ticketStatus = intent.getStringExtra("bus_06") ?: ""
                    }
                }
                // Filters run in this order: payment id, ticket number, operator, departure date,
                // payment status, ticket status. Each step is skipped when its criterion is empty.
                // For example, with paymentID "P1" and no ticket number, only histories whose
                // payementId is "P1" are kept, and the ticket step passes them through unchanged.
                var resultOperator = if (paymentID.isNotEmpty()) {
                    model.listHistory.filter { it.payementId == paymentID }
                } else {
                    model.listHistory
                }
                val resultTicketNumber = if (ticketNumber.isNotEmpty()) {
                    resultOperator.filter { it.ticketNumber == ticketNumber }
                } else {
                    resultOperator
                }
                resultOperator = if (selectOperator.isNotEmpty()) {
                    val temp = ArrayList<BusHistories>()
                    // A single entry named "All" means no operator filter. Otherwise a history is
                    // kept once for each selected operator whose name equals its operator.
                    // Selecting "A" and "B" keeps the A and B histories, and entries with null or
                    // empty names never match.
                    if (selectOperator.size != 1 || selectOperator[0].name != "All") {
                        resultTicketNumber.forEach { histories ->
                            selectOperator.forEach { operator ->
                                if (!operator.name.isNullOrEmpty()) {
                                    if (operator.name == histories.operator) {
                                        temp.add(histories)
                                    }
                                }
                            }
                        }
                        temp
                    } else {
                        resultTicketNumber
                    }
                } else {
                    resultTicketNumber

                }
                resultOperator = if (departureDate.isNotEmpty()) {
                    resultOperator.filter {
                        // Stored dates use yyyy-MM-dd while the criterion uses dd/MM/yyyy, so each
                        // history's date is converted before the exact comparison.
                        it.departureDate.changeTimeFormat(
                            "yyyy-MM-dd", "dd/MM/yyyy") == departureDate
                    }
                } else {
                    resultOperator
                }
                resultOperator = if (paymentStatus != BusEnum.STATUS_VIEW.NONE) {
                    resultOperator.filter {
                        // ISSUED is broader than the other statuses. It also accepts a FAIL_CANCEL
                        // payment status and any of the ISSUED1–ISSUED3 ticket statuses. Every
                        // other status is an exact match on paymentStatus.
                        if (paymentStatus == BusEnum.STATUS_VIEW.ISSUED) {
                            it.paymentStatus == BusEnum.STATUS_VIEW.ISSUED.value
                                    || it.paymentStatus == BusEnum.STATUS_VIEW.FAIL_CANCEL.value
                                    ||it.status == BusEnum.STATUS_VIEW.ISSUED1.value
                                    ||it.status == BusEnum.STATUS_VIEW.ISSUED2.value
                                    ||it.status == BusEnum.STATUS_VIEW.ISSUED3.value
                        } else {
                            it.paymentStatus == paymentStatus.value
                        }
                    }
                } else {
                    resultOperator
                }
                LogBus.e("resultPaymentStatus Size: ${resultOperator.size}")
                // The localized "all" text means no filter, and the localized "null" text selects
                // histories whose status is null or empty.
                resultOperator = if (ticketStatus.isNotEmpty() && ticketStatus != getString(R.string.bb_all)) {
                    if (ticketStatus == getString(R.string.bb_null)) {
                        resultOperator.filter { it.status.isNullOrEmpty() }
                    } else {
                        resultOperator.filter { it.status == ticketStatus }
                    }
                } else {
                    resultOperator
                }
                // When nothing matches, the back button is rebound to recreate(). That builds a
                // new activity instance whose fields start unset and whose onCreate requests
                // history again.
                if (resultOperator.isEmpty()) {
                    findViewById<RelativeLayout>(R.id.rlEmpty).toVisible()
                    findViewById<BusTextView>(R.id.tvNotice).text = getString(R.string.bb_not_ticket)
                    findViewById<BusButton>(R.id.btnHistoryBack).setSafeOnClickListener {
                        recreate()
                    }
                } else {
                    adapter?.setData(resultOperator as MutableList<BusHistories>)
                    findViewById<RelativeLayout>(R.id.rlEmpty).toGone()
                }
            }
        } else if (requestCode == BusEnum.NAVIGATION_CODE.HISTORY_DETAIL.value) {
            // The detail screen sets this boolean extra when history should be reloaded. The
            // reload passes through the observer, which shows the full unfiltered list again.
            if (data?.getBooleanExtra("uyk3serdygftu34oi", false) == true) {
                model.getHistory()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.bus_title_bar)?.findViewById<AppCompatImageView>(R.id.bus_title_right)
            ?.setImageResource(R.drawable.bb_ic_filter)
        // The result is delivered through historyData, which is observed in observerLiveData.
        model.getHistory()
    }

    // Taking the adapter off recycles the rows, so their countdowns stop with the screen.
    override fun onDestroy() {
        findViewById<RecyclerView>(R.id.rvHistory).adapter = null
        super.onDestroy()
    }

    companion object {
        /**
         * No extras are needed, because the screen loads everything it shows through the view
         * model.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, BBHistoryActivity::class.java)
        }
    }
}
