/*
 * Lists the user's registered automatic payments and handles cancelling and registering them
 * through AutoPaymentViewModel. onCreate binds the layout, sets up the RecyclerView, registers
 * LiveData observers and then requests the list. Cancelling is a chain of calls: the adapter's
 * unsubscribeAutoPayment stores idCancel, a confirm dialog opens the PIN dialog, and onEntered
 * sends the request with that id. Registering starts from registerAutoPayment. Every result
 * arrives on actionSub, where success refreshes the list and shows a success dialog or fragment,
 * and failure shows an error dialog or FailureFragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RegisterAutoPaymentRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.UnsubscribeAutoPaymentRequest
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DetailPaymentListBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.adapter.DetailAutoPaymentAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.dialog.ConfirmDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.dialog.SuccessDialog
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.fragment.AutomaticPaymentFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.viewmodel.AutoPaymentViewModel
import com.jalrolix.vtt.vn.emoneycustomer.feature.failure.FailureFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment

class DetailPaymentListActivity : BaseActivity(), DetailAutoPaymentAdapter.Listener {

    companion object {
        //region Properties
        const val INTENT_TITLE = "INTENT_TITLE"
        const val TAG = "DetailPaymentListActivity"
        //endregion
    }

    //region Properties
    private var detailAutoPaymentAdapter: DetailAutoPaymentAdapter? = null
    private lateinit var autoPaymentViewModel: AutoPaymentViewModel
    private var confirmDialog: ConfirmDialog? = null
    // Id of the auto payment to cancel once the PIN is entered
    private var idCancel = -1L
    //endregion

    //region Overriding funcs
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: DetailPaymentListBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_detail_payment_list)
        binding.setActivity(this)
        binding.setLifecycleOwner(this)
        initView()
        event()
    }

    /**
     * Sends the id stored by the last unsubscribeAutoPayment call; if no item was chosen first,
     * the request carries -1.
     */
    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        autoPaymentViewModel.unsubscribeAutoPayment(UnsubscribeAutoPaymentRequest(idCancel, pinCode))
    }
    //endregion

    //region UI
    private fun initView() {
        // A missing extra, or a null intent, gives the internet_wifi string as the title.
        val title = intent?.getStringExtra(INTENT_TITLE) ?: getString(R.string.internet_wifi)
        updateToolbarTitle(title)
        initRecyclerView()
        // initViewModel must run before getAutoPaymentFTTH, because it assigns the lateinit
        // autoPaymentViewModel that the fetch uses.
        initViewModel()
        getAutoPaymentFTTH()
    }

    private fun initRecyclerView() {
        detailAutoPaymentAdapter = DetailAutoPaymentAdapter(this, this)
        val rv_detail_payment_list = findViewById<RecyclerView>(ViewIds.rv_detail_payment_list)
        rv_detail_payment_list?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@DetailPaymentListActivity)
            adapter = detailAutoPaymentAdapter
        }
    }

    private fun initViewModel() {
        autoPaymentViewModel = ViewModelProviders.of(this).get(AutoPaymentViewModel::class.java)
        autoPaymentViewModel.loading.observe(this, Observer {
            if (it.isLoading) showDialogLoading()
            else hideDialogLoading()
        })
        autoPaymentViewModel.liveDataAutoPayment.observe(this, Observer {
            // The list is shown only for a non-null response with a non-empty autoPayments; a null
            // response, a null list or an empty list hides it and shows the empty layout.
            if (it?.autoPayments != null && it.autoPayments?.isNotEmpty() == true) {
                findViewById<RecyclerView>(ViewIds.rv_detail_payment_list)?.visibility = View.VISIBLE
                findViewById<LinearLayout>(ViewIds.layout_detail_payment_list)?.visibility = View.GONE
                detailAutoPaymentAdapter?.addData(it.autoPayments)
            } else {
                findViewById<RecyclerView>(ViewIds.rv_detail_payment_list)?.visibility = View.GONE
                findViewById<LinearLayout>(ViewIds.layout_detail_payment_list)?.visibility = View.VISIBLE
            }
        })
        autoPaymentViewModel.actionSub.observe(this, Observer {
            when (it) {
                is AutoPaymentViewModel.ActionSub.ShowErrorMessage -> {
                    it.error?.let { e -> handleBaseException(e) }
                }
                is AutoPaymentViewModel.ActionSub.DataUnsubscribeAutoPayment -> {
                    it.data?.let { baseResponse ->
                        if (baseResponse.status == 0) {
                            Log.d(TAG, "DataUnsubscribeAutoPayment")
                            // Reloads the list so the cancelled entry is refreshed from the
                            // server.
                            getAutoPaymentFTTH()
                            // Showing a dialog on a finishing or destroyed activity throws a
                            // window token error, so the dialog is skipped then.
                            if (!isFinishing && !isDestroyed)
                                SuccessDialog(
                                    this,
                                    getString(R.string.tvDisabledAutoPayment),
                                    R.drawable.ic_auto_payment_disabled,
                                    baseResponse.message,
                                    R.color.color_auto_payment_disabled
                                ).show()
                        } else showErrDialog(baseResponse.message)
                    }
                }
                is AutoPaymentViewModel.ActionSub.DataRegisterAutoPayment -> {
                    it.data?.let { baseResponse ->
                        popFragmentsByTag("TAG_CONFIRM_FM")
                        if (baseResponse.status == 0) {
                            // A success response with a null transaction shows nothing and does
                            // not reload the list.
                            it.transaction?.let { transaction ->
                                getAutoPaymentFTTH()
                                transaction.titleToolbar =
                                    getString(R.string.successful)
                                addFMScreen(
                                    "", SuccessTransactionFragment.newInstance(
                                        transaction
                                    ), true, "javaClass", false
                                )
                            }
                        } else {
                            // A null message becomes an empty title on the failure screen.
                            handleCaseRegisterFail(baseResponse.message ?: "")
                        }
                    }
                }
                is AutoPaymentViewModel.ActionSub.ShowErrorMessageRegisterAutoPayment -> {
                    // An exception during registration ends the same way as a non-zero status: the
                    // confirm fragment is popped and the failure screen is shown.
                    it.error?.let { baseException ->
                        popFragmentsByTag("TAG_CONFIRM_FM")
                        handleCaseRegisterFail(baseException.message ?: "")
                    }
                }
                else -> {
                }
            }
        })
    }

    private fun showErrDialog(msg: String?) {
        // Null or empty messages show no dialog; `!!` is reached only after that check.
        if (!TextUtils.isEmpty(msg))
            navigator?.showAlertError(msg!!.trim().toString())
    }

    private fun event() {
    }
    //endregion

    //region Navigation
    fun updateToolbarTitle(title: String) {
        toolbarTitle.set(title)
    }

    fun addPayment() {
        addFMScreen("", AutomaticPaymentFragment.newInstance(), true, "AutomaticPaymentFragment")
    }
    //endregion

    //region Public Funcs
    fun getAutoPaymentFTTH() {
        autoPaymentViewModel.getAutoPaymentFtth()
    }

    /**
     * Copies the transaction into a register request; the fields read through extra become null
     * when extra is null.
     */
    fun registerAutoPayment(transaction: Transaction, otp: String) {
        val data = RegisterAutoPaymentRequest(
            transaction.accountNo,
            transaction.contractName,
            transaction.extra?.extraId,
            transaction.extra?.name,
            transaction.currency.toInt(),
            transaction.extra?.amount,
            transaction.pincode,otp = otp,
            transId = transaction.transId
        )
        // The transaction is passed along with the request; the success branch of the
        // DataRegisterAutoPayment observer reads `it.transaction` to build the success screen.
        autoPaymentViewModel.registerAutoPayment(data, transaction, otp)
    }
    //endregion

    //region Listener of Recycler View
    override fun unsubscribeAutoPayment(idCancel: Long) {
        // Stored for onEntered, which runs only after the confirm dialog and the PIN dialog.
        this.idCancel = idCancel
        val message = getString(R.string.confirm_cancle_auto_payment)
        val title = getString(R.string.confirm)
        // Confirming opens the PIN dialog, and the entered PIN reaches onEntered.
        confirmDialog = ConfirmDialog(this, title, message) {
            showPinDialog()
        }
        // The confirm dialog cannot be dismissed with back or an outside tap, so the user must
        // choose one of its actions.
        confirmDialog?.setCancelable(false)
        confirmDialog?.setCanceledOnTouchOutside(false)
        if (!isFinishing && !isDestroyed)
            confirmDialog?.show()
    }
    //endregion

    private fun handleCaseRegisterFail(title: String) {
        // The failure message is passed as the first argument, together with the tvUnsuccessful
        // string.
        val failureFragment = FailureFragment.newInstance(
            title,
            getString(R.string.tvUnsuccessful)
        )
        failureFragment.setFailureListener(object : FailureFragment.FailureListener {
            override fun backButton() {
                // Back and try again both pop the top back stack entry, which leaves the failure
                // screen.
                supportFragmentManager?.popBackStack()
            }

            override fun backHome() {
                // Home leaves this flow through goHomeClearTask instead of popping.
                goHomeClearTask()
            }

            override fun onTryAgain() {
                supportFragmentManager?.popBackStack()
            }
        })
        addFMScreen("", failureFragment, true)
    }
}
