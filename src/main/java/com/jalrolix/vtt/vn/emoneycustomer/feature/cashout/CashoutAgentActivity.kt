/*
 * Cash-out screen: the user enters an amount and currency, confirms with a PIN, and the
 * Transaction checked by the presenter opens a confirmation fragment. A recent-transactions list
 * lets a past cash-out refill the amount, be favourited or unfavourited, or be deleted.
 * ItemRecentTransactionHandler sends those requests and calls back through
 * onGetRecentTransactionsSuccess and onRefreshData. transactionItem remembers which row the last
 * favourite or delete request was for.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.cashout

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CashoutAgentActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.removeCommas
import com.jalrolix.vtt.vn.emoneycustomer.widget.TransactionListAdapter

class CashoutAgentActivity: BaseTransferServiceActivity(), CashoutAgentContract.View,
    LayoutMoneyAmountHandler.Listener, ItemRecentTransactionHandler.Listener {

    companion object {
        const val CASH_OUT_DESC_INFO = "cash_out_desc_info"

        /**
         * The config goes under CASH_OUT_DESC_INFO, but onCreate reads it back only from a bundle
         * stored as the intent's "ExtrasArguments" extra, so this bundle has to arrive that way.
         */
        fun newBundle(info: AppConfigInfo): Bundle {
            val args = Bundle()
            args.putParcelable(CASH_OUT_DESC_INFO, info)
            return args
        }
    }

    var appConfigInfo: AppConfigInfo?= null
    private lateinit var presenter: CashoutAgentContract.Presenter
    lateinit var adapter : TransactionListAdapter<CashoutAgentActivity>
    lateinit var transactionItem : Transaction
    val layoutMoneyAmountHandler = LayoutMoneyAmountHandler(this)
    /**
     * Toggled by onAmountChanged and exposed to the layout through binding.setActivity.
     */
    val shouldEnableContinueButton = ObservableBoolean(false)
    var cashOutDesc: ObservableField<String> = ObservableField("")
    private val itemRecentTransactionHandler = ItemRecentTransactionHandler(this, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = CashoutAgentPresenter(this)
        toolbarTitle.set(getString(R.string.cash_out))
        AnalyticsTracker.tracker.trackEvent("Cashout_start")
        val appConfigInfoFromArgument = intent?.getBundleExtra("ExtrasArguments")?.getParcelable<AppConfigInfo>(CASH_OUT_DESC_INFO)
        appConfigInfo = appConfigInfoFromArgument
        // The description is configured as HTML; it is shown as plain text on a single line
        val cashOutDescHtml = appConfigInfoFromArgument?.appConfigs?.get("CASHOUT_DESC") ?: ""
        // A missing extra or CASHOUT_DESC key gives an empty description. Newlines are dropped
        // without adding a space, so paragraphs "A" and "B" read "AB".
        cashOutDesc.set(HtmlCompat.fromHtml(cashOutDescHtml, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().replace("\n", "").trim())

        // The presenter, title and description are set before super.onCreate and before the layout
        // is bound, so the binding sees filled values when setActivity runs.
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<CashoutAgentActivityBinding>(this, R.layout.activity_cash_out_agent)
        binding.setActivity(this)
        adapter = TransactionListAdapter(
            headerLayout = R.layout.view_cashout_header,
            itemLayout = R.layout.view_cashout_recent_transaction,
            itemRecentTransactionHandler = itemRecentTransactionHandler,
            listener = this
        )

        // The result arrives in onGetRecentTransactionsSuccess, which writes to adapter, so
        // adapter has to exist before this call.
        itemRecentTransactionHandler.getRecentTransactions(RecentTransactionRequest("CUSTOMER_CASHOUT"))
    }

    fun onContinueClick() {
        // The keyboard is hidden before the PIN dialog opens; the entered PIN comes back through
        // onEntered.
        hideKeyboard()
        showPinDialog()
    }

    fun onTransferToLocalBankClick() {
        navigator?.startNewActivity(LocalBankTransferActivity::class.java, LocalBankTransferActivity.newBundle("out", appConfigInfo))
    }

    override fun onCheckCashoutInfoSuccess(transactionInfo: Transaction) {
        // An empty title is passed, and the fragment receives the transaction built by the
        // presenter.
        nextScreen(title = "", fragment = ConfirmationFragment.newInstance(transactionInfo))
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onActionError(error: BaseException) {
        navigator?.handleBaseException(error)
    }

    override fun onEntered(pin: String) {
        super.onEntered(pin)
        // The formatted amount goes through removeCommas, then is sent with the currency from the
        // amount layout and the PIN.
        presenter.checkCashoutInfo(layoutMoneyAmountHandler.amount.removeCommas(), layoutMoneyAmountHandler.getCurrencyExternal(), pin)
    }

    override fun onDestroy() {
        // The presenter is told before the activity's own teardown runs.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onAmountChanged(text: String) {
        // Any non-empty text, even "0", enables continue; clearing the field disables it.
        shouldEnableContinueButton.set(!TextUtils.isEmpty(text))
    }


    override fun onGetRecentTransactionsSuccess(model : List<Transaction>) {
        adapter.updateListData(model)
    }

    override fun onRecentTransactionClick(transactionItem: Transaction) {
        // The currency is selected before the amount is written; the list then scrolls back to its
        // first position.
        layoutMoneyAmountHandler.onCurrencyClick(transactionItem.currency)
        layoutMoneyAmountHandler.amount = NumberFormatter.formatNumber(transactionItem.transAmount)
        findViewById<RecyclerView>(ViewIds.recyclerView).smoothScrollToPosition(0)
    }

    override fun onGetFavoriteTransaction(transactionItem: Transaction) {
        // An isFavorited value of 0 sends a favourite request and any other value sends an
        // unfavourite one. Both pass true, while delete passes false.
        if (transactionItem.isFavorited == 0) {
            itemRecentTransactionHandler.getUpdateTransactions(FavoriteRequest(transactionItem.transId, getString(R.string.favourite)), true)
        } else {
            itemRecentTransactionHandler.getUpdateTransactions(FavoriteRequest(transactionItem.transId, getString(R.string.unfavourite)), true)
        }
        // onRefreshData reads this lateinit property, so one of these two calls must run before
        // it.
        this.transactionItem = transactionItem
    }

    override fun onDeleteRecentTransactionSuccess(transactionItem: Transaction) {
        itemRecentTransactionHandler.getUpdateTransactions(FavoriteRequest(transactionItem.transId, getString(R.string.delete)), false)
        this.transactionItem = transactionItem
    }

    override fun onRefreshData(isFavorited: Boolean) {
        // true replaces the stored row in place; false removes it.
        if (isFavorited) adapter.replaceItemByPosition(transactionItem) else adapter.removeItem(transactionItem)
    }

    fun Activity.hideKeyboard() {
        // When nothing has focus, a new View stands in, so the view passed on is never null.
        hideKeyboard(currentFocus ?: View(this))
    }

    fun Context.hideKeyboard(view: View?) {
        view?.let {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}
