/*
 * Screen for entering an amount and a receiver account for a transfer or cash-in with one local
 * bank, then sending the entered data for checking and moving to a confirmation screen. `onAttach`
 * reads the bank, optional KHQR data and a type string from the arguments and builds the
 * account-number handler. `onViewCreated` then fills the form from KHQR data, loads recent
 * transactions into the list adapter and wires the card-type sheet. Amount and account text arrive
 * through handler callbacks and gate the continue button. After a PIN is entered, `onEntered`
 * checks the amount limits locally and picks a presenter check; a success callback opens
 * `ConfirmationFragment`.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.transaction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ServiceResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CardTypeSelectionBinding
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LocalBankTransactionFragmentBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashOutActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.transaction.afterTextChanged
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.localbank.LocalBankTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.removeCommas
import com.jalrolix.vtt.vn.emoneycustomer.util.formatNumber
import com.jalrolix.vtt.vn.emoneycustomer.widget.TransactionListAdapter
import khqr.sdk.network.model.KHQRNetwork

/**
 * Implements the presenter's view contract and the listener interfaces of the money,
 * target-information and recent-transaction handlers, so those helpers report back through the
 * overrides below.
 */
class LocalBankTransactionFragment : BaseFragment(), LocalBankTransactionContract.View, LayoutMoneyAmountHandler.Listener, LayoutTargetInformationHandler.Listener, LayoutMoneyAmountHandler.MinorListener, ItemRecentTransactionHandler.Listener {

     /**
      * Set in `onAttach` from the arguments, so any use before attach throws an
      * uninitialized-property error.
      */
     override lateinit var bank: LocalBank
    private lateinit var presenter: LocalBankTransactionContract.Presenter
    /**
     * Starts at 0 and is handed to the adapter after every recent-transaction load.
     */
    var fragmentType: Int = 0
    var targetInformationHandler: LayoutTargetInformationHandler? = null
    /**
     * Written by the delete and favourite callbacks and read in `onRefreshData`; a refresh before
     * either has run would throw.
     */
    lateinit var transactionItem: Transaction
    private lateinit var itemRecentTransactionHandler: ItemRecentTransactionHandler
    private lateinit var binding: LocalBankTransactionFragmentBinding
    /**
     * Recent transactions that match this bank; cleared and refilled on each load.
     */
    var dataFilter = mutableListOf<Transaction>()
    val shouldShowLoanPaymentOption = ObservableBoolean(true)
    /**
     * Raw amount text from the money handler, which may hold thousands separators; `onEntered`
     * strips commas before use.
     */
    private var amount = ""
    lateinit var adapter: TransactionListAdapter<LocalBankTransactionFragment>
    /**
     * Taken from the bank in `onAttach`; when false, only an amount is needed to continue.
     */
    var shouldShowReceiverAccountNumberTextBox = true
    private var accountNumber = ""
    /**
     * The header `EditText` already given a text listener, so a rebind of the same view does not
     * add a second listener.
     */
    private var accountInfoNumberField: EditText? = null
    private var qrData : QrInfoResponse? = null
    private var bankQr : LocalBank? = null
    private lateinit var cardTypeSelectionDialog: BottomSheetDialog
    /**
     * Account-info kind chosen in the card-type sheet; it starts at 2 and is passed to both ACLEDA
     * checks.
     */
    val accountInfoType: ObservableInt = ObservableInt(2)
    /**
     * Transfer type from the arguments; only `"KHQR_LOCAL_BANK"` turns on the QR prefill in
     * `onViewCreated`.
     */
    private val type: ObservableField<String> by lazy { ObservableField("") }

    val shouldEnableContinueButton = ObservableBoolean(false)
    /**
     * Built at field initialisation with this fragment as both listeners; its currency code 1
     * means KHR and any other value means USD (see `getCurrencyName`).
     */
    val layoutMoneyAmountHandler: LayoutMoneyAmountHandler = LayoutMoneyAmountHandler(this, minorListener = this)

    override fun onAmountChanged(amount: String) {
        this.amount = amount
        checkEnableContinueButton()
    }

    override fun onInformationChanged(info: String) {
        accountNumber = info
        checkEnableContinueButton()
    }

    override fun onCurrencyChanged(currencyType: Int) {
        updateTargetInformationHint(currencyType)
    }

    /**
     * The button is on when the amount is non-empty and, where the account box is shown, the
     * account is non-empty too. For example, amount "1,000" with account "" gives false when the
     * box is shown and true when it is hidden.
     */
    private fun checkEnableContinueButton() {
        if (!shouldShowReceiverAccountNumberTextBox) {
            if (amount.isNotEmpty()) {
                shouldEnableContinueButton.set(true)
            } else {
                shouldEnableContinueButton.set(false)
            }
        } else {
            if (accountNumber.isEmpty() || amount.isEmpty()) {
                shouldEnableContinueButton.set(false)
            } else {
                shouldEnableContinueButton.set(true)
            }
        }
    }

    /**
     * Drops the handler reference and then lets the presenter release its work before the base
     * class tears down.
     */
    override fun onDestroy() {
        targetInformationHandler = null
        presenter.onDestroy()
        super.onDestroy()
    }


    /**
     * The presenter is created before `super.onAttach`. The `!!` throws if the arguments lack a
     * bank. The hint starts with KHR, and `updateTargetInformationHint` changes it when the
     * currency changes.
     */
    override fun onAttach(context: Context) {
        presenter = LocalBankTransactionPresenter(this)
        super.onAttach(context)
        val bankData = arguments?.getParcelable<LocalBank>(LOCAL_BANK)!!
        bank = bankData
        qrData = arguments?.getSerializable(KHQR_INFORM) as QrInfoResponse?
        type.set(arguments?.getString(TYPE_TRANSFER))
        shouldShowReceiverAccountNumberTextBox = bankData.isNeedReceiverAccountNumber()
        val hint = ObservableField(getString(R.string.enter_x_y_account_number, bankData.bankCode, getString(R.string.khr)))
        targetInformationHandler = LayoutTargetInformationHandler(
                this, getString(R.string.enter_account_number), hint, -1
        )
        targetInformationHandler?.listener = this
    }

    /**
     * Used only to fill the currency names in the amount-range alert.
     */
    private fun getCurrencyName(): String {
        return if (layoutMoneyAmountHandler.getCurrencyExternal() == 1) {
            "KHR"
        } else {
            "USD"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Gives the layout binding a reference to this fragment.
        binding = DataBindingUtil.inflate<LocalBankTransactionFragmentBinding>(inflater, R.layout.fragment_local_bank_transaction, container, false).apply {
            setFragment(this@LocalBankTransactionFragment)
        }
        return binding.root
    }

    /**
     * Runs after the PIN dialog opened by `onContinueClick`. `bank.cashType` chooses the path: any
     * value other than "in" is a transfer, checked with `isAmountOk`; "in" is a cash-in, checked
     * with `isAmountCashInOk`. An amount outside the range shows an alert and returns before the
     * presenter is called. Otherwise ACLEDA banks use their own check with `accountInfoType`, and
     * other banks use the generic check with `bankCode`.
     */
    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        // Example: "1,500" becomes "1500" before the limit checks and the request.
        val amountString = removeCommas(amount)
        if(bank.cashType != "in"){
            if(!bank.isAmountOk(amountString , layoutMoneyAmountHandler.getCurrencyExternal())){
                val currencyName = getCurrencyName()
                navigator?.showAlertError(
                    getString(
                    R.string.please_enter_amount_from_x_currency_to_y_currency,
                    bank.getMinCashIn(layoutMoneyAmountHandler.getCurrencyExternal()), currencyName,
                    bank.getMaxCashIn(layoutMoneyAmountHandler.getCurrencyExternal()), currencyName))
                return
            }
            if (bank.isAcledaBank()){
                presenter.checkAcledaTransferInfo(amountString, layoutMoneyAmountHandler.getCurrencyExternal(),
                        accountNumber, accountInfoType.get(), pinCode)
            } else {
                presenter.checkLocalBankTransferInfo(layoutMoneyAmountHandler.getCurrencyExternal(), amountString,
                        bank.bankCode, accountNumber, pinCode)
            }
        } else {
            if (!bank.isAmountCashInOk(amountString, layoutMoneyAmountHandler.getCurrencyExternal())) {
                val currencyName = getCurrencyName()
                navigator?.showAlertError(getString(R.string.please_enter_amount_from_x_currency_to_y_currency,
                        bank.getMinCashIn(layoutMoneyAmountHandler.getCurrencyExternal()), currencyName,
                        bank.getMaxCashIn(layoutMoneyAmountHandler.getCurrencyExternal()), currencyName))
                return
            }
            if (bank.isAcledaBank()) {
                presenter.checkAcledaCashInInfo(amountString, layoutMoneyAmountHandler.getCurrencyExternal(),
                        accountNumber, accountInfoType.get(), pinCode)

            } else {
                navigator?.showAlertError("TO BE DEFINED !")
            }
        }
    }

    /**
     * Both presenter success callbacks lead to the same confirmation step.
     */
    override fun onCheckAcledaCashInInfoSuccess(transaction: Transaction) {
        goToConfirmationFragment(transaction)
    }

    override fun onCheckLocalTransferInfoSuccess(transaction: Transaction) {
        goToConfirmationFragment(transaction)
    }

    /**
     * For a KHQR transfer, the account and amount come from `qrData`; a missing value becomes "".
     * The QR currency code becomes 0 for USD and 1 for KHR, and any other or missing code falls
     * back to 0.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val typeString = type.get()

        if (typeString == "KHQR_LOCAL_BANK"){

            if (qrData?.account != null)
                targetInformationHandler?.targetValue = qrData?.account.toString() else targetInformationHandler?.targetValue = ""

            if(qrData?.transactionAmount != null)
                layoutMoneyAmountHandler.amount = qrData?.transactionAmount.toString() else layoutMoneyAmountHandler.amount = ""

            layoutMoneyAmountHandler.currency.set(when {
                qrData?.dataKHQR?.transactionCurrency == KHQRNetwork.KHQRCurrency.USD.code -> 0
                qrData?.dataKHQR?.transactionCurrency == KHQRNetwork.KHQRCurrency.KHR.code -> 1
                else -> 0})

        }

        // The loan-payment option shows only when the bank has a non-empty payment-collection
        // code, which `onLoanPaymentClicked` sends on.
        shouldShowLoanPaymentOption.set(bank.configurations.paymentCollectionEnabledWithCode.isNotEmpty())
        itemRecentTransactionHandler = ItemRecentTransactionHandler(this, activity as BaseActivity)
        // Cash-in banks load the ACLEDA cash-in history; every other `cashType` loads the
        // local-bank transfer history. The result comes back in `onGetRecentTransactionsSuccess`.
        itemRecentTransactionHandler.getRecentTransactions(
                if (bank.cashType != "in")
            RecentTransactionRequest("TRANSFER_LOCAL_BANK")
        else RecentTransactionRequest("TRANSFER_LOCAL_BANK_ACLEDA_IN"))
        adapter = TransactionListAdapter<LocalBankTransactionFragment>(headerLayout = R.layout.view_local_bank_header,
                itemLayout = R.layout.view_local_bank_recent_transaction,
                itemRecentTransactionHandler = itemRecentTransactionHandler,
                listener = this)
        // This field writes straight into accountNumber, which is what checkEnableContinueButton
        // and onEntered read. It stands in the list's header, so it is hooked once the adapter has
        // laid the header out (once per field view, not on each bind).
        if (bank.isAcledaBank()) {
            adapter.setOnBindHeaderListener(object : TransactionListAdapter.OnBindHeaderListener {
                override fun onBindHeader(headerViewHolder: View) {
                    val field = headerViewHolder.findViewById<EditText>(R.id.et_account_info_number)
                    if (field === accountInfoNumberField) return
                    accountInfoNumberField = field
                    field.afterTextChanged {
                        accountNumber = it
                        checkEnableContinueButton()
                    }
                }
            })
        }
        setupCardTypeSelection()
    }

    /**
     * The sheet is built here, so `showCardTypeSelectionDialog`, `dismissCardTypeSelectionDialog`
     * and `onChangeAccountInfoTypeClick` need `onViewCreated` to have run first. Binding this
     * fragment into the sheet's layout gives it access to those methods.
     */
    private fun setupCardTypeSelection() {
        cardTypeSelectionDialog = BottomSheetDialog(requireContext(), R.style.FilterDateOptionTheme)
        val dialogLayout: View by lazy {
            LayoutInflater.from(context).inflate(R.layout.view_card_type_selection, null)
        }
        val viewCardTypeBinding: CardTypeSelectionBinding by lazy { CardTypeSelectionBinding.bind(dialogLayout) }
        viewCardTypeBinding.setFragment(this)
        cardTypeSelectionDialog.setContentView(dialogLayout)
    }


    /**
     * Fills the account from a past transaction, switches the currency to match, shows its amount
     * formatted, and scrolls the list back to its first position.
     */
    override fun onRecentTransactionClick(transaction: Transaction) {
        targetInformationHandler!!.fillTransferData(transaction)
        layoutMoneyAmountHandler.onCurrencyClick(transaction.getCurrency())
        layoutMoneyAmountHandler.amount = formatNumber(transaction.transAmount)
        view!!.findViewById<RecyclerView>(R.id.rv_transaction_list_view).smoothScrollToPosition(0)
    }

    /**
     * Keeps a transaction when its bank code is a substring of this bank's code. For example, a
     * bank code of "ABCX" keeps entries coded "ABC", and an empty transaction code matches any
     * bank. Bank icon, validation settings and `fragmentType` are refreshed with each load.
     */
    override fun onGetRecentTransactionsSuccess(transaction: List<Transaction>) {
        dataFilter.clear()
        val data = mutableListOf<Transaction>()
        transaction.forEach {
            if (bank.bankCode.contains(it.getBankCode()))
            data.add(it)
        }
        dataFilter.addAll(data)
        adapter.updateListData(dataFilter)
        adapter.updateBankInfo(bank.icon, bank.configurations.accountNumberValidation)
        adapter.setFragmentType(fragmentType)
    }

    /**
     * Sends a delete request with the refresh flag false, so `onRefreshData` removes the stored
     * transaction.
     */
    override fun onDeleteRecentTransactionSuccess(transaction: Transaction) {
        itemRecentTransactionHandler.getUpdateTransactions(FavoriteRequest(transaction.getTransId(), getString(R.string.delete)), false)
        transactionItem = transaction
    }

    override fun onGetServiceCodeDetailSuccess(response: ServiceResponse) {
        val intent = Intent(activity, ServicesPaymentActivity::class.java)
        intent.putExtra("SERIVICE_ITEM_SELECTED", response.servicePaymentInfo)
        intent.putExtra("SERVICE_RESPONSE", response)
        startActivity(intent)
    }

    /**
     * `isFavorited` 0 sends a favourite request and any other value sends an unfavourite request.
     * Both use flag true, so `onRefreshData` replaces the item in place.
     */
    override fun onGetFavoriteTransaction(transaction: Transaction) {
        if (transaction.isFavorited == 0) {
            itemRecentTransactionHandler.getUpdateTransactions(FavoriteRequest(transaction.getTransId(), getString(R.string.favourite)), true)
        } else itemRecentTransactionHandler.getUpdateTransactions(FavoriteRequest(transaction.getTransId(), getString(R.string.unfavourite)), true)
        transactionItem = transaction
    }

    override fun onRefreshData(isFavorite: Boolean) {
        if (isFavorite) {
            adapter.replaceItemByPosition(transactionItem)
        } else adapter.removeItem(transactionItem)
    }

    fun onChangeBankClick() {
        popFragment()
    }

    fun onLoanPaymentClicked() {
        presenter.getServiceCodeDetail(bank.configurations.paymentCollectionEnabledWithCode)
    }

    fun onContinueClick() {
        showPinDialog()
    }

    fun showCardTypeSelectionDialog() {
        cardTypeSelectionDialog.show()
    }

    fun dismissCardTypeSelectionDialog() {
        cardTypeSelectionDialog.dismiss()
    }

    /**
     * Saves the chosen account-info kind for the ACLEDA checks and closes the sheet.
     */
    fun onChangeAccountInfoTypeClick(type: Int){
        accountInfoType.set(type)
        cardTypeSelectionDialog.dismiss()
    }

    override fun showLoading() {
        navigator?.showDialogLoading()
    }

    override fun hideLoading() {
        navigator?.hideDialogLoading()
    }

    override fun onActionError(error: BaseException) {
        navigator?.handleBaseException(error)
    }

    /**
     * Rebuilds the account-number hint for the new currency: 1 gives the KHR text and any other
     * code gives the USD text.
     */
    private fun updateTargetInformationHint(currencyType: Int) {
        targetInformationHandler?.targetValueHint?.set(
                if (currencyType == 1) getString(R.string.enter_x_y_account_number, bank.bankCode, getString(R.string.khr))
                else getString(R.string.enter_x_y_account_number, bank.bankCode, getString(R.string.usd)))
    }
    /**
     * Only the two known host activities get the confirmation screen; under any other host nothing
     * happens.
     */
    fun goToConfirmationFragment(transaction: Transaction) {
        val fragment = ConfirmationFragment.newInstance(transaction)
        fragment.setFragmentTagToBeDisplay(LOCAL_BANK)
        val ac = activity
        when (ac) {
            is LocalBankTransferActivity -> {
                ac.nextScreen("", fragment, true, LOCAL_BANK)
            }
            is CashOutActivity -> {
                ac.nextScreen("", fragment, true, LOCAL_BANK)
            }
        }
    }

    /**
     * Resets the toolbar title for the host: empty under the transfer activity and the cash-out
     * title under the cash-out activity.
     */
    override fun onDetach() {
        super.onDetach()
        val ac = activity
        when (ac) {
            is LocalBankTransferActivity -> {
                ac.updateToolbarTitle("")
            }
            is CashOutActivity -> {
                ac.updateToolbarTitle(getString(R.string.cash_out))
            }
        }
    }

    /**
     * Argument keys shared by the factories and `onAttach`; `LOCAL_BANK` also serves as the tag
     * for the confirmation screen.
     */
    companion object {
        private const val LOCAL_BANK = "LocalBank"
        private const val KHQR_INFORM = "KHQRInform"
        private const val TYPE_TRANSFER = "TypeTransfer"

        /**
         * Passes no QR data and no type, so `type` holds null and the KHQR prefill is skipped.
         */
        fun newInstance(bank: LocalBank): LocalBankTransactionFragment {
            val args = Bundle()
            args.putParcelable(LOCAL_BANK, bank)
            val fragment = LocalBankTransactionFragment()
            fragment.arguments = args
            return fragment
        }
        /**
         * A null `qrInfo` with type "KHQR_LOCAL_BANK" still takes the prefill path, leaving
         * account and amount empty and currency 0.
         */
        fun newInstance(qrInfo: QrInfoResponse? = null, bankQr: LocalBank, type: String): LocalBankTransactionFragment {
            val args = Bundle()
            args.putParcelable(LOCAL_BANK, bankQr)
            args.putSerializable(KHQR_INFORM, qrInfo)
            args.putString(TYPE_TRANSFER, type)
            val fragment = LocalBankTransactionFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
