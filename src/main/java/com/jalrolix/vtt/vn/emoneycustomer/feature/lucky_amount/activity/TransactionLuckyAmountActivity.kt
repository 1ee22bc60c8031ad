/*
 * Hosts the lucky-amount payment flow. On creation it binds the layout, builds the presenter and
 * shows a ConfirmFragment for the Transaction passed in the intent. conFirmBuyTurn sends the OTP
 * and transaction id through the presenter, which answers with onPaymentSuccess or
 * onPaymentFailure; these swap in a success or failure fragment. isSuccess records the last
 * outcome and decides what the back button does.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LuckyAmountPaymentConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionLuckyAmountBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.failure.FailureFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment

class TransactionLuckyAmountActivity : BaseActivity(), TransactionLuckyAmountContract.View {

    private lateinit var presenter: TransactionLuckyAmountPresenter
    /**
     * Set by the payment callbacks and read in onBackPressed.
     */
    private var isSuccess = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<TransactionLuckyAmountBinding>(
            this,
            R.layout.activity_transaction_lucky_amount
        )
        // Exposes this activity to the layout's binding variable.
        binding.activity = this
        // The presenter is assigned before handleIntent shows the confirm fragment, since
        // conFirmBuyTurn reads this lateinit field.
        presenter = TransactionLuckyAmountPresenter(this)
        initViews()
        listeners()
        handleIntent()
    }

    override fun onBackPressed() {
        // After a successful payment, back closes the activity instead of running the default back
        // navigation.
        if (isSuccess){
            finish()
        }else {
            super.onBackPressed()
        }
    }

    private fun handleIntent() {
        // A missing "transaction" extra makes the `!!` below throw, so the activity must be
        // started with it.
        val transaction = intent?.getParcelableExtra<Transaction>("transaction")
        val confirmFragment = ConfirmFragment.newInstance(transaction!!)
        nextScreen("", confirmFragment, false)
    }

    private fun initViews() {
        toolbarTitle.set(getString(R.string.tvTransactionDetail))
    }

    override fun onPaymentSuccess(transaction: Transaction) {
        isSuccess = true
        val successTransactionFragment = SuccessTransactionFragment.newInstance(transaction)
        nextScreen(getString(R.string.successful), successTransactionFragment, false)
    }

    override fun onPaymentFailure(error: BaseException) {
        // Reset so that back uses the default navigation again after a failure.
        isSuccess = false
        // When errorLevel equals 3, only a dialog with the error_network text is shown, and no
        // failure fragment is pushed.
        if (isShowDialogErrorNetwork(error)) {
            showDialogError(getString(R.string.error_network))
            return
        } else {
            val failureFragment = FailureFragment.newInstance(error.messageText)
            failureFragment.setFailureListener(object : FailureFragment.FailureListener {
                override fun backHome() {
                    finish()
                }

                override fun backButton() {
                }

                // For ERR_OTP_INVALID_OR_EXPIRED, isSuccess is false here, so onBackPressed takes
                // the default path; any other error closes the activity.
                override fun onTryAgain() {
                    if (error.errorDescription == "ERR_OTP_INVALID_OR_EXPIRED") {
                        onBackPressed()
                    } else {
                        finish()
                    }
                }
            })
            nextScreen(getString(R.string.tvLuckyAmount), failureFragment, true)
        }
    }

    private fun isShowDialogErrorNetwork(error: BaseException) =
        error.errorLevel == 3

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    private fun listeners() {

    }

    fun conFirmBuyTurn(transactionId: String, otp: String) {
       // The request takes otp first and transactionId second, the reverse of this method's
       // parameter order.
       val luckyAmountPaymentConfirmRequest = LuckyAmountPaymentConfirmRequest(otp, transactionId)
        presenter.conFirmBuyTurn(luckyAmountPaymentConfirmRequest)
    }
}
