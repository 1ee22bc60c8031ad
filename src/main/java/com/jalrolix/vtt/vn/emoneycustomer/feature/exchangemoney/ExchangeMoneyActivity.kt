/*
 * Exchanges money between the wallet's two currencies in three steps: a one-row form collects the
 * amount and the source currency, the PIN dialog guards the request, and the presenter's quote
 * opens the confirm step. The presenter is created in onCreate and released in onDestroy. It calls
 * back into exchangeMoneyInfoSuccess, onActionError and the loading methods. isShowFragment is set
 * directly when the confirm step is pushed, and afterwards it follows the back stack.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ExchangeMoneyActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutExchangeMoneyAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity

/**
 * Exchange money between the wallet's USD and KHR balances: the amount and the currency to
 * exchange from, then the PIN, the server's quote confirmed in the telecom confirm step
 * ([ConfirmFragment] exchangeMoney) and its success screen.
 */
internal class ExchangeMoneyActivity : BaseTransferServiceActivity(), ExchangeMoneyContract.View,
    LayoutExchangeMoneyAmountHandler.Listener {

    /**
     * Created first thing in onCreate and released in onDestroy, so it is only valid between the
     * two.
     */
    private lateinit var presenter: ExchangeMoneyContract.Presenter

    /**
     * True while a step (confirm, success) covers the amount form.
     */
    val isShowFragment = ObservableBoolean(false)
    /**
     * Holds the currency and amount the user picks in the form; they are read only when the PIN
     * has been entered.
     */
    val layoutExchangeMoneyAmountHandler = LayoutExchangeMoneyAmountHandler(this)

    /**
     * One row: the amount form (item_exchange_money_header).
     */
    val adapter = ExchangeMoneyAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = ExchangeMoneyPresenter(this)
        toolbarTitle.set(getString(R.string.exchange_currency))
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ExchangeMoneyActivityBinding>(this, R.layout.activity_exchange_money)
            .setActivity(this)
        adapter.setHandler(this)
        // A single empty Transaction gives the adapter exactly one row, which it draws as the
        // amount form.
        adapter.updateListData(listOf(Transaction()))
        // The flag follows the back stack: any pushed step sets it true, and popping back to the
        // form (count 0) sets it false again.
        supportFragmentManager.addOnBackStackChangedListener {
            isShowFragment.set(supportFragmentManager.backStackEntryCount > 0)
        }
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onContinueClick() {
        // The exchange request waits for the PIN; onEntered sends it.
        showPinDialog()
    }

    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        // Grouping commas are stripped before sending, so "1,250.50" becomes "1250.50".
        presenter.exchangeMoneyInfo(
            layoutExchangeMoneyAmountHandler.getCurrencyExternal().toString(),
            layoutExchangeMoneyAmountHandler.amount.replace(",", ""),
            pinCode
        )
    }

    override fun exchangeMoneyInfoSuccess(transaction: Transaction) {
        // Set at once rather than waiting for the back stack listener, so the form is marked
        // covered as the confirm step opens.
        isShowFragment.set(true)
        nextScreen(getString(R.string.exchange_currency), ConfirmFragment.newInstance(transaction), true)
    }

    override fun onActionError(exception: BaseException) {
        handleBaseException(exception)
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }
}
