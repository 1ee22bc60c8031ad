/*
 * Runs the Metfone bill payment-by-invoice screen. A code that is typed, or that matches the QR
 * bill, goes to the presenter's checkInvoiceDebit. A successful reply shows either one preselected
 * charge with a fixed amount, or a checkbox list of extra charges headed by an "all" item, where
 * the checked sum becomes the total. Pay opens a PIN dialog, and onEntered turns the stored
 * response and the shown total into a GetInfoMetfoneRequest; the presenter's success opens the
 * confirm screen in the hosting MetfoneBillPaymentActivity. Recent transactions load through
 * ItemRecentTransactionHandler, and favourite, unfavourite and delete requests remember the
 * touched transaction so that onRefreshData can replace or remove it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.searchByInvoice

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.annotation.CurrencyCodes
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.GetInfoMetfoneRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneBillInvoiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneBillInvoiceResponse.ExtraItem
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneBillSearchBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragmentPager
import com.jalrolix.vtt.vn.emoneycustomer.feature.base.BaseAdapterVM
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.events.EventFailureTryAgain
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.MetfoneBillPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.AmountFormatter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isDisplayed
import com.jalrolix.vtt.vn.emoneycustomer.widget.TransactionListAdapter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

class MetfoneBillSearchInvoiceFragment :
    BaseFragmentPager<MetfoneBillSearchBinding, MetfoneBillSearchInvoiceContract.Presenter, MetfoneBillSearchInvoiceContract.View>(),
    MetfoneBillSearchInvoiceContract.View, ItemRecentTransactionHandler.Listener {
    /**
     * Response of the last successful invoice check. It is null before any check and after a
     * failure, and while it is null onPay and onEntered return without acting.
     */
    private var metfoneResponse: MetfoneBillInvoiceResponse? = null
    /**
     * Set by the favourite and delete callbacks and read by onRefreshData; because it is lateinit,
     * one of those callbacks must run before onRefreshData.
     */
    lateinit var transactionItem: Transaction
    /**
     * Currency code of the bill, taken from the selected extra or from the first listed extra, and
     * passed to every amount formatted on this screen.
     */
    val currency = ObservableField<String>()
    val isVisibleBillDetail = ObservableBoolean(false)
    val isEnablePayButton = ObservableBoolean(false)
    val paymentCode = ObservableField<String>()
    val totalAmount = ObservableField<String>()

    // Skips the next checked-change callback after the "all" item is unchecked programmatically
    var isRemoveListenChecked = false
    override fun getTitle(context: Context): String {
        return context.getString(R.string.metfone_bill_invoice_payment_account)
    }

    private val itemRecentTransactionHandler: ItemRecentTransactionHandler by lazy {
        // Casts the host activity, so this fragment must be hosted by MetfoneBillPaymentActivity;
        // the lazy delegate defers the cast until first use in initViews.
        ItemRecentTransactionHandler(this, activity as MetfoneBillPaymentActivity)
    }

    private val smoothScroller: LinearSmoothScroller by lazy {
        object : LinearSmoothScroller(requireContext()) {
            override fun getVerticalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }
        }
    }

    override val layoutResId: Int get() {
        return R.layout.fragment_metfone_bill_search_invoice
    }

    override val presenter: MetfoneBillSearchInvoiceContract.Presenter get() {
        return MetfoneBillSearchInvoicePresenter(this)
    }

    val isVisibleBillExtras = ObservableBoolean(false)
    val invoiceAdapter: BaseAdapterVM<Pair<String, String>> by lazy {
        BaseAdapterVM<Pair<String, String>>(R.layout.item_metfone_bill_invoice_detail)
    }
    /**
     * Checkbox list whose first entry is the "all" item added by setupDefaultPayment, followed by
     * the response's extras.
     */
    val extrasAdapter: BaseAdapterVM<ExtraItem> by lazy {
        BaseAdapterVM<ExtraItem>(R.layout.item_bill_extras).apply {
            setOnHandleBinding { holder ->
                holder.itemView.findViewById<AppCompatCheckBox>(ViewIds.checkBox).apply {
                    setOnCheckedChangeListener { _, isChecked ->
                        if (isRemoveListenChecked) {
                            isRemoveListenChecked = false
                            return@setOnCheckedChangeListener
                        }
                        // Uses layoutPosition to find the bound item, so the index follows the
                        // item's current place in the adapter's list.
                        extrasAdapter.getItems()[holder.layoutPosition].also { item ->
                            item.checked.set(isChecked)
                            // Only the "all" item is not an extra; checking or unchecking it
                            // copies that state to every extra.
                            if (!item.isItemExtra()) {
                                getItemExtras(false).forEach { it.checked.set(isChecked) }
                            } else {
                                findItemAll()?.also { itemAll ->
                                    if (isAllExtraChecked()) {
                                        if (!itemAll.checked.get()) {
                                            itemAll.checked.set(true)
                                        }
                                    } else {
                                        if (itemAll.checked.get()) {
                                            // The flag makes the next listener call return early,
                                            // so a callback caused by unchecking the all item does
                                            // not go on to uncheck the extras the user left
                                            // checked.
                                            isRemoveListenChecked = true
                                            itemAll.checked.set(false)
                                        }
                                    }
                                }
                            }
                            // Runs after every change, so the total and the pay button follow
                            // whichever extras are checked right now.
                            calculateTotalAmount()
                        }
                    }
                }
            }
        }
    }

    private fun calculateTotalAmount() {
        // Amounts are summed as BigDecimal, and any amount that does not parse counts as 0. For example
        // "10.5" plus "abc" gives 10.5.
        var total = BigDecimal.ZERO
        // Only checked extras count; the all item and unchecked extras are skipped. For example,
        // checked extras of "100" and "50" give 150.
        getItemExtras().forEach { item ->
            item.extra?.let { total += it.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO }
        }
        // Pay stays disabled while the sum is zero, which includes the case where nothing is
        // checked.
        isEnablePayButton.set(total.signum() > 0)
        totalAmount.set(AmountFormatter.formatCurrencyNoFraction(total.toPlainString(), currency.get()))
    }

    /**
     * Null if the list holds no non-extra item; the listener then skips syncing the all item.
     */
    private fun findItemAll() = extrasAdapter.getItems().find { !it.isItemExtra() }

    private fun isAllExtraChecked(): Boolean {
        val checks = getItemExtras(false)
        // all() on an empty list is true, so with no extras the all item counts as fully checked.
        return checks.all { it.checked.get() }
    }

    /**
     * With isChecked true it returns only checked extras; with false it returns every extra
     * whatever its state. The all item is never included.
     */
    private fun getItemExtras(isChecked: Boolean = true) = extrasAdapter.getItems().filter { if (isChecked) it.isItemExtra() && it.checked.get() else it.isItemExtra() }


    val adapter: TransactionListAdapter<MetfoneBillSearchInvoiceFragment> by lazy {
        TransactionListAdapter(
            R.layout.view_metfone_invoice_header,
            R.layout.view_metfone_recent_transaction,
            itemRecentTransactionHandler,
            this
        )
    }


    fun onPay() {
        // Without a response from a successful check there is nothing to pay; the PIN from the
        // dialog comes back through onEntered.
        if (metfoneResponse == null) return
        showPinDialog()
    }

    fun checkInvoice() {
        // Trims before the blank check, so a code made only of spaces counts as empty.
        val invoice = paymentCode.get().orEmpty().trim()
        if (invoice.isBlank()) {
            navigator?.showAlertError(
                getString(R.string.please_enter_invoice_sale_trans),
                getString(R.string.app_name)
            )
            return
        }
        // Stores the trimmed code before the request so that source records whether it matches the
        // QR bill.
        setPaymentCode(invoice)
        mPresenter.checkInvoiceDebit(invoice)
    }

    val enableConfirmButton = ObservableBoolean(false)

    private val layoutManager by lazy {
        LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }
    var source: String = ""

    override fun initBinding(binding: MetfoneBillSearchBinding) {
        binding.setFragment(this)
    }

    override fun initViews() {
        // Registers for events such as EventFailureTryAgain; onDestroy makes the matching
        // unregisterEvents call.
        registerEvents()
        requireView().findViewById<RecyclerView>(ViewIds.rvRecentTransaction).layoutManager = layoutManager
        itemRecentTransactionHandler.getRecentTransactions(
            RecentTransactionRequest("TELCO_METFONE_BILL_INVOICE")
        )
        // checkInvoice reads paymentCode rather than qrBill, so this automatic check relies on the
        // code already being in paymentCode.
        if (qrBill.isNotEmpty()) checkInvoice()
    }

    override fun initActions() {}

    var qrBill: String = ""

    fun setPaymentCode(paymentCode: String) {
        // source is "QR" only when the code equals qrBill exactly; any other code clears it.
        // onEntered sends it only on the selected-extra path.
        source = if (paymentCode == qrBill) "QR" else ""
        this.paymentCode.set(paymentCode)
    }


    private fun setupDefaultPayment(response: MetfoneBillInvoiceResponse) {
        // Shows the extras list with nothing checked, so the total starts at zero and pay stays
        // disabled until the user checks something.
        isVisibleBillExtras.set(true)
        val list = arrayListOf<Pair<String, String>>().apply {
            add(
                getString(R.string.metfone_bill_invoice_payment_account) to
                        response.paymentCode.orEmpty()
            )
            // Currency comes from the first extra; with no extras, the currency set by an earlier
            // bill stays in place.
            if (response.listExtra.isNotEmpty()) {
                val item = response.listExtra[0]
                val currencyV = (item as ExtraItem.Extra).currency
                currency.set(currencyV)
            }
            add(getString(R.string.customer_name_2) to response.customerName.orEmpty())
            add(
                getString(R.string.bill_amount) to "${
                    AmountFormatter.formatCurrencyNoFraction(
                        response.debitAmount ?: "",
                        currency.get()
                    )
                } ${currency.get()}"
            )
        }
        invoiceAdapter.setData(list)
        extrasAdapter.setData(
            arrayListOf<ExtraItem>().apply {
                add(ExtraItem.createItemAll())
                addAll(response.listExtra)
            }
        )
        totalAmount.set(AmountFormatter.formatCurrencyNoFraction("0", currency.get()))
        isEnablePayButton.set(false)
    }

    override fun onGetRecentTransactionsSuccess(transaction: List<Transaction>) {
        adapter.updateListData(transaction)
    }

    override fun onGetFavoriteTransaction(transaction: Transaction) {
        // A flag of 0 means not favourited, so the request favourites the transaction; any other
        // value unfavourites it. The boolean is true here and false in the delete request.
        if (transaction.isFavorited == 0) {
            itemRecentTransactionHandler.getUpdateTransactions(
                FavoriteRequest(
                    transaction.transId,
                    getString(R.string.favourite)
                ), true
            )

        } else {
            itemRecentTransactionHandler.getUpdateTransactions(
                FavoriteRequest(
                    transaction.transId,
                    getString(R.string.unfavourite)
                ), true
            )
        }
        transactionItem = transaction
    }

    override fun onDeleteRecentTransactionSuccess(transaction: Transaction) {
        itemRecentTransactionHandler.getUpdateTransactions(
            FavoriteRequest(
                transaction.transId,
                getString(R.string.delete)
            ), false
        )
        transactionItem = transaction
    }

    override fun onDestroy() {
        unregisterEvents()
        super.onDestroy()
    }

    override fun onRefreshData(isUpdate: Boolean) {
        // true replaces the remembered transaction in place; false removes it from the list.
        if (isUpdate) {
            adapter.replaceItemByPosition(transactionItem)
        } else {
            adapter.removeItem(transactionItem)
        }
    }

    override fun onRecentTransactionClick(transaction: Transaction) {
        // Only fills in the code and hides old details; the user still has to start the check.
        paymentCode.set(transaction.paymentCode)
        isVisibleBillDetail.set(false)
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    fun clearText() {
        // Clears the code only while the invoice field is shown; going through setPaymentCode also
        // resets source.
        if (requireView()
                .findViewById<View>(ViewIds.edtInvoice).isDisplayed()
        ) setPaymentCode("")
    }

    override fun metfoneBillPaymentInfoSuccess(transactions: Transaction) {
        val editText = requireView().findViewById<MaterialEditText>(ViewIds.edtInvoice)
        editText.clearFocus()
        (activity as MetfoneBillPaymentActivity).openConfirmFragment(transactions)
    }

    override fun metfoneBillInvoicePaymentDebitSuccess(value: MetfoneBillInvoiceResponse) {
        metfoneResponse = value
        isVisibleBillDetail.set(true)
        requireView().findViewById<NestedScrollView>(ViewIds.nestedScrollView).fullScroll(View.FOCUS_UP)
        val selected = value.selectedExtra
        // A selected extra means the bill has one fixed charge. The extras list is hidden, the
        // total is that charge's amount, and pay is enabled at once whatever the amount.
        selected?.also { extra ->
            isVisibleBillExtras.set(false)
            val list = arrayListOf<Pair<String, String>>().apply {
                add(
                    getString(R.string.metfone_bill_invoice_payment_account) to
                            extra.transCode.orEmpty()
                )
                add(
                    getString(R.string.staff_name) to
                            extra.staffName.orEmpty()
                )
                add(
                    getString(R.string.tabbar_account_tittle) to
                            getAccount(extra.account.orEmpty())
                )
                add(getString(R.string.customer_name_2) to extra.customerName.orEmpty())
                add(
                    getString(R.string.amount) to "${
                        AmountFormatter.formatCurrencyNoFraction(extra.amount ?: "0", extra.currency)
                    } ${extra.currency}"
                )
                add(
                    getString(R.string.trans_time) to
                            extra.transTime.orEmpty()
                )
            }
            val amount = extra.amount
            invoiceAdapter.setData(list)
            totalAmount.set(AmountFormatter.formatCurrencyNoFraction(amount ?: "0", extra.currency))
            currency.set(extra.currency)
            isEnablePayButton.set(true)
            // Returns so that setupDefaultPayment does not overwrite the selected-extra rows.
            return
        }
        setupDefaultPayment(value)
    }

    private fun getAccount(account: String): String {
        // Puts a space after each comma: "A,B" becomes "A, B, ", and dropLast(2) leaves "A, B".
        if (account.contains(',')) {
            val split = account.split(",")
            var res = ""
            split.forEach {
                res += "$it, "
            }
            return res.dropLast(2)
        } else {
            return account
        }
    }


    override fun metfoneBillPaymentDebitFailure() {
        metfoneResponse = null
        isVisibleBillDetail.set(false)
        isEnablePayButton.set(false)
    }

    override fun onEntered(pinCode: String) {
        // super runs before the guard; with no stored response the PIN goes unused here.
        super.onEntered(pinCode)
        if (metfoneResponse == null) return
        val metfoneResponse = metfoneResponse!!
        val filterId = metfoneResponse.paymentCode.toString().trim()
        val selected = metfoneResponse.selectedExtra
        if (selected != null) {
            // The amount is the displayed total with commas removed; for example, "1,250" becomes
            // "1250".
            val amount = totalAmount.get() ?: "0"
            // Pairs the request with the selected extra's account; true marks the selected-extra
            // path, and false below marks the path built from checked extras.
            mPresenter.getInfo(
                GetInfoMetfoneRequest(
                    filterId,
                    selected.id ?: "--",
                    amount.replace(",", ""),
                    CurrencyCodes.toCurrencyIndexText(selected.currency),
                    pinCode,
                    source
                ) to selected.account.orEmpty(), true
            )
        } else {
            mPresenter.getInfo(
                getInfoMetfoneWithListExtras(filterId, pinCode),
                false
            )
        }
    }

    private fun getInfoMetfoneWithListExtras(
        filterId: String,
        pinCode: String
    ): Pair<GetInfoMetfoneRequest, String> {
        // Needs at least one checked extra, since extras[0] and the trim of id below fail on an
        // empty list. In list mode the pay button is enabled only when the checked sum is above
        // zero, which requires one.
        val extras = getItemExtras()
        var id = ""
        var account = ""
        extras.forEach {
            it.extra?.apply {
                // Each id is followed by ", ", so ids "7" and "9" build "7, 9, ", and the
                // substring below drops the last two characters to give "7, 9".
                id += joinString(this.id, ", ")
                this.account?.apply {
                    // Null accounts are skipped, so the account text can list fewer entries than
                    // the id text.
                    account += joinString(this, ", ")
                }
            }
        }
        val firstExtra = extras[0].extra
        // The request's currency comes from the first checked extra only.
        val currencyV = firstExtra?.currency

        return GetInfoMetfoneRequest(
            filterId,
            id.substring(0, id.length - 2),
            (totalAmount.get() ?: "0").replace(",", ""),
            if (extras.isNotEmpty()) CurrencyCodes.toCurrencyIndexText(currencyV) else "--",
            pinCode
        ) to if (account.length > 2) account.dropLast(2) else account
    }

    private fun joinString(value: String?, separator: String): String {
        return value + separator
    }

    /**
     * EventBus delivers this on the main thread, so the observable can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFailureBack(event: EventFailureTryAgain) {
        // Hides the bill details after a failure event; the stored response is left as it is.
        isVisibleBillDetail.set(false)
    }

}
