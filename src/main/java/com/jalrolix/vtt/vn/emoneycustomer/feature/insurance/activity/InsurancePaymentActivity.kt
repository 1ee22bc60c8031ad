/*
 * Drives an insurance payment from payment code to receipt, keeping all screen state in one
 * activity-scoped InsuranceViewModel. A payment code, whether typed or picked from the
 * recent-transaction list, is sent as a debit lookup; the result locks the code field and fills
 * the amount. The continue button opens the PIN dialog, and onEntered sends the payment info built
 * from the last debit result. That result opens ConfirmFragment, confirmPayment sends the OTP, and
 * the outcome opens either SuccessFragment or the failure path. The isSuccess flag, set by these
 * outcomes, changes how back navigation behaves.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.DebitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteInsuranceRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInsuranceConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityInsurancePaymentBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.failure.FailureFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.DialogErrorInsurance
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.InsuranceViewModel
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.adapter.RecentInsuranceTransactionAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment
import com.jalrolix.vtt.vn.emoneycustomer.domain.repository.local.AuthenticationLocalSource
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatAmount
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSingleClickListener

class InsurancePaymentActivity : BaseActivity(), RecentInsuranceTransactionAdapter.Listener, LayoutMoneyAmountHandler.Listener {
    /**
     * Set to true when a confirmed payment arrives and reset to false in onPaymentFailure;
     * onBackPressed reads it.
     */
    private var isSuccess = false
    private lateinit var adapter: RecentInsuranceTransactionAdapter
    private lateinit var insuranceViewModel: InsuranceViewModel
    /**
     * Observable flag for the continue button; onAmountChanged is the only place in this class
     * that sets it.
     */
    val shouldEnableContinueButton = ObservableBoolean(false)
    val layoutMoneyAmountHandler = LayoutMoneyAmountHandler(
        this,
        enableTextBox = true,
        shouldShowSwitchCurrency = false
    )

    lateinit var transactionItem: Transaction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this activity, so the same ViewModel and its LiveData values survive
        // configuration changes.
        insuranceViewModel = ViewModelProvider(this).get(InsuranceViewModel::class.java)
        // The binding's activity variable gives layout expressions access to the public fields of
        // this class.
        DataBindingUtil.setContentView<ActivityInsurancePaymentBinding>(this, R.layout.activity_insurance_payment)
                .apply {
                    activity = this@InsurancePaymentActivity
                }
        // initView runs before initViewModel because the recent-transaction observer uses the
        // adapter, which is created in initView.
        initView()
        initViewModel()
        initData()
    }

    private fun initData() {
        val requestBody = RecentTransactionRequest(GCLIFE_CATEGORY)
        insuranceViewModel.getRecentTransaction(requestBody)
    }

    private fun initView() {
        toolbarTitle.set(getString(R.string.grand_china_life_insurance_plc))
        adapter = RecentInsuranceTransactionAdapter(this, this)
        findViewById<RecyclerView>(R.id.rvSuggestedBills).adapter = adapter
        // Returning false leaves the Done action unconsumed, so the keyboard's default handling
        // still runs after the lookup request.
        findViewById<MaterialEditText>(R.id.etSmartCard).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val paymentCode = findViewById<MaterialEditText>(R.id.etSmartCard).text.toString().trim()
                if (paymentCode.isNotEmpty()) {
                    insuranceViewModel.getDebit(DebitRequest(-1, SERVICE_CODE, paymentCode))
                }
            }
            false
        }
        // Losing focus also starts a lookup, so pressing Done and then leaving the field can send
        // two requests for the same code.
        findViewById<MaterialEditText>(R.id.etSmartCard).setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                hideKeyboard(v)
                val paymentCode = findViewById<MaterialEditText>(R.id.etSmartCard).text.toString().trim()
                if (paymentCode.isNotEmpty()) insuranceViewModel.getDebit(DebitRequest(-1, SERVICE_CODE, paymentCode))
            }
        }
        // Undoes the lock applied by the debit observer: the field is cleared and editable again,
        // the clear button is hidden, and the amount is emptied.
        setOnSingleClickListener(findViewById<TextView>(R.id.btnClear)) {
            findViewById<MaterialEditText>(R.id.etSmartCard).setText("")
            findViewById<MaterialEditText>(R.id.etSmartCard).isEnabled = true
            findViewById<TextView>(R.id.btnClear).visibility = View.GONE
            layoutMoneyAmountHandler.amount = ""
        }

        // Entering the PIN in this dialog leads to onEntered, which starts the payment request.
        setOnSingleClickListener(findViewById<Button>(R.id.btnContinue)) {
            showPinDialog()
        }
    }

    private fun initViewModel() {
        insuranceViewModel.loading.observe(this, {
            if (it.isLoading) showDialogLoading() else hideDialogLoading()
        })
        // General errors appear as a dialog on this screen. Errors raised while confirming a
        // payment go to onPaymentFailure instead.
        insuranceViewModel.liveDataError.observe(this, {
            it?.let { error ->
                DialogErrorInsurance(this, error.messageText).show()
            }
        })
        insuranceViewModel.liveDataErrorConfirm.observe(this, {
            it?.let {error ->
                onPaymentFailure(error)
            }
        })

        // A null or empty list hides both the list and its divider, so no empty section is shown.
        insuranceViewModel.liveDataRecentTransaction.observe(this, {
            it?.let { data ->
                if (!data.recentTrans.isNullOrEmpty()) {
                    findViewById<RecyclerView>(R.id.rvSuggestedBills).visibility = View.VISIBLE
                    adapter.updateList(data.recentTrans)
                    findViewById<View>(R.id.dividerYourTrans).visibility = View.VISIBLE
                } else {
                    findViewById<RecyclerView>(R.id.rvSuggestedBills).visibility = View.GONE
                    findViewById<View>(R.id.dividerYourTrans).visibility = View.GONE
                }
            }
        })
        // Any delete or favourite update reloads the recent list, so the adapter shows the state
        // held by the server.
        insuranceViewModel.liveDataUpdate.observe(this, {
            it?.let {
                insuranceViewModel.getRecentTransaction(RecentTransactionRequest(GCLIFE_CATEGORY))
            }
        })

        insuranceViewModel.liveDataDebit.observe(this, {
            it?.let {
                // A zero amount still locks the field and fills the amount; the dialog only shows
                // the server's message. For example, an amount of "0" gives 0.0 and opens the
                // dialog.
                if (it.amount.toDouble() == 0.0) DialogErrorInsurance(this, it.message).show()
                findViewById<TextView>(R.id.btnClear).visibility = View.VISIBLE
                findViewById<MaterialEditText>(R.id.etSmartCard).isEnabled = false
                val amount = NumberFormatter.formatNumber(it.amount.formatAmount())
                layoutMoneyAmountHandler.amount = amount
                layoutMoneyAmountHandler.currency.set(it.currency)
            }
        })

        // Passing true here and in the other nextScreen calls matches how this activity moves
        // between its fragments.
        insuranceViewModel.liveDataPaymentInfo.observe(this, {
            it?.let { transaction ->
                nextScreen(
                    getString(R.string.transaction_detail),
                    ConfirmFragment.newInstance(transaction),
                    true
                )
            }
        })

        insuranceViewModel.liveDataPaymentConfirm.observe(this, {
            it?.let { transaction ->
                isSuccess = true
                nextScreen(
                    getString(R.string.successful),
                    SuccessFragment.newInstance(transaction),
                    true
                )
            }
        })
    }

    // Error level 3 is reported as a network error
    private fun isShowDialogErrorNetwork(baseException: BaseException): Boolean {
        return (baseException.errorLevel == 3)
    }

    /**
     * Clears isSuccess so that back navigation from the failure screen goes through the normal
     * back stack.
     */
    private fun onPaymentFailure(exception: BaseException) {
        isSuccess = false
        if (isShowDialogErrorNetwork(exception)) {
            showDialogError(getString(R.string.error_network))
        } else {
            val failureFragment = FailureFragment.newInstance(exception.messageText)
            failureFragment.setFailureListener(object : FailureFragment.FailureListener {
                override fun onTryAgain() {
                    // An invalid or expired OTP goes back one step, which returns to the previous
                    // screen because isSuccess is false. Any other failure closes the whole
                    // payment flow.
                    if (exception.errorDescription == "ERR_OTP_INVALID_OR_EXPIRED")
                        this@InsurancePaymentActivity.onBackPressed() else finish()
                }

                override fun backHome() {
                    // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task and
                    // removes the activities above it. This activity also finishes itself.
                    val intent =
                        Intent(this@InsurancePaymentActivity, MainActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        }
                    startActivity(intent)
                    this@InsurancePaymentActivity.finish()
                }

                override fun backButton() {
                    // Do nothing
                }
            })
            nextScreen(
                getString(R.string.unsuccessful), failureFragment, true
            )
        }
    }

    /**
     * The server result comes back through liveDataUpdate, and that observer reloads the list.
     */
    override fun deleteTrans(transaction: Transaction) {
        insuranceViewModel.updateTransaction(
            FavoriteInsuranceRequest(GCLIFE_CATEGORY, transaction.transId, DELETE)
        )
    }

    /**
     * Fills the field with the chosen code and looks it up directly, without waiting for Done or a
     * focus change.
     */
    override fun onTransactionClick(transaction: Transaction) {
        findViewById<MaterialEditText>(R.id.etSmartCard).setText(transaction.paymentCode)
        insuranceViewModel.getDebit(DebitRequest(-1, SERVICE_CODE, transaction.paymentCode))
    }

    /**
     * isFav picks the FAVORITE or UNFAVORITE action. Either result reloads the list through
     * liveDataUpdate.
     */
    override fun updateFavorite(isFav: Boolean, transaction: Transaction) {
        if (isFav)
            insuranceViewModel.updateTransaction(
                FavoriteInsuranceRequest(GCLIFE_CATEGORY, transaction.transId, FAVORITE)
            )
        else
            insuranceViewModel.updateTransaction(
                FavoriteInsuranceRequest(GCLIFE_CATEGORY, transaction.transId, UNFAVORITE)
            )
    }

    /**
     * Every payment field comes from the most recent debit result, so the request uses whatever
     * code was last looked up. If no lookup has finished, those fields are null.
     */
    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        val localSource = AuthenticationLocalSource()
        val request = PaymentInfoRequest(
            insuranceViewModel.liveDataDebit.value?.amount,
            insuranceViewModel.liveDataDebit.value?.currency,
            insuranceViewModel.liveDataDebit.value?.paymentCode,
            insuranceViewModel.liveDataDebit.value?.serviceCode,
            pinCode,
            insuranceViewModel.liveDataDebit.value?.transId,
            localSource.getUserInfo().msisdn
        )
        insuranceViewModel.getPaymentInfo(request)
    }

    /**
     * Public entry point that sends the transaction id and OTP. Its result arrives through
     * liveDataPaymentConfirm or liveDataErrorConfirm.
     */
    fun confirmPayment(transactionId: String, otp: String) {
        insuranceViewModel.confirmPayment(PaymentInsuranceConfirmRequest(transactionId, otp))
    }

    fun hideKeyboard(view: View) {
        val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Continue is enabled only for a non-empty amount above zero: "" and "0" give false, while
     * "12.5" gives true.
     */
    override fun onAmountChanged(amount: String) {
        shouldEnableContinueButton.set(amount.isNotEmpty() && amount.toDouble() > 0.0)
    }

    /**
     * After a successful payment, back closes the activity instead of returning to the confirm
     * screen.
     */
    override fun onBackPressed() {
        if (isSuccess) {
            finish()
        } else super.onBackPressed()
    }

    /**
     * Action names for favourite requests, plus the service code and category sent with the debit,
     * recent-list and favourite requests.
     */
    companion object {
        const val DELETE = "delete"
        const val FAVORITE = "favourite"
        const val UNFAVORITE = "unfavourite"
        const val SERVICE_CODE = "GCLIFECOLLECTION"
        const val GCLIFE_CATEGORY = "GCLIFE"
    }
}
