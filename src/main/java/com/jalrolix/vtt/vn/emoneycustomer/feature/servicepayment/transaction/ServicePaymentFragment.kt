/*
 * Runs one bill-payment screen: the user enters a customer code and an amount, picks a currency
 * and optionally a voucher, then confirms with a PIN. After the PIN, the presenter requests
 * payment info, and a successful answer hands the Transaction to
 * ServicesPaymentActivity.onNextScreen. onAttach reads the Service, voucher id and voucher
 * currency from the arguments and creates the presenter, which must exist before onViewCreated,
 * onStart and onResume use it. Voucher state lives in three places that must agree: listVoucher
 * holds every fetched voucher, listVoucherCurrency the subset shown for the chosen currency, and
 * voucherRequest the fields of the single selected voucher sent with the payment. Services of type
 * 3 take the amount by typing and show vouchers, while other services first fetch the amount
 * through a debit lookup.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.transaction

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.DebitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.PaymentInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRedeemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.DebitResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Service
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ServiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ServicePaymentBinding3
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.adapter.ServicePaymentRecentAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.scanbarcode.ScanBarCodeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.VoucherHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.VoucherSeeAllAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailvoucher.DetailVoucherActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.fiter.SeeAllVoucherBottomFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.AmountFormatter2
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideKeyboard
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.removeCommas
import kotlinx.android.synthetic.main.fragment_payment_service.*
import java.text.DecimalFormat

/**
 * Serves as presenter view, recent-transaction listener, amount-input listener and voucher-card
 * listener at once, so most public methods here are callbacks rather than steps called in a fixed
 * order.
 */
class ServicePaymentFragment : BaseFragment(), ServicePaymentTransactionContract.View, ItemRecentTransactionHandler.Listener, LayoutMoneyAmountHandler.Listener, VoucherHandler.OnClickListener {
    var service: Service? = null
    var response: ServiceResponse? = null
    private var serviceType: String? = null
    /**
     * Voucher id from the arguments; it is not changed after onAttach and preselects that voucher
     * in getDataVoucherSuccess once idSelect has been reset to -1.
     */
    private var voucherId: Long? = null
    /**
     * Currency of the voucher passed in; onAttach replaces the default 1 with the argument, or 0
     * when the key is absent. A value of 840 starts the screen on the USD button.
     */
    private var voucherCurrency: Int? = 1

    lateinit var presenter: ServicePaymentTransactionPresenter
    /**
     * Id of the currently chosen voucher, with -1 meaning none; it starts equal to voucherId and
     * follows the user's picks afterwards.
     */
    private var idSelect: Long? = -1

    fun onChangeServiceClick() {
        activity?.onBackPressed()
    }

    /**
     * When true, getDebitSuccess presses Continue by itself as soon as a transfer id arrives;
     * onAttach and onDestroy reset it to false.
     */
    private var isContinueButtonClicked = false

    lateinit var itemTransactionHandler: ItemRecentTransactionHandler
    private var currency: Int? = null
    /**
     * Transaction id returned by the debit lookup and sent with the payment request; it stays null
     * for services that never run the lookup.
     */
    private var transferId: String? = null
    lateinit var transactionItem: Transaction
    /**
     * Every voucher from the last fetch, in any currency; onCurrencyClick rebuilds the shown
     * subset from this list.
     */
    private val listVoucher = ArrayList<GroupVoucher>()
    /**
     * Vouchers shown for the current currency plus all percent vouchers; the adapter and the
     * bottom sheet both read this list.
     */
    private val listVoucherCurrency = ArrayList<GroupVoucher>()
    private val listVoucherForBottomSheet = ArrayList<GroupVoucher>()
    val adapterVoucher by lazy { VoucherSeeAllAdapter() }
    /**
     * Voucher screen type from the arguments, sent as serviceType when vouchers are fetched.
     */
    private var typeScreen: String = ""
    /**
     * A single request object that setRequestVoucherChoose overwrites field by field; voucherId or
     * currency being null means no usable voucher at Continue.
     */
    private val voucherRequest by lazy { VoucherRequest() }
    private val voucherRedeemRequest by lazy { VoucherRedeemRequest() }
    /**
     * Numeric amount for the minimum-spend check on Continue; text that is blank or doesn't parse
     * leaves the previous value in place.
     */
    private var amountService: Double? = 0.0

    private val authenticationRepository = RepositoryHolder.instance.accountRepository
    /**
     * Read once, when the fragment is constructed, and reused for the voucher request and
     * getUserInfo().
     */
    private val userInfo = authenticationRepository.getUserInfo()
    private val isEnableEditText = ObservableBoolean(false)

    /**
     * Set after a scanned code is returned; while it is true, onResume skips the voucher resync
     * unless some voucher is selected.
     */
    private val isShowVoice = ObservableBoolean(false)
    private var numVoice: String = ""
    val layoutMoneyAmountHandler = LayoutMoneyAmountHandler(
        listener = this
    )
    var recentAdapter = ServicePaymentRecentAdapter()
    /**
     * 1 highlights the KHR button and shows currency-116 vouchers; any other value highlights USD
     * and shows 840 vouchers. It is also sent with debit and payment requests.
     */
    var currencySelected: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val servicePaymentBinding: ServicePaymentBinding3 =
            DataBindingUtil.inflate(inflater, R.layout.fragment_payment_service, container, false)
        // The layout binds click handlers and observables through this fragment, so public methods
        // such as onCurrencyClick and seeAllClick are reached from the XML.
        servicePaymentBinding.setFragment(this)
        return servicePaymentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvVoucher.visibility = View.VISIBLE
        adapterVoucher.setHandler(this)
        itemTransactionHandler = ItemRecentTransactionHandler(this, activity as BaseActivity)
        // Loads recent SERVICE_PAYMENT transactions; the results come back through
        // onGetRecentTransactionsSuccess into recentAdapter.
        itemTransactionHandler.getRecentTransactions(RecentTransactionRequest("SERVICE_PAYMENT"))
        // The logo is hidden for the CHILDREN_FUND code, and also for a non-matching code whose
        // short name equals the fund's display name.
        if (service?.code != CHILDREN_FUND) {
            if (service?.shortName == "Cambodian Children's Fund") {
                imgLogoVip36.visibility = View.GONE
            }
        } else {
            imgLogoVip36.visibility = View.GONE
        }
        // Counts view creations so that defaults apply only the first time; when the view is
        // rebuilt later, the saved currencySelected is reapplied instead.
        viewCreatedCount++
        if (viewCreatedCount == 1) {
            // This default is applied at once, but the voucherCurrency switch below then sets the
            // final value: 840 gives 0 (USD), and any other value, including the 0 used when the
            // argument is missing, gives 1 (KHR).
            currencySelected = if (service?.type == 3 && service?.code != CHILDREN_FUND) {
                1
            } else {
                0
            }
            if (currencySelected == 1) {
                onCurrencyClick(1)
            } else {
                onCurrencyClick(0)
            }
            when (voucherCurrency) {
                840 -> {
                    onCurrencyClick(0)
                    currencySelected = 0
                }
                else -> {
                    onCurrencyClick(1)
                    currencySelected = 1
                }
            }
        } else {
            onCurrencyClick(currencySelected)
        }
        // Fills the voucher fetch filter from the logged-in user, the service code and the screen
        // type before any fetch.
        voucherRedeemRequest.status = "0_8"
        voucherRedeemRequest.msisdn = userInfo.msisdn
        voucherRedeemRequest.serviceCode = service?.code
        voucherRedeemRequest.serviceType = typeScreen
        // Vouchers are fetched only once and only for type 3. For example, newInstance() stores no
        // VOUCHER_ID, so getLong gives 0 and the fetch is skipped, while the other newInstance
        // defaults voucherId to -1 and lets it run.
        if (viewCreatedCount == 1 && idSelect?.toInt() != 0 && service?.type == 3) {
            presenter.getDataRedeemVoucher(voucherRedeemRequest, "USD")
        }
        // Keeps amountService in step with the field: for example "1,250.5" loses its commas and
        // parses to 1250.5.
        paymentAmountValue.afterTextChanged {
            if (paymentAmountValue.text.toString().isNotBlank()) {
                paymentAmountValue.text.toString().replace(",", "").toDoubleOrNull()?.let { amountService = it }
            }

        }
        // Only type 3 shows the voucher row, and the CHILDREN_FUND check below hides it again even
        // for type 3.
        when (service?.type) {
            3 -> {
                llVoucher.visibility = View.VISIBLE
                viewPaymentMerchant.visibility = View.GONE
            }
            else -> llVoucher.visibility = View.GONE
        }
        if (service?.code == CHILDREN_FUND) {
            llVoucher.visibility = View.GONE
        }
        paymentAmountValue.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                activity?.let {
                    hideKeyboard(it)
                }

            }
        }
        editCustomerCode.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                activity?.let {
                    hideKeyboard(it)
                }

            }
        }
        // For type 3, Continue is enabled only when both amount and customer code are non-empty;
        // the watcher added in handleView also updates the button background.
        paymentAmountValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                when (service?.type) {
                    3 -> btnContinue.isEnabled = (!s.isNullOrEmpty() && editCustomerCode.text.toString().isNotEmpty())
                    else -> {
                        // Do nothing
                    }
                }
            }
        })
    }

    fun getUserInfo(): UserInfo {
        return userInfo
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the Continue state on every resume, because fields may have been filled while
        // the screen was away, for example by a scan result.
        val isDisable = editCustomerCode.text.toString().isBlank() || paymentAmountValue.text.toString().isBlank()
        btnContinue.setBackgroundResource(if (isDisable) R.drawable.round_button_tranfer_disable else R.drawable.round_button_tranfer_enable)

        btnContinue.isEnabled = !isDisable
        if (service != null) {
            (activity as? ServicesPaymentActivity)?.toolbarTitle?.set(service?.nameByLanguage())
            // Pre-fills the customer code with the user's own number for services flagged for
            // auto-fill.
            if (service!!.isAutoFillPhoneNumber()) {
                presenter.getUserInfo()?.let {
                    editCustomerCode.setText(it.msisdn)
                }
            }
        } else {
            (activity as? ServicesPaymentActivity)?.toolbarTitle?.set(getString(R.string.custom_payment))
        }
        // Re-applies the idSelect voucher to voucherRequest and to the selection flags, which may
        // have changed in the bottom sheet or another screen.
        if (!isShowVoice.get() || listVoucherCurrency.firstOrNull { it.isSelect } != null) {
            checkDataVoucher()
        }
    }

    /**
     * Only ever enables Continue; an empty amount leaves the button as it was.
     */
    override fun onAmountChanged(amount: String) {
        if (!TextUtils.isEmpty(amount)) {
            btnContinue.isEnabled = true
        }
    }

    override fun onStart() {
        super.onStart()
        if (service != null) {
            // A non-null service means the merchant is known, so handleView shows the merchant
            // header; otherwise the user types the merchant code into edtMerchantCodeDefault.
            handleView(true)
        } else {
            handleView(false)
        }
    }

    override fun onRecentTransactionClick(transaction: Transaction) {
        // Copies the old payment code into the customer-code field, which also fires that field's
        // watchers and updates Continue.
        editCustomerCode.setText(transaction.paymentCode)
        rvTransactions.smoothScrollToPosition(0)
    }

    override fun onDeleteRecentTransactionSuccess(transaction: Transaction) {
        // Stores the item so onRefreshData, which runs after the update, knows which row to
        // remove.
        itemTransactionHandler.getUpdateTransactions(FavoriteRequest(transaction.transId, getString(R.string.delete)),false)
        transactionItem = transaction
    }

    override fun getServiceSelect(): Service? {

        return service
    }


    override fun onGetRecentTransactionsSuccess(transaction: List<Transaction>) {
        recentAdapter.updateListData(transaction)
    }

    override fun setServiceSelect(service: Service?) {
    }

    /**
     * Shows the billed amount from the debit lookup and locks both the amount field and the
     * currency buttons, so the payment uses the debit's currency.
     */
    override fun getDebitSuccess(value: DebitResponse) {
        rlMainAmount.visibility = View.VISIBLE
        paymentAmountValue.requestFocus()
        paymentAmountValue.setText(value.amount)
        paymentAmountValue.isEnabled = false
        btnContinue.isEnabled = true
        btnContinue.setBackgroundResource(R.drawable.round_button_tranfer_enable)
        // Currency 1 highlights KHR and 0 highlights USD, the same mapping onCurrencyClick uses;
        // any other value changes no highlight but is still stored below.
        when {
            value.currency == 1 -> {
                tvUsd.setBackgroundResource(R.drawable.round_topup_amount_unselect)
                tvKhr.setBackgroundResource(R.drawable.round_topup_amount_select)
                tvUsd.isClickable = false
                tvKhr.isClickable = false
            }
        }
        when {
            value.currency == 0 -> {
                tvKhr.setBackgroundResource(R.drawable.round_topup_amount_unselect)
                tvUsd.setBackgroundResource(R.drawable.round_topup_amount_select)
                tvUsd.isClickable = false
                tvKhr.isClickable = false
            }
        }
        currency = value.currency
        currencySelected = value.currency
        transferId = value.transId
        // If Continue was requested before the debit finished, it is pressed again now that a
        // transfer id exists.
        if (isContinueButtonClicked && !transferId.isNullOrEmpty()) {
            btnContinue.performClick()
        }
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    fun getType(): Int? {
        return service?.type
    }

    override fun getPaymentInfoSuccess(info: Transaction) {
        // Status 5 is reported with the server message and the screen stays; any other status
        // moves on with the returned transaction.
        if (info.status != 5) {
            currencySelected = info.currency
            (activity as ServicesPaymentActivity).onNextScreen(info, false)
        } else {
            Toast.makeText(activity, info.message, Toast.LENGTH_SHORT).show()
        }
    }

    fun getServiceType(): String {
        // A null serviceType turns into the text "null" here, not an empty string.
        return serviceType.toString()
    }

    /**
     * Rebuilds the shown voucher list from the fetch result and restores the selection. For
     * example, with voucherCurrency 1 only currency-840 vouchers are kept, and with 116 only 116
     * vouchers, before the percent vouchers are added.
     */
    override fun getDataVoucherSuccess(groupVoucherResponse: GroupVoucherResponse, currency: String?) {
        listVoucher.clear()
        listVoucherCurrency.clear()
        when (voucherCurrency) {
            1 -> {
                listVoucherCurrency.addAll(groupVoucherResponse.voucherList.filter { it.currency == 840 })
            }
            else -> {
                listVoucherCurrency.addAll(groupVoucherResponse.voucherList.filter { it.currency == voucherCurrency })
            }
        }
        // Percent vouchers are added whatever their currency; contains skips any that the currency
        // filter has already added.
        listVoucherCurrency.addAll(groupVoucherResponse.voucherList.filter { it.voucherType == "percent" && !listVoucherCurrency.contains(it) })

        // When the user has cleared the choice (idSelect -1), the voucher from the arguments is
        // selected again. Otherwise the user's idSelect wins, which also covers the first fetch
        // where both hold the same argument value.
        if (voucherId != -1L && idSelect == -1L) {
            if (voucherId != -1L) {
                listVoucherCurrency.let {
                    for (i in it.indices) {
                        if (it[i].voucherId == voucherId) {
                            it[i].isSelect = true
                            setRequestVoucherChoose(it[i])
                        }
                    }
                }
            }
        } else {

            if (idSelect != -1L) {
                listVoucherCurrency.let {
                    for (i in it.indices) {
                        if (it[i].voucherId == idSelect) {
                            it[i].isSelect = true
                            setRequestVoucherChoose(it[i])
                        }
                    }
                }
            }
        }
        // Puts the selected voucher first before handing the list to the adapter.
        adapterVoucher.updateListData(changeItemSelectToFirst(listVoucherCurrency))
        adapterVoucher.notifyDataSetChanged()
        // The full list is stored last, so later currency switches in onCurrencyClick filter from
        // the newest fetch.
        listVoucher.addAll(groupVoucherResponse.voucherList)

    }

    private var viewCreatedCount = 0

    /**
     * Guards the afterTextChanged watchers in handleView, which runs on every onStart, so the same
     * listeners are not stacked on a view; onDestroyView clears it for the next view.
     */
    private var areInputWatchersAdded = false

    /**
     * Sets up the layout for a known or a typed merchant and for amount entry or debit lookup,
     * then wires the Continue rules. A true argument fills the merchant header from service.
     */
    private fun handleView(isSiteType: Boolean) {
        if (isSiteType) {
            llPaymentDefaultMerchant.visibility = View.VISIBLE
            llPaymentMerchant.visibility = View.VISIBLE
            viewPaymentMerchant.visibility = View.GONE
            rlMainAmount.visibility = View.GONE
            tvMerchantCodeText.text = "${service?.code}-${service?.shortName}"
            tvMerchantNamerText.text = service?.nameByLanguage()
            btnContinue.setBackgroundResource(R.drawable.round_button_tranfer_disable)
            paymentAmountValue.isEnabled = false
        }
        when {
            // Type 3 means the amount is typed directly: prepaid and postpaid buttons are hidden
            // and Continue depends on both inputs.
            service?.type == 3 -> {

                tvPrepaid.visibility = View.GONE
                if (service?.code != CHILDREN_FUND) {
                    imgLogoVip36.visibility = View.VISIBLE
                } else {
                    imgLogoVip36.visibility = View.GONE

                }
                tvPostpaid.visibility = View.GONE
                rlMainAmount.visibility = View.VISIBLE
                if (!areInputWatchersAdded) paymentAmountValue.afterTextChanged {
                    tvPrepaid.isEnabled = !it.trim().isEmpty()
                    val customerCode = editCustomerCode.text.toString()
                    btnContinue.isEnabled = !(customerCode.trim().isEmpty() || it.trim().isEmpty())
                    btnContinue.setBackgroundResource(if (btnContinue.isEnabled) R.drawable.round_button_tranfer_enable else R.drawable.round_button_tranfer_disable)

                }
            }
            else -> {
                // Other service types hide the amount until the prepaid button has fetched it
                // through the debit lookup.
                tvPrepaid.visibility = View.VISIBLE
                rlMainAmount.visibility = View.GONE
                imgLogoVip36.visibility = View.GONE
            }
        }
        // Both buttons start disabled on each onStart, and the watchers enable them once input
        // arrives.
        btnContinue.isEnabled = false
        tvPrepaid.isEnabled = false
        isEnableEditText.set(true)
        tvPrepaid.setOnClickListener {
            // Starts the debit lookup; its result arrives in getDebitSuccess, which shows the
            // amount. The buttons swap so that postpaid can hide the amount again.
            presenter.getDebit(createDebitRequest())
            tvPrepaid.visibility = View.GONE
            tvPostpaid.visibility = View.VISIBLE
        }
        tvPostpaid.setOnClickListener {
            rlMainAmount.visibility = View.GONE
            tvPrepaid.visibility = View.VISIBLE
            tvPostpaid.visibility = View.GONE
        }
        if (!areInputWatchersAdded) editCustomerCode.afterTextChanged {
            // The prepaid lookup is allowed only once a customer code is typed.
            tvPrepaid.isEnabled = !it.trim().isEmpty()
            val amount = paymentAmountValue.text.toString()
            btnContinue.isEnabled = !(amount.trim().isEmpty() || it.trim().isEmpty())
            btnContinue.setBackgroundResource(if (btnContinue.isEnabled) R.drawable.round_button_tranfer_enable else R.drawable.round_button_tranfer_disable)

        }
        areInputWatchersAdded = true
        paymentAmountValue.isEnabled = true
        // Continue goes straight to the PIN dialog when no full voucher is set, meaning voucherId
        // or currency is null or both minimum amounts are null. Percent vouchers also skip the
        // minimum check.
        btnContinue.setOnClickListener {
            when {
                (voucherRequest.voucherId == null || voucherRequest.minTransactionAmountKhr == null || voucherRequest.currency == null) && (voucherRequest.voucherId == null || voucherRequest.minTransactionAmountUsd == null || voucherRequest.currency == null) -> {
                    showPinDialog()
                }
                else -> when (voucherRequest.voucherType) {
                    "percent" -> {
                        showPinDialog()

                    }
                    else -> when {
                        (voucherRequest.currency == 840) -> when {
                            // A voucher in currency 840 compares its USD minimum with
                            // amountService: for example, a minimum of 10 and an amount of 7.5
                            // shows the minimum-payment alert instead of the PIN dialog.
                            voucherRequest.minTransactionAmountUsd!! <= amountService!! -> showPinDialog()
                            else -> navigator?.showAlertError(String.format(requireContext().getString(R.string.v_the_minium_payment_invoice), AmountFormatter2.formatAmount(voucherRequest.minTransactionAmountUsd.toString(), voucherRequest.currency!!), getString(R.string.usd)))
                        }
                        else -> when {
                            // Every other voucher currency is checked against the KHR minimum, and
                            // the alert uses the KHR label.
                            voucherRequest.minTransactionAmountKhr!! <= amountService!! -> showPinDialog()
                            else -> navigator?.showAlertError(String.format(requireContext().getString(R.string.v_the_minium_payment_invoice), AmountFormatter2.formatAmount(voucherRequest.minTransactionAmountKhr.toString(), voucherRequest.currency!!), getString(R.string.khr)))
                        }
                    }
                }
            }
        }
    }

    private fun onClickDetailBottomSheetVoucher(voucher: GroupVoucher) {
        val intent = Intent(context, DetailVoucherActivity::class.java)
        intent.putExtra(
            "ExtrasArguments",
            DetailVoucherActivity.newBundle(voucher, 2)
        )
        requireContext().startActivity(intent)
    }

    /**
     * Syncs voucherRequest and the selection flags with idSelect: a missing match, including
     * idSelect -1, clears the request and leaves nothing selected.
     */
    private fun checkDataVoucher() {
        setRequestVoucherChoose(listVoucherCurrency.find { it.voucherId == idSelect })
        listVoucherCurrency.map { it.isSelect = false }
        listVoucherCurrency.find { it.voucherId == idSelect }?.isSelect = true
        adapterVoucher.notifyDataSetChanged()
    }

    fun clickDetailInItem(groupVoucher: GroupVoucher) {

        activity?.let { hideKeyboard(it) }

        val intent = Intent(context, DetailVoucherActivity::class.java)
        intent.putExtra(
            "ExtrasArguments",
            DetailVoucherActivity.newBundle(groupVoucher, 2)
        )
        requireContext().startActivity(intent)
    }

    /**
     * Used by a card's use-now button, and only when no voucher in listVoucher is selected yet, so
     * this path never replaces an existing choice.
     */
    override fun clickUseNow(groupVoucher: GroupVoucher) {
        when {
            listVoucher.none { it.isSelect } -> {
                groupVoucher.changeSelect()
                adapterVoucher.notifyDataSetChanged()
                setRequestVoucherChoose(groupVoucher)
            }
        }
    }

    /**
     * Picked from the bottom sheet: exactly the vouchers with the same id become selected, and a
     * null id is compared as -1.
     */
    private fun onClickVoucher(voucher: GroupVoucher) {
        listVoucher.map { vc ->
            vc.isSelect = vc.voucherId ?: -1L == voucher.voucherId ?: -1L
        }
        setRequestVoucherChoose(voucher)
        // idSelect is updated only on selection; if the comparison left the voucher unselected,
        // the previous idSelect stays.
        if (voucher.isSelect) {
            idSelect = voucher.voucherId
        }
        adapterVoucher.updateListData(changeItemSelectToFirst(listVoucherCurrency))
        rvVoucher.scrollToPosition(0)
        adapterVoucher.notifyDataSetChanged()

    }

    /**
     * Copies the voucher's fields into voucherRequest, or nulls them all when the voucher is null;
     * that null state is how Continue and the payment request see no voucher.
     */
    private fun setRequestVoucherChoose(voucher: GroupVoucher? = null) {
        voucherRequest.voucherType = voucher?.voucherType
        voucherRequest.currency = voucher?.currency
        voucherRequest.voucherTransactionId = voucher?.voucherTransactionId
        voucherRequest.voucherValue = voucher?.voucherValue
        voucherRequest.voucherId = voucher?.voucherId
        voucherRequest.maxVoucherValueUsd = voucher?.maxVoucherValueUsd
        voucherRequest.maxVoucherValueKhr = voucher?.maxVoucherValueKhr
        voucherRequest.minTransactionAmountUsd = voucher?.minTransactionAmountUsd
        voucherRequest.minTransactionAmountKhr = voucher?.minTransactionAmountKhr
    }

    private fun createDebitRequest(): DebitRequest {
        return when {
            // With a known service and response, the debit uses the service's own currency and
            // code; otherwise it uses the chosen currency and the typed merchant code.
            service != null && response != null -> {
                DebitRequest(service!!.currency, service?.code, editCustomerCode.text.toString())
            }
            else -> DebitRequest(currencySelected, edtMerchantCodeDefault.text.toString(), editCustomerCode.text.toString())
        }
    }

    /**
     * Commas are removed from the amount, for example "12,000" becomes "12000". transferId is the
     * debit lookup's id, or null when none ran.
     */
    private fun createPaymentInfoRequest(pinCode: String, voucher: VoucherRequest? = null): PaymentInfoRequest {
        return when {
            service != null -> {
                val amount = paymentAmountValue.text.toString()
                val formattedAmount = removeCommas(amount)
                PaymentInfoRequest(formattedAmount, currencySelected, editCustomerCode.text.toString(), service?.code, pinCode, transferId, voucher = voucher)
            }
            else -> {
                val amount = paymentAmountValue.text.toString()
                val formatted = removeCommas(amount)
                PaymentInfoRequest(formatted, currencySelected, editCustomerCode.text.toString(), edtMerchantCodeDefault.text.toString(), pinCode, transferId, voucher = voucher)
            }
        }
    }

    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        // Runs after a PIN is entered in the dialog opened by Continue; voucherRequest is always
        // passed, even when all its fields are null. The result comes back in
        // getPaymentInfoSuccess.
        presenter.getPaymentInfo(createPaymentInfoRequest(pinCode, voucherRequest))
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the scan started by onClickScanBarCode, under request code ID_VOICE.
        if (resultCode == Activity.RESULT_OK && requestCode == ID_VOICE) {
            Intent(requireContext(), ServicePaymentFragment::class.java)
            // If data or the extra is missing, toString on null puts the text "null" into the
            // field. The amount is cleared so it is entered again for the new code.
            editCustomerCode.setText(data?.getStringExtra("REQUEST_ID_VOICE").toString())
            editCustomerCode.visibility = View.VISIBLE
            paymentAmountValue.setText("")
            isShowVoice.set(true)

        }
    }

    fun onClickScanBarCode() {
        startActivityForResult(Intent(requireContext(), ScanBarCodeActivity::class.java), ID_VOICE)
    }

    fun isEnableEditText(): ObservableBoolean {
        return isEnableEditText
    }

    fun isShowVoice(): ObservableBoolean {
        return isShowVoice
    }

    /**
     * A transaction with isFavorited 0 is marked favourite and any other value is unmarked; both
     * pass true, so onRefreshData replaces the row instead of removing it.
     */
    override fun onGetFavoriteTransaction(transaction: Transaction) {
        when {
            transaction.isFavorited == 0 -> {
                itemTransactionHandler.getUpdateTransactions(FavoriteRequest(transaction.transId, getString(R.string.favourite)),true)
            }
            else -> {
                itemTransactionHandler.getUpdateTransactions(FavoriteRequest(transaction.transId, getString(R.string.unfavourite)),true)
            }
        }
        transactionItem = transaction
    }

    /**
     * Uses the item stored by the last favourite or delete call: true refreshes that row in place
     * and false removes it.
     */
    override fun onRefreshData(isFavorited: Boolean) {
        if (isFavorited) {
            transactionItem.isFavorited
            recentAdapter.replaceItemByPosition(transactionItem)
        } else {
            recentAdapter.removeItem(transactionItem)
        }
    }

    private fun showDialogChooseVoucher(onVoucherSelected: (GroupVoucher) -> Unit, onVoucherDetail: (GroupVoucher) -> Unit) {
        // The sheet gets the shared listVoucherCurrency and the current currency; its callbacks
        // lead to onClickVoucher and onClickDetailBottomSheetVoucher.
        SeeAllVoucherBottomFragment(currencySelected,listVoucherCurrency, onVoucherSelected, onVoucherDetail).show(childFragmentManager, null)
    }

    /**
     * Switches the currency, clears the amount and rebuilds the shown vouchers from listVoucher.
     * For example, 1 keeps currency-116 vouchers plus percent ones, and any other value keeps 840
     * plus percent ones.
     */
    fun onCurrencyClick(@PaymentMarker currencySelected: Int) {
        paymentAmountValue.setText("")
        when (currencySelected) {
            1 -> {
                tvUsd.setBackgroundResource(R.drawable.round_topup_amount_unselect)
                tvKhr.setBackgroundResource(R.drawable.round_topup_amount_select)
                listVoucherCurrency.clear()
                listVoucherCurrency.addAll(listVoucher.filter { it.currency == 116 })
                listVoucherCurrency.addAll(listVoucher.filter { it.voucherType == "percent" && !listVoucherCurrency.contains(it) })

                adapterVoucher.updateListData(changeItemSelectToFirst(listVoucherCurrency))
                rvVoucher.scrollToPosition(0)
                adapterVoucher.notifyDataSetChanged()
                // No selected voucher clears the request and exactly one sets it; with two or
                // more, voucherRequest is left as it was.
                val selectedVouchers = listVoucherCurrency.filter { it.isSelect }
                when {
                    selectedVouchers.isEmpty() -> setRequestVoucherChoose(null)
                    selectedVouchers.size == 1 -> setRequestVoucherChoose(selectedVouchers.find { it.isSelect })
                }

            }
            else -> {
                tvKhr.setBackgroundResource(R.drawable.round_topup_amount_unselect)
                tvUsd.setBackgroundResource(R.drawable.round_topup_amount_select)
                listVoucherCurrency.clear()
                listVoucherCurrency.addAll(listVoucher.filter { it.currency == 840 })
                listVoucherCurrency.addAll(listVoucher.filter { it.voucherType == "percent" && !listVoucherCurrency.contains(it) })

                adapterVoucher.updateListData(changeItemSelectToFirst(listVoucherCurrency))
                adapterVoucher.notifyDataSetChanged()
                rvVoucher.scrollToPosition(0)
                val selectedVouchers = listVoucherCurrency.filter { it.isSelect }
                when {
                    selectedVouchers.isEmpty() -> setRequestVoucherChoose(null)
                    selectedVouchers.size == 1 -> setRequestVoucherChoose(selectedVouchers.find { it.isSelect })
                }
            }
        }
        // The parameter hides the field of the same name, so this.currencySelected is needed to
        // store the choice.
        this.currencySelected = currencySelected

    }
    override fun onChooseVoucherDetail(groupVoucher: GroupVoucher) {

    }

    /**
     * Toggles the chosen voucher after clearing every other one in listVoucher; deselecting it
     * resets idSelect to -1 and empties voucherRequest.
     */
    fun onChooseVoucher(groupVoucher: GroupVoucher) {
        listVoucher.map {
            if (it.voucherId ?: -1L != groupVoucher.voucherId ?: -1L) {
                it.isSelect = false
            }
        }
        groupVoucher.changeSelect()
        when (groupVoucher.isSelect) {
            true -> {
                setRequestVoucherChoose(groupVoucher)
                idSelect = groupVoucher.voucherId
            }
            else -> {
                setRequestVoucherChoose(null)
                idSelect = -1
            }
        }
        adapterVoucher.updateListData(changeItemSelectToFirst(listVoucherCurrency))
        rvVoucher.scrollToPosition(0)
        adapterVoucher.notifyDataSetChanged()
    }

    fun seeAllClick() {
        showDialogChooseVoucher({ onClickVoucher(it) }, { onClickDetailBottomSheetVoucher(it) })
    }

    /**
     * Sorts the list in place, selected vouchers first; the sort is stable, so the others keep
     * their order. The same list instance is returned.
     */
    private fun changeItemSelectToFirst(list: MutableList<GroupVoucher>): MutableList<GroupVoucher> {
        if (list.isNotEmpty() && list.size > 1) {
            list.sortByDescending { it.isSelect }
        }
        return list
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    fun getIcon() = service?.icon

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view gets new EditText objects with no watchers, so handleView must add them
        // again.
        areInputWatchersAdded = false
    }

    override fun onDestroy() {
        super.onDestroy()
        isContinueButtonClicked = false
    }

    /**
     * Groups whole digits with the locale's separator, for example "1234567" becomes "1,234,567"
     * with commas. Text that isn't a whole number gives null from toLongOrNull, and DecimalFormat
     * throws on null.
     */
    fun formatCurrency(transAmount: String): String {
        return if (transAmount.isNotBlank()) {
            val formatter = DecimalFormat("###,###,###,###,###")
            formatter.format(transAmount.toLongOrNull())
        } else {
            ""
        }
    }

    fun checkDuplicateData(listVoucherCurrency: MutableList<GroupVoucher>, groupVoucher: MutableList<GroupVoucher>?) {
        if (groupVoucher != null) {
            val resultSave: MutableList<GroupVoucher>
            val resultSave1: MutableList<GroupVoucher>
            resultSave1 = groupVoucher.filter { it.currency == voucherCurrency }.toMutableList()
            resultSave = groupVoucher.filter { it.currency == voucherCurrency }.toMutableList()
            for (i in resultSave1.indices) {
                for (j in resultSave.indices) {
                    if (resultSave1[i].voucherId == resultSave[j].voucherId) {
                    } else listVoucherCurrency.addAll(listOf(resultSave[j]))
                }
            }
        }
    }
    companion object {
        /**
         * Request code for the barcode scan result in onActivityResult.
         */
        const val ID_VOICE = 111
        private const val SERVICE = "SERVICE"
        const val SERVICE_RESPONSE = "SERVICE_RESPONSE"
        private const val TYPE_VOUCHER = "TYPE_VOUCHER"
        private const val VOUCHER_ID = "VOUCHER_ID"
        private const val SERVICE_TYPE = "SERVICE_TYPE"
        private const val CURRENCY_VOUCHER = "CURRENCY_VOUCHER"
        /**
         * Service code for which the logo and the voucher row are hidden.
         */
        private const val CHILDREN_FUND = "2004"

        fun newInstance(): ServicePaymentFragment {
            val args = Bundle()
            val fragment = ServicePaymentFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Passes its arguments through the Bundle that onAttach reads. A null voucherId or
         * currencyVoucher leaves the key out, so onAttach reads 0 for it.
         */
        fun newInstance(service: Service, response: ServiceResponse?, serviceType: String?, typeVoucher: String? = "", voucherId: Long? = -1, currencyVoucher: Int? = 0): ServicePaymentFragment {
            val args = Bundle()
            args.putSerializable(SERVICE_TYPE, serviceType)
            args.putSerializable(SERVICE, service)
            args.putSerializable(SERVICE_RESPONSE, response)
            args.putString(TYPE_VOUCHER, typeVoucher)
            voucherId?.let { args.putLong(VOUCHER_ID, it) }
            currencyVoucher?.let { args.putInt(CURRENCY_VOUCHER, it) }
            val fragment = ServicePaymentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            if (it.getSerializable(SERVICE) != null) {
                service = it.getSerializable(SERVICE) as Service
            }
            // Both fields start from the same argument, and getLong gives 0 when the key is
            // absent; only idSelect changes later.
            idSelect = it.getLong(VOUCHER_ID)
            voucherId = it.getLong(VOUCHER_ID)
            if (it.getSerializable(SERVICE_RESPONSE) != null) {
                response = it.getSerializable(SERVICE_RESPONSE) as ServiceResponse
            }
            it.getString(TYPE_VOUCHER)?.let { type -> typeScreen = type }
            // getInt gives 0 when the key is absent, which later selects KHR and the 0-currency
            // voucher filter.
            voucherCurrency = it.getInt(CURRENCY_VOUCHER)
            if (it.getSerializable(SERVICE_TYPE) != null) {
                serviceType = it.getSerializable(SERVICE_TYPE) as String?
            }
        }
        // The presenter is created here because onViewCreated and the lifecycle callbacks after it
        // call it without a null check.
        presenter = ServicePaymentTransactionPresenter(this)
        isContinueButtonClicked = false
        recentAdapter.setHandler(this)
    }
}

/**
 * Runs the callback with the field's text after each edit; a null Editable arrives as the text
 * "null". Each call adds a new listener, so repeated calls stack, which is why handleView guards
 * its calls.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}
