/*
 * Shows a subscriber's complaint history as a list that can be filtered by a date range and by a
 * value picked in a spinner, and lets the user add a complaint or close one. onCreate binds the
 * layout, then initView works out the account string and default dates, initViewModel subscribes
 * to the view model, and setUpSpinnerSize and event wire the controls. The fields
 * formatAccountNumber, mDateFrom, mDateTo and totalComplaint hold the query, and
 * callAPIGetListFeedBack always sends all four. onCreate makes no load call of its own: loads come
 * from the spinner listener, pull-to-refresh, a date search, a RESULT_OK return from the add
 * screen and a successful close.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ComplaintHistory
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TotalComplaint
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FeedbackFtthBinding2
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.feedback.FeedBackFTTHAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.adapter.feedback.TotalComplaintAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.common.Constant
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog.SelectDateRangeDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.viewmodel.FeedbackViewModel
import com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog.DialogOptionNormal
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setSafeClickListener
import com.jalrolix.vtt.vn.emoneycustomer.util.layoutmanager.CenterLayoutManager
import com.jalrolix.vtt.vn.emoneycustomer.util.date.DateUtils
import java.util.Calendar

class FeedbackFTTHActivity : BaseActivity() {

    private val authenticationRepository: AccountRepository = RepositoryHolder.accountRepository
    /**
     * Read once, when the activity is constructed, so changes to the stored user later on are not
     * seen by this screen.
     */
    private val userInfo = authenticationRepository.getUserInfo()
    private lateinit var feedbackViewModel: FeedbackViewModel
    private var feedBackFTTHAdapter: FeedBackFTTHAdapter? = null
    private var totalComplaintAdapter: TotalComplaintAdapter? = null
    private var selectDateRangeDialog: SelectDateRangeDialog? = null
    private var dialogOptionNormal: DialogOptionNormal? = null
    /**
     * The account value sent with every list request, built in initView; for example account "123"
     * with msisdn "0987" gives "123,0987".
     */
    private var formatAccountNumber = ""
    /**
     * Both dates are overwritten by setUpDateData during initView, so these initial values never
     * reach a request.
     */
    private var mDateFrom: Long = System.currentTimeMillis()
    private var mDateTo: Long = System.currentTimeMillis()
    /**
     * Starts at the last entry of the constant list, which matches the spinner selection made in
     * setUpSpinnerSize.
     */
    private var totalComplaint: Long =
        Constant.getListTotalComplaints()[Constant.getListTotalComplaints().size - 1].totalComplaint

    companion object {
        const val TAG: String = "FeedbackFTTHActivity"
        const val INTENT_ACCOUNT: String = "INTENT_ACCOUNT"
        /**
         * Kept in the companion, so it is shared by every instance and replaced on each onCreate.
         */
        var accountNumber: String = ""
        const val REQUEST_CODE = 77
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FeedbackFtthBinding2>(this, R.layout.activity_feedback_ftth)
        binding.activity = this
        binding.handler = this

        // initViewModel must run before setUpSpinnerSize, because the spinner listener calls into
        // the lateinit feedbackViewModel.
        initView()
        initViewModel()
        setUpSpinnerSize()
        event()
    }

    private fun initView() {
        toolbarTitle.set(getString(R.string.support_feed_back))

        findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshFeedback)?.apply {
            // set color display Progress SwipeRefreshLayout
            setColorSchemeColors(getColor(R.color.top_bar_color))
            // reload the list when the screen is pulled down
            setOnRefreshListener {
                // The refresh indicator is cleared after a fixed 1000 ms, whether or not the
                // response has arrived.
                Handler().postDelayed({
                    isRefreshing = false
                }, 1000)
                callAPIGetListFeedBack()
            }
        }

        // A missing extra gives an empty string; the value is trimmed.
        accountNumber = intent?.getStringExtra(INTENT_ACCOUNT)?.toString()?.trim() ?: ""
        // Empty account gives the msisdn alone; account plus non-empty msisdn gives
        // "account,msisdn"; an empty msisdn gives the account alone.
        formatAccountNumber = if (TextUtils.isEmpty(accountNumber)) {
            userInfo.msisdn
        } else {
            if (!TextUtils.isEmpty(userInfo.msisdn)) {
                "$accountNumber,${userInfo.msisdn}"
            } else {
                accountNumber
            }
        }
        setUpDateData()
        configRecyclerView()
    }

    private fun setUpSpinnerSize() {
        totalComplaintAdapter = TotalComplaintAdapter(this, Constant.getListTotalComplaints())
        findViewById<Spinner>(ViewIds.spinnerTotalComplaint)?.adapter = totalComplaintAdapter
        // Selecting the last index keeps the spinner in step with the initial totalComplaint
        // value.
        findViewById<Spinner>(ViewIds.spinnerTotalComplaint)?.setSelection(Constant.getListTotalComplaints().size - 1)

        findViewById<Spinner>(ViewIds.spinnerTotalComplaint)?.onItemSelectedListener =  object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The cast relies on the adapter holding TotalComplaint items.
                val item = parent.getItemAtPosition(position) as TotalComplaint
                totalComplaint = item.totalComplaint
                Log.d(TAG, "Item totalComplaint: $totalComplaint")

                // Every selection reloads the list, using the current date range.
                callAPIGetListFeedBack()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // get the width of the spinner parent, to set the width for drop down view of the spinner
        val spinnerParent = findViewById<CardView>(ViewIds.cardTotalComplaint) ?: return
        // The parent may measure 0 before layout, so the listener stays registered until the width
        // is positive; the drop-down width is set on each pass, even when the width is 0.
        // Returning true lets drawing go on.
        spinnerParent.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    if (spinnerParent.viewTreeObserver.isAlive) {
                        if (spinnerParent.measuredWidth > 0)
                            spinnerParent.viewTreeObserver.removeOnPreDrawListener(this)

                        val parentWidth = spinnerParent.measuredWidth
                        Log.d(TAG, "Parent Width: $parentWidth")
                        findViewById<Spinner>(ViewIds.spinnerTotalComplaint)?.dropDownWidth = parentWidth
                    }
                return true
                }
            })
    }

    /**
     * config and register event for view of recyclerView
     */
    private fun configRecyclerView() {
        // The adapter starts empty and is filled only by updateData when a DataListFeedBack
        // arrives.
        feedBackFTTHAdapter = FeedBackFTTHAdapter(
            this,
            arrayListOf(),
            findViewById(ViewIds.rvFeedback),
            object : FeedBackFTTHAdapter.IClickActionListener {
                // Closing asks for confirmation first; the close call itself is made in
                // showDialogAskCloseComplaint.
                override fun onClickCloseComplaint(maChuoiXuLy: Long) {
                    showDialogAskCloseComplaint(maChuoiXuLy)
                }
            }
        )
        findViewById<RecyclerView>(ViewIds.rvFeedback)?.let {
            it.layoutManager = CenterLayoutManager(this)
            it.adapter = feedBackFTTHAdapter
        }
    }

    private fun initViewModel() {
        feedbackViewModel = ViewModelProviders.of(this).get(FeedbackViewModel::class.java)
        // The loading dialog follows the view model's loading flag, shown while true and hidden
        // otherwise.
        feedbackViewModel.loading.observe(this) {
            if (it.isLoading) {
                showDialogLoading()
            } else {
                hideDialogLoading()
            }
        }

        feedbackViewModel.actionSub.observe(this) {
            when (it) {
                is FeedbackViewModel.ActionSub.ShowErrorMessage -> {
                    showErrDialog(it.error?.messageText)
                }

                is FeedbackViewModel.ActionSub.DataListFeedBack -> {
                    it.data?.let { response ->
                        if (response.status != 0) {
                            showErrDialog(response.message)
                        }
                        feedBackFTTHAdapter?.updateData(
                            (response.listComplaintHistory
                                ?: arrayListOf()) as ArrayList<ComplaintHistory>
                        )
                    }
                }

                is FeedbackViewModel.ActionSub.DataCloseFeedBack -> {
                    it.data?.let { response ->
                        if (response.status == 0) {
                            //Update list complaints
                            callAPIGetListFeedBack()
                        } else {
                            showErrDialog(response.message)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Show the dialog to select the date range
     */
    private fun showDialogSelectDate() {
        // A new dialog is built on each call, seeded with the current range.
        selectDateRangeDialog = SelectDateRangeDialog(
            this,
            mDateFrom,
            mDateTo,
            object : SelectDateRangeDialog.IClickSearchListener {
                override fun onClickSearch(dialog: Dialog, dateFrom: Long, dateTo: Long) {

                    Log.d(TAG, "onClickSearch: dateFrom $dateFrom | dateTo $dateTo")
                    // Stores the new range in mDateFrom/mDateTo before the request, so the call
                    // below uses it.
                    setTextSelectedDate(dateFrom, dateTo)
                    callAPIGetListFeedBack()
                }
            }
        )
        // Skips showing the dialog while the activity is finishing or destroyed.
        if (!isFinishing && !isDestroyed)
            selectDateRangeDialog?.show()
    }

    /**
     * set Month previous to Current Month
     */
    private fun setUpDateData() {
        // Get the current calendar time
        val calendarFrom: Calendar = Calendar.getInstance()
        val calendarTo: Calendar = Calendar.getInstance()

        val dateFrom = calendarFrom.timeInMillis
        val dateTo = calendarTo.timeInMillis

        calendarFrom.timeInMillis = dateFrom
        // The default range is one month back up to now, for example from 15 February to 15 March.
        calendarFrom.add(Calendar.MONTH, -1)

        setTextSelectedDate(calendarFrom.timeInMillis, dateTo)
    }

    private fun event() {
        findViewById<LinearLayout>(ViewIds.layoutAddFeedback)?.setSafeClickListener {
            val intent = Intent(this, AddFeedbackActivity::class.java)
            // The account is forwarded only when one was supplied to this screen.
            if (!TextUtils.isEmpty(accountNumber))
                intent.putExtra(INTENT_ACCOUNT, accountNumber)
            startActivityForResult(intent, REQUEST_CODE)
        }

        findViewById<CardView>(ViewIds.cardSelectDate)?.setSafeClickListener {
            showDialogSelectDate()
        }
        // Tapping anywhere on the card opens the spinner.
        findViewById<CardView>(ViewIds.cardTotalComplaint)?.setOnClickListener {
            findViewById<Spinner>(ViewIds.spinnerTotalComplaint)?.performClick()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.d(TAG, "onActivityResult: $requestCode | $resultCode")
        when (requestCode) {
            REQUEST_CODE -> {
                Log.d(TAG, "onActivityResult REQUEST_CODE: $REQUEST_CODE")
                // Only a RESULT_OK from the add screen triggers a reload; other results and
                // request codes are ignored.
                if (Activity.RESULT_OK == resultCode) {
                    callAPIGetListFeedBack()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Call API get list feed back
     */
    private fun callAPIGetListFeedBack() {
        feedbackViewModel.getListFeedBack(
            formatAccountNumber,
            mDateFrom,
            mDateTo,
            totalComplaint
        )
    }

    /**
     * set the selected date to TextView
     */
    private fun setTextSelectedDate(dateFrom: Long, dateTo: Long) {
        // These fields are the dates read by the next callAPIGetListFeedBack.
        mDateFrom = dateFrom
        mDateTo = dateTo

        val formatDateFrom = DateUtils.formatDate(dateFrom)
        val formatDateTo = DateUtils.formatDate(dateTo)
        Log.d(TAG, "setTextSelectedDate From: $formatDateFrom | To: $formatDateTo")

        // Displayed as "from - to", using DateUtils formatting.
        findViewById<TextView>(ViewIds.tvSelectedDate)?.text = "$formatDateFrom - $formatDateTo"
    }

    private fun showDialogAskCloseComplaint(maChuoiXuLy: Long) {
        dialogOptionNormal = DialogOptionNormal(
            this,
            false,
            false,
            getString(R.string.tvCloseComplaint),
            getString(R.string.tvAskCloseComplaint),
            getString(R.string.tvNo),
            getString(R.string.tvYes),
            false, object :
            DialogOptionNormal.IClickListener {
            // Only the right-button callback sends the close request; its result comes back as
            // DataCloseFeedBack.
            override fun onClickButtonRight(dialogOption: Dialog, data: String?) {
                feedbackViewModel.closeFeedBack(maChuoiXuLy)
                dialogOption.dismiss()
            }

            // The left button just dismisses the dialog, with no request.
            override fun onClickButtonLeft(dialogOption: Dialog) {
                dialogOption.dismiss()
            }
        })

        if (!isFinishing && !isDestroyed) {
            dialogOptionNormal?.show()
        }
    }

    private fun showErrDialog(message: String?) {
        // Null or empty messages are dropped; others are trimmed before being shown.
        if (!TextUtils.isEmpty(message))
            navigator?.showAlertError(message?.trim()?.toString() ?: "")
    }
}
