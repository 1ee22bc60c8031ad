/*
 * Drives a transfer to one provider bank: two layout handlers collect amount, currency and account
 * number, the continue button is enabled once the required fields are filled, and continue opens a
 * PIN dialog. On PIN entry the amount is range-checked locally, then the presenter checks the
 * transfer; success opens a confirmation screen, whose callback triggers the transfer and then a
 * success screen. Recent transactions are loaded through ItemRecentTransactionHandler, filtered to
 * this bank and shown in the adapter. Favourite and delete actions remember the touched row in
 * transactionItem so onRefreshData can update or remove it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.transaction

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ProviderTransactionFragmentBinding
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TransactionRowBinding2
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LayoutSuccessTransferToProviderBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.provider.ProviderTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.removeCommas
import com.jalrolix.vtt.vn.emoneycustomer.widget.TransactionListAdapter

class ProviderTransactionFragment : BaseFragment(),
        ProviderTransactionContract.View,
        LayoutMoneyAmountHandler.Listener,
        LayoutTargetInformationHandler.Listener,
        LayoutMoneyAmountHandler.MinorListener,
        ItemRecentTransactionHandler.Listener,
        CommonConfirmationFragment.EventListener,
        CommonSuccessFragment.EventListener {

    /**
     * Created in onAttach and released in onDestroy; any use before onAttach throws for an
     * uninitialized lateinit.
     */
    private lateinit var presenter: ProviderTransactionContract.Presenter

    /**
     * Null until onCreateView, which dereferences it with !! right after assigning it.
     */
    private var binding: ProviderTransactionFragmentBinding? = null

    /**
     * Read from the LOCAL_BANK argument in onAttach, which newInstance puts into the arguments.
     */
    override lateinit var provider: LocalBank

    /**
     * Bound by the layout and kept in step by checkEnableContinueButton after every amount or
     * account change.
     */
    val shouldEnableContinueButton = ObservableBoolean(false)

    /**
     * Taken from provider in onAttach; when false, an account number is not needed to enable
     * continue.
     */
    var shouldShowReceiverAccountNumberTextBox = true

    var targetInformationHandler: LayoutTargetInformationHandler? = null

    /**
     * Lives as long as the fragment and reports edits back through onAmountChanged and
     * onCurrencyChanged.
     */
    val layoutMoneyAmountHandler = LayoutMoneyAmountHandler(
            listener = this,
            minorListener = this
    )
    lateinit var adapter: TransactionListAdapter<ProviderTransactionFragment>

    /**
     * Reused list that is cleared and refilled on each recent-transactions result before being
     * handed to the adapter.
     */
    var dataFilter = mutableListOf<Transaction>()
    /**
     * Stays 0 in this code and is passed to the adapter as its screen type.
     */
    var fragmentType: Int = 0
    /**
     * Row last favourited, unfavourited or deleted; onRefreshData replaces or removes this item in
     * the adapter.
     */
    lateinit var transactionItem : Transaction
    private lateinit var itemRecentTransactionHandler : ItemRecentTransactionHandler

    private var amount = ""
    private var accountNumber = ""

    /**
     * Example: with the account box hidden, amount "100" alone enables continue; with it shown,
     * amount "100" and an empty account number keep it disabled.
     */
    private fun checkEnableContinueButton() {
        if (!shouldShowReceiverAccountNumberTextBox) {
            if (amount.isNotEmpty()) {
                shouldEnableContinueButton.set(true)
            } else {
                shouldEnableContinueButton.set(false)
            }
        } else {
            if (accountNumber.isNotEmpty() && amount.isNotEmpty()) {
                shouldEnableContinueButton.set(true)
            } else {
                shouldEnableContinueButton.set(false)
            }
        }
    }

    private fun getCurrencyName(): String {
        // Currency value 1 gives "KHR"; any other value, for example 2, gives "USD".
        return if(layoutMoneyAmountHandler.getCurrencyExternal() == 1) "KHR" else "USD"
    }

    private fun updateTargetInformationHint(currency: Int) {
        // Hint combines the provider's bank code with the KHR label for currency 1 and the USD
        // label otherwise.
        targetInformationHandler?.targetValueHint?.set(
                if (currency == 1) {
                    getString(
                            R.string.enter_x_y_account_number,
                            provider.bankCode,
                            getString(R.string.khr)
                    )
                } else {
                    getString(
                            R.string.enter_x_y_account_number,
                            provider.bankCode,
                            getString(R.string.usd)
                    )
                }
        )
    }

    /**
     * Wraps the checked transaction in a confirmation layout and pushes it as the next screen in
     * the host activity.
     */
    fun goToConfirmationFragment(transaction: Transaction) {
        val confirmView = DataBindingUtil.inflate<TransactionRowBinding2>(
                layoutInflater,
                R.layout.layout_confirmation_transfer_to_provider,
                null,
                false
        )

        confirmView.setTransaction(transaction)
        val view = confirmView.root

        val commonConfirmationFragment = CommonConfirmationFragment()
        commonConfirmationFragment.setLayoutToInclude(view)
        val title = getString(R.string.confirm)
        // Only requireOtp, expiredOtp and transId are copied over; transId uses !!, so a checked
        // transaction without one throws here.
        val confirmTransactionResponse = BaseTransactionResponse()
        confirmTransactionResponse.requireOtp = transaction.requireOtp
        confirmTransactionResponse.expiredOtp = transaction.expiredOtp
        confirmTransactionResponse.transId = transaction.transId!!

        // This fragment is passed along as the confirmation screen's EventListener, which is how
        // onPinEntered is reached later.
        commonConfirmationFragment.setObject(this, title, confirmTransactionResponse)

        val activity = (activity as ProviderTransferActivity)
        activity.nextScreen("", commonConfirmationFragment, true)
    }

    override fun hideLoading() {
        navigator?.hideDialogLoading()
    }

    override fun onActionError(error: BaseException) {
        navigator?.handleBaseException(error)
    }

    override fun onAmountChanged(amount: String) {
        this.amount = amount
        checkEnableContinueButton()
    }

    override fun onAttach(context: Context) {
        // Presenter is built before super.onAttach, so it already exists while the base attach
        // runs.
        presenter = ProviderTransactionPresenter(this)
        super.onAttach(context)
        // The !! throws if the fragment was not created through newInstance with a bank.
        provider = requireArguments().getParcelable(LOCAL_BANK)!!
        shouldShowReceiverAccountNumberTextBox = provider.isNeedReceiverAccountNumber()

        // Initial hint assumes KHR; onCurrencyChanged swaps it when the user picks another
        // currency.
        targetInformationHandler = LayoutTargetInformationHandler(
                this,
                getString(R.string.enter_account_number),
                ObservableField(getString(R.string.enter_x_y_account_number, provider.bankCode, getString(R.string.khr))),
                -1
        )
        targetInformationHandler?.listener = this
    }

    fun onChangeBankClick() {
        popFragment()
    }

    override fun onCheckTransferInfoSuccess(transaction: Transaction) {
        goToConfirmationFragment(transaction)
    }

    fun onContinueClick() {
        // Only opens the PIN dialog; the range check and the check request wait for onEntered.
        showPinDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ProviderTransactionFragmentBinding>(
                inflater,
                R.layout.fragment_provider_transaction,
                container,
                false
        ).apply {
            setFragment(this@ProviderTransactionFragment)
        }

        return binding!!.root
    }

    override fun onCurrencyChanged(currency: Int) {
        updateTargetInformationHint(currency)
    }


    override fun onDeleteRecentTransactionSuccess(transaction: Transaction) {
        // The false flag marks this as a removal, unlike the true sent for favourite changes in
        // onGetFavoriteTransaction.
        itemRecentTransactionHandler.getUpdateTransactions(FavoriteRequest(transaction.transId,getString(R.string.delete)),
                false)
        transactionItem = transaction
    }

    override fun onDestroy() {
        targetInformationHandler = null
        // Presenter is released before the base destroy, after the handler reference is dropped.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        (activity as ProviderTransferActivity).updateToolbarTitle("")
    }

    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        // The comma-free amount feeds both the range check and the request, so both see the same
        // value.
        val amountWithoutComma = removeCommas(amount)

        // An out-of-range amount stops here with an alert naming the provider's minimum and
        // maximum for the selected currency, and no request is sent.
        if(!provider.isAmountCashInOk(amountWithoutComma, layoutMoneyAmountHandler.getCurrencyExternal())) {
            val currencyName = getCurrencyName()
            val cashInInfo = getString(
                R.string.please_enter_amount_from_x_currency_to_y_currency,
                provider.getMinCashIn(layoutMoneyAmountHandler.getCurrencyExternal()),
                currencyName,
                provider.getMaxCashIn(layoutMoneyAmountHandler.getCurrencyExternal()),
                currencyName
            )
            navigator?.showAlertError(cashInInfo)
            return
        }

        presenter.checkTransferInfo(
                currencyExternal = layoutMoneyAmountHandler.getCurrencyExternal(),
                amount = amountWithoutComma,
                bankCode = provider.bankCode,
                accountNumber = accountNumber,
                pinCode = pinCode
        )
    }

    override fun onGetFavoriteTransaction(transaction: Transaction) {
        // isFavorited 0 sends a favourite request; any other value sends an unfavourite request.
        if (transaction.isFavorited == 0) {
            itemRecentTransactionHandler.getUpdateTransactions(
                FavoriteRequest(transaction.transId, getString(R.string.favourite)), true)
        } else {
            itemRecentTransactionHandler.getUpdateTransactions(
                FavoriteRequest(transaction.transId, getString(R.string.unfavourite)), true)
        }
        transactionItem = transaction
    }

    override fun onGetRecentTransactionsSuccess(transaction: List<Transaction>) {
        dataFilter.clear()
        // Keeps rows whose bankCode is contained in the provider's bankCode; for provider "ABCD",
        // rows with "ABCD" or "BC" both pass.
        dataFilter.addAll(transaction
            .filter { provider.bankCode.contains(it.bankCode)})
        adapter.updateListData(dataFilter)
        // Header and screen type are set after the data on every result.
        adapter.setProviderHeader(provider.icon, provider.configurations.accountNumberValidation)
        adapter.setScreenType(fragmentType)
    }

    override fun onInformationChanged(info: String) {
        this.accountNumber = info
        checkEnableContinueButton()
    }

    override fun onPinEntered(pin: String, otp: String, transId: String) {
        // The entered pin is not forwarded; only the transId from the confirmation screen and the
        // OTP reach the presenter.
        presenter.transfer(transId, otp)
    }

    override fun onRecentTransactionClick(transaction: Transaction) {
        // Prefills account, currency and formatted amount from the tapped row, then scrolls the
        // list back to its first item.
        targetInformationHandler!!.fillTransferData(transaction)
        layoutMoneyAmountHandler.onCurrencyClick(transaction.currency)
        var transAmount = NumberFormatter.formatNumber(transaction.transAmount)
        layoutMoneyAmountHandler.amount = transAmount
        view!!.findViewById<RecyclerView>(R.id.rv_transaction)
            .smoothScrollToPosition(0)
    }

    override fun onRefreshData(isFavorite: Boolean) {
        // true means a favourite change, so the row is replaced in place; false means a delete, so
        // it is removed.
        if(isFavorite) {
            adapter.replaceItemByPosition(transactionItem)
        } else {
            adapter.removeItem(transactionItem)
        }
    }

    override fun onTransferSuccess(transaction: Transaction) {
        // Builds the success layout around the finished transaction and pushes the success screen,
        // with this fragment as its event listener.
        val commonSuccessFragment = CommonSuccessFragment()
        val view = DataBindingUtil.inflate<LayoutSuccessTransferToProviderBinding>(
                layoutInflater,
                R.layout.layout_success_transfer_to_provider,
                null,
                false
        )
        view.setTransaction(transaction)
        commonSuccessFragment.setTransaction(transaction)
        commonSuccessFragment.setTypeScreen(7)
        commonSuccessFragment.setLayoutToInclude(view.root)
        commonSuccessFragment.setEventListener(this)
        val activity = (activity as ProviderTransferActivity)
        activity.nextScreen("", commonSuccessFragment, true)
    }

    override fun onViewCreated(views: View, selectedServiceType: Bundle?) {
        super.onViewCreated(views, selectedServiceType)
        // Handler gets the host activity, cast to BaseActivity, for its requests.
        itemRecentTransactionHandler = ItemRecentTransactionHandler(
            this, activity as BaseActivity
        )

        // Asks only for local-bank transfers; narrowing to this provider happens in
        // onGetRecentTransactionsSuccess.
        itemRecentTransactionHandler.getRecentTransactions(
            RecentTransactionRequest("TRANSFER_LOCAL_BANK")
        )
        // Adapter gets the header and row layouts plus the handler and this fragment, used later
        // by onGetRecentTransactionsSuccess and onRefreshData.
        adapter = TransactionListAdapter(
            R.layout.view_provider_header,
            R.layout.view_local_bank_recent_transaction,
            itemRecentTransactionHandler,
            this
        )
    }

    override fun showLoading() {
        navigator?.showDialogLoading()
    }

    /**
     * Nothing happens when the success screen exits.
     */
    override fun onSuccessScreenExit() {

    }

    companion object {
        private const val LOCAL_BANK = "LocalBank"

        /**
         * Builds the fragment with the bank stored under LOCAL_BANK, the argument onAttach reads
         * with !!.
         */
        fun newInstance(bank: LocalBank) : ProviderTransactionFragment {
            val args = Bundle()
            args.putParcelable(LOCAL_BANK, bank)
            val fragment = ProviderTransactionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
