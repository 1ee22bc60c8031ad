/*
 * Lets the user edit a history filter (payment ID, ticket code, operators, departure date, payment
 * status and ticket status) and returns it to the caller as an activity result. The caller builds
 * the launch intent with getIntent, which packs the previous filter as extras, with the operator
 * lists as Gson JSON. initData copies those extras into the old* fields, and initView reads those
 * fields to prefill the inputs, so initData must run first. The status inputs hold display labels,
 * and the convert* methods translate between stored values, labels and the codes sent back. Apply
 * writes six extras under DATA to DATA6 and finishes with RESULT_OK, while the close icon finishes
 * with RESULT_CANCELED.
 */
package com.brarador.buslib.ui.activities.history.filter

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.InputType
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.google.gson.reflect.TypeToken
import com.brarador.buslib.R
import com.brarador.buslib.di.base.WInjection
import com.brarador.buslib.interfaces.BusICombo
import com.brarador.buslib.networks.BusAppData
import com.brarador.buslib.ui.activities.BBViewModel
import com.brarador.buslib.ui.bases.BusBaseActivity
import com.brarador.buslib.ui.dialogs.BusDialogBottom
import com.brarador.buslib.ui.entites.BusCommonEntity
import com.brarador.buslib.ui.views.BusInputControl
import com.brarador.buslib.utils.BusEnum
import com.brarador.buslib.utils.BusUIModel
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import com.brarador.buslib.utils.extensions.toTimeString
import com.brarador.buslib.utils.text_captures.BusHipHopCapture

import kotlinx.android.synthetic.main.bb_filter_history_activity.*

import java.util.Calendar
import java.util.Date

class BBFilterHistoryActivity : BusBaseActivity() {

    /**
     * Built lazily through WInjection with an empty key; in this class it is used only to build
     * the operator list for the picker.
     */
    override val model: BBViewModel by lazy {
        WInjection.g()
            .provideValue("", BBViewModel::class)
    }


    companion object {
        /**
         * Result extra keys written by Apply: payment ID text, ticket code text, selected
         * operators as JSON, date text, payment status enum and ticket status code, in that order.
         */
        const val DATA = "bus_01"
        const val DATA2 = "bus_02"
        const val DATA3 = "bus_03"
        const val DATA4 = "bus_04"
        const val DATA5 = "bus_05"
        const val DATA6 = "bus_06"

        /**
         * Extra keys here must match the ones initData reads; the two lists are sent as JSON
         * strings from the shared Gson instance, and the five strings go in as they are, null
         * included.
         */
        fun getIntent(
            context: Context,
            listOpetator: List<String>,
            oldSelectOpetator: List<BusCommonEntity>,
            oldPaymentID: String?,
            oldTiketCode: String?,
            oldDeparture: String?,
            oldPaymentStatus: String?,
            oldTiketStatus: String?
        ): Intent {
            val intent = Intent(context, BBFilterHistoryActivity::class.java)
            // initData reads the old operator selection only when this key is present, so the two
            // lists always need to be sent together.
            intent.putExtra("bus_24", BusUIModel.getInstance().provideGSon().toJson(listOpetator))
            intent.putExtra(
                "abc1223sdhfoi",
                BusUIModel.getInstance().provideGSon().toJson(oldSelectOpetator)
            )
            intent.putExtra("bus_30", oldPaymentID)
            intent.putExtra("bus_31", oldTiketCode)
            intent.putExtra("bus_32", oldDeparture)
            intent.putExtra("bus_33", oldPaymentStatus)
            intent.putExtra("bus_34", oldTiketStatus)
            return intent
        }
    }

    override val layoutId = R.layout.bb_filter_history_activity

    override val titleId = R.string.bb_history

    /**
     * Every operator name passed in by the caller; it is handed to model.getOperator each time the
     * operator picker opens.
     */
    private var listOpetator: MutableList<String> = ArrayList()

    var dialogBottom: BusDialogBottom? = null

    private var dialogOperatorFilter: BBHistoryFilterDialog? = null

    /**
     * Selection received from the caller; it is used to pre-check the picker and is cleared once
     * the user confirms a new choice.
     */
    private var oldSelectOpetator: MutableList<BusCommonEntity> = ArrayList()

    /**
     * Selection confirmed in this screen, and the only one Apply returns as DATA3, so it is "[]"
     * if the picker was never confirmed.
     */
    private var selectOperator: MutableList<BusCommonEntity> = ArrayList()

    private var paymentStatus: BusEnum.STATUS_VIEW = BusEnum.STATUS_VIEW.NONE

    private var ticketStatus: String = ""

    /**
     * Set by the date picker and set to null by the clear icon; Apply sends the text view content
     * rather than this value.
     */
    private var departureDate: Date? = Date()

    private var isFirstTime = true

    /**
     * Defaults that apply when an extra is absent; an empty string means the matching input is not
     * prefilled.
     */
    private var oldPaymentID = ""
    private var oldTiketCode = ""
    private var oldDeparture = ""
    private var oldPaymentStatus = "All"
    private var oldTiketStatus = "All"
    override fun initData() {
        getIntent()?.let { intent ->
            if (intent.hasExtra("bus_24")) {
                val listJson: String = intent.getStringExtra("bus_24") ?: ""
                // Malformed JSON falls into the catch and leaves an empty list, so the picker
                // still opens with only the "all" entry.
                listOpetator = try {
                    BusUIModel.getInstance().provideGSon()
                        .fromJson(listJson, object : TypeToken<MutableList<String>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ArrayList()
                }
                // the previous operator selection travels together with the operator list
                val oldSelect: String = intent.getStringExtra("abc1223sdhfoi") ?: ""
                oldSelectOpetator = try {
                    BusUIModel.getInstance().provideGSon()
                        .fromJson(oldSelect, object : TypeToken<MutableList<BusCommonEntity>>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ArrayList()
                }
            }
            // Each key replaces its default only when it is present in the intent.
            if (intent.hasExtra("bus_30")) {
                oldPaymentID = intent.getStringExtra("bus_30")
            }
            if (intent.hasExtra("bus_31")) {
                oldTiketCode = intent.getStringExtra("bus_31")
            }
            if (intent.hasExtra("bus_32")) {
                oldDeparture = intent.getStringExtra("bus_32")
            }
            if (intent.hasExtra("bus_33")) {
                oldPaymentStatus = intent.getStringExtra("bus_33")
            }
            if (intent.hasExtra("bus_34")) {
                oldTiketStatus = intent.getStringExtra("bus_34")
            }
        }
    }

    /**
     * Maps a stored payment status name to its localized label, for example "PENDING" to the
     * pending label and "ISSUED3" to the expired label; any other value, including the default
     * "All", gives an empty string.
     */
    private fun convertPaymentStatusToString(status: String): String {
        return when (status) {
            "NONE" -> getString(R.string.bb_all)
            "PENDING" -> getString(R.string.bb_pending)
            "ISSUED3" -> getString(R.string.bb_expired)
            "ISSUED" -> getString(R.string.bb_issue)
            "FAILINISSUED" -> getString(R.string.bb_fail_issue)
            "CANCELLED" -> getString(R.string.bb_cancelled)
            "TIMEOUT" -> getString(R.string.bb_timeout)
            else -> ""
        }
    }

    /**
     * Maps a stored ticket status to the text shown, for example "4" to "Available" and "3" to
     * "Expried"; both "NULL" and the localized null label give the null label.
     */
    private fun convertTicketStatusToString(status: String): String {
        return when (status) {
            "All" -> "All"
            getString(R.string.bb_null), "NULL" -> getString(R.string.bb_null)
            "4" -> "Available"
            "3" -> "Expried"
            else -> ""
        }
    }

    /**
     * Inverse of the payment dialog: it turns the label in the input back into the code listed
     * beside it in getPS, for example the pending label becomes "0". A when on getString values
     * takes the first matching branch.
     */
    private fun convertToPaymentCode(label: String): String {
        return when (label) {
            getString(R.string.bb_all) -> "-1"
            getString(R.string.bb_pending) -> "0"
            getString(R.string.bb_expired) -> "3"
            getString(R.string.bb_issue) -> "4"
            getString(R.string.bb_fail_issue) -> "5"
            getString(R.string.bb_cancelled) -> "8"
            getString(R.string.bb_timeout) -> "6"
            else -> ""
        }
    }

    /**
     * Accepts both the getTS labels and the literals that convertTicketStatusToString produces, so
     * a prefilled value makes the round trip, as in "4" to "Available" and back to "4".
     */
    private fun convertToTicketCode(status: String): String {
        return when (status) {
            getString(R.string.bb_all), "All" -> "All"
            getString(R.string.bb_null), "NULL" -> getString(R.string.bb_null)
            getString(R.string.bb_available), "Available" -> "4"
            getString(R.string.bb_expired), "Expried" -> "3"
            else -> ""
        }
    }


    override fun initView() {
        // With no previous date, today is shown both in the text view and as the hint of the date
        // input. Otherwise the stored text is shown unparsed, and departureDate keeps the Date()
        // from its initializer.
        if (oldDeparture.isEmpty()) {
            departureDate = Date()
            tv_date_content.text = departureDate?.toTimeString("dd/MM/yyyy")
            ipDate.findViewById<EditText>(R.id.edtContent).hint =
                departureDate?.toTimeString("dd/MM/yyyy")
            ipDate.findViewById<EditText>(R.id.edtContent).setHintTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.bb_black_2
                )
            )
        } else {
            tv_date_content.text = oldDeparture
            ipDate.findViewById<EditText>(R.id.edtContent).hint = oldDeparture
        }

        // Inputs are filled only for non-empty values, so absent ones keep their layout defaults.
        if (oldPaymentID.isNotEmpty()) {
            ipPayment.setContent(oldPaymentID)
        }

        if (oldTiketCode.isNotEmpty()) {
            ipTicket.setContent(oldTiketCode)
        }
        if (oldPaymentStatus.isNotEmpty()) {
            ipPaymentStatus.setContent(convertPaymentStatusToString(oldPaymentStatus))
        }
        if (oldTiketStatus.isNotEmpty()) {
            ipTicketStatus.setContent(convertTicketStatusToString(oldTiketStatus))
        }
        // The same hint colour is applied to the operator and both status inputs, matching the
        // date input above.
        ipOperator.findViewById<EditText>(R.id.edtContent).setHintTextColor(
            ContextCompat.getColor(
                this,
                R.color.bb_black_2
            )
        )
        ipPaymentStatus.findViewById<EditText>(R.id.edtContent).setHintTextColor(
            ContextCompat.getColor(
                this,
                R.color.bb_black_2
            )
        )
        ipTicketStatus.findViewById<EditText>(R.id.edtContent).setHintTextColor(
            ContextCompat.getColor(
                this,
                R.color.bb_black_2
            )
        )

        var tempOperator = ""
        // Joins the names with ", " and then trims the trailing separator, so names A and B become
        // "A, B, " and then "A, B". An empty selection leaves the operator input untouched.
        oldSelectOpetator.forEach {
            tempOperator += "${it.name}, "
        }

        if (tempOperator.isNotEmpty()) {
            tempOperator = tempOperator.substring(0, tempOperator.length - 2)
            ipOperator.setContent(tempOperator)
        }
    }

    override fun initListener() {
        icClose.setSafeOnClickListener {
            // No data is attached, so the caller receives nothing it could read as a new filter.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        btnApply.setSafeOnClickListener {
            // Maps the label through convertToPaymentCode and then BusEnum.STATUS_VIEW.findStatus;
            // a label missing from the table reaches findStatus as "".
            paymentStatus = BusEnum.STATUS_VIEW.findStatus(convertToPaymentCode(ipPaymentStatus.getContent()))
            // This matches the displayed text against the getTS() labels and the fixed literals
            // "All", "NULL", "Available" or "Expried"; the "null" label goes back as its own text,
            // which the history screen tests for. Anything else gives an empty string.
            ticketStatus = convertToTicketCode(ipTicketStatus.getContent())
            val intent = Intent()
            intent.putExtra(DATA, ipPayment.getContent())
            intent.putExtra(DATA2, ipTicket.getContent())
            intent.putExtra(DATA3, BusUIModel.getInstance().provideGSon().toJson(selectOperator))
            // The text view content is sent, not departureDate, so after the clear icon this extra
            // is an empty string.
            intent.putExtra(DATA4, tv_date_content.text)
            // An enum value, so putExtra resolves to the Serializable overload and the caller has
            // to read it back as Serializable.
            intent.putExtra(DATA5, paymentStatus)
            intent.putExtra(DATA6, ticketStatus)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        ipPayment.getEdit().isSingleLine = true
        // Single-line input with a capitals keyboard; the BusHipHopCapture watcher gets 20 and a
        // second number chosen by the app language.
        ipPayment.getEdit().inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        val capturePayment = BusHipHopCapture(
            ipPayment.getEdit(),
            20,
            if (BusAppData.getInstance().isLanguageEn()) 15 else 17
        )
        ipPayment.getEdit().addTextChangedListener(capturePayment)

        ipTicket.getEdit().isSingleLine = true
        // Same setup as the payment field, except the second number for English is 16 instead of
        // 15.
        ipTicket.getEdit().inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        val captureTicket = BusHipHopCapture(
            ipTicket.getEdit(),
            20,
            if (BusAppData.getInstance().isLanguageEn()) 16 else 17
        )
        ipTicket.getEdit().addTextChangedListener(captureTicket)

        // Tapping the operator input opens the multi-select operator picker.
        ipOperator.setCallBack(object : BusInputControl.TabHandler {
            override fun tabSelected() {
                showDialogPickOperator()
            }
        })

        iv_close.setOnClickListener {
            // Clears only the date text view and the field; the date input keeps whatever the
            // picker last wrote into it.
            tv_date_content.text = ""
            departureDate = null
        }

        tv_date_content.setSafeOnClickListener {
            showDialogPickDate()
        }

        // The date text view and the date input both open the same picker.
        ipDate.setCallBack(object : BusInputControl.TabHandler {
            override fun tabSelected() {
                showDialogPickDate()
            }
        })

        ipPaymentStatus.setCallBack(object : BusInputControl.TabHandler {
            override fun tabSelected() {
                // Each tap builds a new bottom dialog from getPS, and the chosen entry's name (its
                // label) goes into the input for Apply to convert later.
                dialogBottom = null
                if (dialogBottom == null) {
                    dialogBottom = BusDialogBottom(
                        this@BBFilterHistoryActivity,
                        getString(R.string.bb_payment_status),
                        getPS(),
                        object : BusICombo {
                            override fun actionItem(item: Any, position: Int) {
                                val busCommonEntity: BusCommonEntity = item as BusCommonEntity
                                ipPaymentStatus.setContent(busCommonEntity.name)
                            }
                        },
                        false,
                        false,
                        false
                    )
                    dialogBottom?.show()
                }
            }
        })

        ipTicketStatus.setCallBack(object : BusInputControl.TabHandler {
            override fun tabSelected() {
                // Same flow for ticket status, using the entries from getTS.
                dialogBottom = null
                if (dialogBottom == null) {
                    dialogBottom = BusDialogBottom(
                        this@BBFilterHistoryActivity,
                        getString(R.string.bb_ticket_status),
                        getTS(),
                        object : BusICombo {
                            override fun actionItem(item: Any, position: Int) {
                                val busCommonEntity: BusCommonEntity = item as BusCommonEntity
                                ipTicketStatus.setContent(busCommonEntity.name)
                            }
                        },
                        false,
                        false,
                        false
                    )
                    dialogBottom?.show()
                }
            }
        })

    }

    /**
     * Order here is the order shown in the dialog, and every code matches the one that
     * convertToPaymentCode returns for the same label.
     */
    fun getPS(): MutableList<BusCommonEntity> {
        val listPS: MutableList<BusCommonEntity> = mutableListOf()
        listPS.add(BusCommonEntity(getString(R.string.bb_all), "-1"))
        listPS.add(BusCommonEntity(getString(R.string.bb_pending), "0"))
        listPS.add(BusCommonEntity(getString(R.string.bb_expired), "3"))
        listPS.add(BusCommonEntity(getString(R.string.bb_issue), "4"))
        listPS.add(BusCommonEntity(getString(R.string.bb_fail_issue), "5"))

        listPS.add(BusCommonEntity(getString(R.string.bb_cancelled), "8"))
        listPS.add(BusCommonEntity(getString(R.string.bb_timeout), "6"))
        return listPS
    }

    /**
     * Only each entry's name is read by the dialog callback, so Apply works from the label and
     * these codes are not used by this class.
     */
    fun getTS(): MutableList<BusCommonEntity> {
        val listTS: MutableList<BusCommonEntity> = mutableListOf()
        listTS.add(BusCommonEntity(getString(R.string.bb_all), "ALL"))
        listTS.add(BusCommonEntity(getString(R.string.bb_available), "Available"))
        listTS.add(BusCommonEntity(getString(R.string.bb_expired), "Expried"))
        listTS.add(BusCommonEntity(getString(R.string.bb_null), "NULL"))
        return listTS
    }

    private fun showDialogPickDate() {
        // The picker opens on today's date whatever date is currently shown.
        val calendar = Calendar.getInstance()
        DatePickerDialog(
            this,
            R.style.BBCalendar,
            DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
                val date = Calendar.getInstance()
                date.set(Calendar.YEAR, year)
                date.set(Calendar.MONTH, month)
                date.set(Calendar.DATE, day)
                departureDate = date.time
                tv_date_content.text = departureDate?.toTimeString("dd/MM/yyyy")
                ipDate.setContent(departureDate?.toTimeString("dd/MM/yyyy"))
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DATE]
        ).apply {
            // Latest selectable date is 12 months after now.
            val max = Calendar.getInstance()
            max.add(Calendar.MONTH, 12)
            datePicker.maxDate = max.timeInMillis
        }
            .apply {
                // Earliest selectable date is 12 months before now.
                val min = Calendar.getInstance()
                min.add(Calendar.MONTH, -12)
                datePicker.minDate = min.timeInMillis
            }
            .show()
    }

    private fun showDialogPickOperator() {
        // Returns early while a picker is already showing, so repeated taps do not stack dialogs.
        if (dialogOperatorFilter != null && dialogOperatorFilter?.isShowing == true) {
            return
        } else {
            // An "all" entry with code "-1" is put at index 0, ahead of the operators returned by
            // the model.
            val listOperator = model.getOperator(listOpetator).also {
                it.add(0, BusCommonEntity(getString(R.string.bb_filter_all), "-1"))
            }
            var isSelect = false
            // Entries are matched by code to both the old and the current selection and checked;
            // if nothing matches, the "all" entry at index 0 is checked instead.
            for (it in oldSelectOpetator) {
                listOperator.firstOrNull { bean ->
                    bean.code == it.code
                }?.let { matchedOperator ->
                    isSelect = true
                    matchedOperator.isCheck = true
                }
            }
            for (it in selectOperator) {
                listOperator.firstOrNull { bean ->
                    bean.code == it.code
                }?.let { matchedOperator ->
                    isSelect = true
                    matchedOperator.isCheck = true
                }
            }

            if (!isSelect) listOperator[0].isCheck = true
            dialogOperatorFilter = BBHistoryFilterDialog(
                this,
                getString(R.string.bb_operator_title),
                listOperator,
                true,
                object : BusICombo {
                    override fun actionItem(item: Any, position: Int) {
                        // The picker returns a list. An empty list is ignored, which keeps the
                        // previous selection; otherwise the old selection is cleared,
                        // selectOperator is rebuilt from the BusCommonEntity items, and their
                        // names are joined the same way as in initView.
                        if (item is List<*>) {
                            if (item.isEmpty()) return
                            oldSelectOpetator.clear()
                            selectOperator = mutableListOf()
                            var op = ""
                            item.forEach {
                                if (it is BusCommonEntity) {
                                    op += "${it.name}, "
                                    selectOperator.add(it)
                                }
                            }
                            if (op.isNotEmpty()) op = op.substring(0, op.length-2)
                            ipOperator.setContent(op)
                        }
                    }
                })
            dialogOperatorFilter?.show()
        }
    }

    override fun setFullScreen() {
        super.setFullScreen()
        // The light status bar flag (API 23 and above) makes the status bar icons dark over the
        // white colour returned below. The flag is assigned, not OR-ed, so it replaces any flags
        // super.setFullScreen left on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun getStatusBarBackground(): Int {
        // White status bar background, to go with the dark icons set in setFullScreen.
        return ContextCompat.getColor(this, R.color.bb_white)
    }
}
