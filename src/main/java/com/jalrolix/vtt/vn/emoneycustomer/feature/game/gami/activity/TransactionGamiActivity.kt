/*
 * Runs the payment-confirmation flow for a Gami transaction inside one activity. onCreate binds
 * the layout, obtains GamiLuckyBoxViewModel and registers its observers before handleIntent shows
 * ConfirmFragment for the Transaction taken from the intent. conFirmBuyTurn turns that transaction
 * plus a code into a request. The view model's loading, confirm and error LiveData then drive the
 * loading dialog and swap in a success or failure screen. isSuccess, set by those observers,
 * decides whether back closes the activity outright.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GamiPaymentConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionGamiBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.failure.FailureFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiLuckyBoxViewModel
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment

class TransactionGamiActivity : BaseActivity() {
    private lateinit var gamiLuckyBoxViewModel: GamiLuckyBoxViewModel
    /**
     * Set true by a confirm result and reset by an error, so after an error back takes the default
     * path again.
     */
    private var isSuccess: Boolean = false

    private fun handleIntent() {
        // The launching intent must carry a Transaction under "transaction"; without it the !!
        // throws a NullPointerException before any screen is shown.
        val transaction: Transaction = intent?.getParcelableExtra<Transaction>("transaction")!!
        nextScreen(
            "",
            ConfirmFragment.newInstance(transaction),
            false
        )
    }

    private fun initViewModel() {
        gamiLuckyBoxViewModel.loading.observe(this, Observer {
            if (it.isLoading) {
                showDialogLoading()
            } else {
                hideDialogLoading()
            }
        })
        // A null emission is skipped; a non-null result marks success and replaces the screen with
        // SuccessTransactionFragment built from it.
        gamiLuckyBoxViewModel.liveDataPaymentConfirm.observe(this, Observer {
            it?.let { it ->
                isSuccess = true
                nextScreen(
                    getString(R.string.tvExchangeGemDiamond),
                    SuccessTransactionFragment.newInstance(it),
                    false
                )
            }
        })
        gamiLuckyBoxViewModel.liveDataPaymentError.observe(this, Observer {
            it?.let { e ->
                if (e.isSevere) {
                    navigator?.forceOpenLogin()
                }
                isSuccess = false
                //Error thuoc ve mang
                if (isShowDialogErrorNetwork(e)) {
                    showDialogError(getString(R.string.error_network))
                } else {
                    val fragment = FailureFragment.newInstance(e.messageText)
                    fragment.setFailureListener(object : FailureFragment.FailureListener {
                        override fun backHome() {
                            finish()
                        }

                        override fun onTryAgain() {
                            // An invalid or expired OTP goes back one step so the code can be
                            // entered again; any other error closes the activity on retry.
                            if(e.errorDescription == "ERR_OTP_INVALID_OR_EXPIRED"){
                                onBackPressed()
                                return
                            }
                            finish()
                        }

                        override fun backButton() {

                        }

                    })
                    nextScreen(
                        getString(R.string.tvExchangeGemDiamond),
                        fragment,
                        true
                    )
                }
            }
        })
    }

    private fun initViews() {
        toolbarTitle.set(getString(R.string.tvExchangeGemDiamond))
        initViewModel()

    }

    private fun isShowDialogErrorNetwork(e: BaseException): Boolean {
        return e.errorLevel == 3
    }

    /**
     * Sends the transaction's id, type, price and amount with the entered code, and currency as
     * its toString() text; the outcome arrives later through the observers set up in
     * initViewModel.
     */
    fun conFirmBuyTurn(transaction: Transaction, code: String) {
        val gamiPaymentConfirmRequest = GamiPaymentConfirmRequest(
            transaction.transId,
            transaction.typeGami,
            transaction.priceGami,
            transaction.amountGami,
            code,
            transaction.currency.toString()
        )
        gamiLuckyBoxViewModel.paymentConfirm(gamiPaymentConfirmRequest)
    }

    override fun onBackPressed() {
        if (isSuccess) {
            finish()
        } else {
            super.onBackPressed()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<TransactionGamiBinding>(
            this,
            R.layout.activity_transaction_gami
        ).apply {
            this.setActivity(this@TransactionGamiActivity)
        }
        // Must run before initViews, since initViewModel reads this lateinit property and would
        // throw if it were unset.
        gamiLuckyBoxViewModel =
            ViewModelProviders.of(this).get(GamiLuckyBoxViewModel::class.java)
        initViews()
        handleIntent()

    }


}
