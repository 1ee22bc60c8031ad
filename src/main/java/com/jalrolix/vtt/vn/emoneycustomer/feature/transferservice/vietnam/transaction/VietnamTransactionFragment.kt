/*
 * Runs the screen for a domestic transfer, where the user picks a bank, enters an account or a
 * contact's number, an amount, a purpose and accepts the terms before confirming with a PIN.
 * Data-binding observables hold the form state, and every change to them re-runs checkOnContinue,
 * which decides whether Continue is enabled. The presenter fetches purposes, receiver names and
 * the transfer check, then calls back into the View methods here. A successful check opens the
 * confirmation screen. Recent transactions are loaded through ItemRecentTransactionHandler, and
 * clicking one fills the form, while favourite and delete replies update the list adapter.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.transaction

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.loader.content.CursorLoader
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Bank
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.ReceiverNameRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransferVNRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PurposeItem
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ReceiverNameResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FragmentVietnamTransactionBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeDialogListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.VietnamTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.vietnam.sheetChooseBank.ChoosePurposeBottomSheet
import com.jalrolix.vtt.vn.emoneycustomer.feature.webview.WebViewActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.AmountFormatter2
import com.jalrolix.vtt.vn.emoneycustomer.widget.TransactionListAdapter

/**
 * Serves as both the presenter's View and the recent-transaction listener, so the presenter and
 * the handler call back into this fragment.
 */
class VietnamTransactionFragment : BaseFragment(), VietnamTransactionContract.View,
        ItemRecentTransactionHandler.Listener {

    /**
     * Created in onAttach before anything else uses it, so every call made from onAttach onwards
     * finds it set.
     */
    private lateinit var presenter: VietnamTransactionContract.Presenter

    //bank user choose, default null
    val mBank by lazy { ObservableField<Bank?>() }

    /**
     * Set when the user accepts the terms. It is one of the conditions checkOnContinue requires
     * before Continue is enabled.
     */
    val isAccept by lazy { ObservableBoolean(false) }

    //input transfer info default is null
    val userTransferInfo by lazy { ObservableField<String>() }

    //show transfer info default is null
    val showTransferInfo by lazy { ObservableField<String?>() }

    //input amount default is null
    val amount by lazy { ObservableField<String?>() }

    //input purpose , default is null
    val purpose by lazy { ObservableField<PurposeItem?>() }

    //name of selected purpose, default is null
    val purposeName by lazy { ObservableField<String>() }

    //input content default is null
    val content by lazy { ObservableField<String>() }

    //track status of continue button, default is disabled
    val shouldEnableContinueButton by lazy { ObservableBoolean(false) }

    //receiver currency selected
    val receiveCurrency by lazy { ObservableInt(2) }

    //sender currency selected
    val currency by lazy { ObservableInt(0) }

    //check enable decimal
    val isHasDecimal by lazy { ObservableBoolean(true) }

    //bank name
    val bankName by lazy { ObservableField<String?>() }

    //support case hide two currency
    val isTwoCurrencyReceiver by lazy { ObservableBoolean(true) }

    private val listPurpose = arrayListOf<PurposeItem>()

    private val recentTransactions = arrayListOf<Transaction>()
    lateinit var itemRecentTransactionHandler: ItemRecentTransactionHandler
    lateinit var transactionItem: Transaction

    lateinit var adapter: TransactionListAdapter<VietnamTransactionFragment>

    /**
     * When the account field loses focus and holds text while a bank is chosen, this looks up the
     * receiver name. The reply arrives in onGetDataReceiver or onGetDataReceiverError.
     */
    val onUserTransferInfoFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            if (!AmountFormatter2.isNullOrEmpty(userTransferInfo.get()) && mBank.get() != null) {
                presenter.getReceiver(ReceiverNameRequest(mBank.get()!!.benId, userTransferInfo.get()!!))
            }
        }
    }

    companion object {

        private const val PERMISSION_CODE = 100
        private const val PICK_CONTACT_REQUEST_CODE = 222
        private const val BANK = "Bank"

        /**
         * The bank is stored in the arguments only when one is given. onAttach reads it back under
         * the same BANK key.
         */
        fun newInstance(mBank: Bank? = null): VietnamTransactionFragment =
                VietnamTransactionFragment().apply {
                    if (mBank != null) {
                        arguments = Bundle().apply {
                            putParcelable(BANK, mBank)
                        }
                    }
                }
    }

    /**
     * Registered once, in onViewCreated. currency and receiveCurrency are not observed here, which
     * is why their click handlers call checkOnContinue themselves.
     */
    private fun addOnCheckRealtime() {
        isAccept.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = checkOnContinue()
        })

        onPropertyCheck(
                mBank,
                purpose,
                userTransferInfo,
                amount,
                content,
                purposeName
        )
    }

    /**
     * Continue is enabled only when a bank, a non-blank account, a non-blank amount, a purpose and
     * acceptance are all present, and receiveCurrency is not -1. Content is not required.
     */
    private fun checkOnContinue() {
        shouldEnableContinueButton.set(
                mBank.get() != null &&
                        !userTransferInfo.get().isNullOrBlank() &&
                        !amount.get().isNullOrBlank() &&
                        purpose.get() != null &&
                        isAccept.get() &&
                        receiveCurrency.get() != -1
        )
    }

    /**
     * Adds the same recompute callback to every field passed in, so an edit to any of them
     * refreshes the button state.
     */
    private fun onPropertyCheck(vararg fields: ObservableField<out Any?>) {
        fields.map { field ->
            field.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) = checkOnContinue()
            })
        }
    }

    /**
     * The bank picked in the dialog goes through the private overload with isChangeBank false, so
     * receiveCurrency is reset to 2.
     */
    fun onChangeBank() {
        (activity as VietnamTransferActivity).showDialogChooseBank({
            onChangeBank(it)
        })
    }

    /**
     * The same tag is given to the confirmation fragment and to nextScreen, and the fragment is
     * added to the back stack so Back returns to this form.
     */
    override fun onCheckVnTransferInfoSuccess(transaction: Transaction, transferVNRequest: TransferVNRequest) {
        (activity as VietnamTransferActivity).let {
            val confirmFragment = ConfirmationFragment.newInstance(transaction, transferVNRequest).apply {
                this.setFragmentTagToBeDisplay("vietnam_transfer_info")
            }

            it.nextScreen(
                    title = "",
                    fragment = confirmFragment,
                    addToBackStack = true,
                    tag = "vietnam_transfer_info"
            )
        }
    }

    /**
     * The sheet shows whatever onGetPurposeSuccess last stored in listPurpose. Choosing an item
     * sets both the purpose object and its displayed name.
     */
    fun onChoosePurpose() {
        //show popup choose purpose
        ChoosePurposeBottomSheet(listPurpose) {
            purpose.set(it)
            purposeName.set(it.name)
        }.apply {
            show(
                    this@VietnamTransactionFragment.childFragmentManager,
                    null
            )
        }
    }

    /**
     * Nothing happens when no bank is chosen. The PIN dialog is shown under the tag
     * "PinCodeInputDialog", and onEntered finds it by that same tag to dismiss it, so the two
     * strings must match.
     */
    fun onContinueClicked() {
        mBank.get()?.let { bank ->
            PinCodeConfirmationDialogFragment(
                    object : PinCodeDialogListener {
                        override fun onEntered(pinCode: String) {
                            // dismissAllowingStateLoss closes the dialog even if the fragment
                            // state has already been saved.
                            this@VietnamTransactionFragment.childFragmentManager.findFragmentByTag("PinCodeInputDialog")?.let {
                                (it as PinCodeConfirmationDialogFragment).dismissAllowingStateLoss()
                            }

                            // The amount is sent with its grouping commas stripped and its decimal
                            // point kept, e.g. "1,500.25" is sent as "1500.25". A missing amount is
                            // sent as "0".
                            presenter.checkVnTransferInfo(
                                    receiveCurrency.get(),
                                    userTransferInfo.get() ?: "",
                                    currency.get(),
                                    getAmount(amount.get() ?: "0"),
                                    purpose.get()?.id ?: "",
                                    content.get() ?: "",
                                    pinCode,
                                    bank
                            )
                        }
                    }
            ).apply { show(this@VietnamTransactionFragment.childFragmentManager, "PinCodeInputDialog") }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is handed this fragment, so the layout can read the observables and call the
        // click methods above.
        val binding = DataBindingUtil.inflate<FragmentVietnamTransactionBinding>(inflater, R.layout.fragment_vietnam_transaction, container, false).apply {
            this.setFragment(this@VietnamTransactionFragment)
        }

        return binding.root
    }


    /**
     * currency is not among the fields passed to onPropertyCheck, so the button state is
     * recomputed here. The currency callback from onViewCreated also updates isHasDecimal.
     */
    fun onCurrencyClick(currency: Int) {
        this.currency.set(currency)
        checkOnContinue()
    }

    fun onReceiveCurrencyClick(currency: Int) {
        receiveCurrency.set(currency)
        checkOnContinue()
    }

    //PRIVATE

    private fun getAmount(amount: String): String {
        // The field groups thousands with ",", so "1,500.25" becomes "1500.25".
        return amount.replace(",","")
    }

    /**
     * If the bank is two-currency and the call comes from a recent transaction, receiveCurrency
     * becomes -1, which forces the user to pick one again before continuing. Any other call resets
     * it to 2.
     */
    private fun onChangeBank(bank: Bank, isChangeBank: Boolean = false) {
        mBank.set(bank)
        bankName.set(bank.code)
        isTwoCurrencyReceiver.set(bank.isTwoCurrency)
        if (bank.isTwoCurrency && isChangeBank) {
            receiveCurrency.set(-1)
        } else {
            receiveCurrency.set(2)
        }
    }


    override fun onActionError(error: BaseException) = handleBaseExceptionAndShowDialog(error)

    /**
     * Handles only a successful contact pick while attached. The first row's phone number is kept
     * as digits alone, for example "+1 (555) 010-2000" becomes "15550102000", and this fills the
     * account field.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((activity != null) && (requestCode == PICK_CONTACT_REQUEST_CODE) && (resultCode == Activity.RESULT_OK)) {
            val uri = data?.data
            val cursorLoader = CursorLoader(activity!!, uri!!, null, null, null, null)
            val cursor = cursorLoader.loadInBackground()

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val contactNumberIndex =
                            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    val contactNumberStr = cursor.getString(contactNumberIndex)
                    if (contactNumberStr != null) {
                        val contactNumber = contactNumberStr.trim().replace("[^0-9]".toRegex(), "")
                        userTransferInfo.set(contactNumber)
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close()
            }
        }
    }

    /**
     * This sets only mBank from the arguments, without bankName or isTwoCurrencyReceiver. Because
     * the field callbacks are added later in onViewCreated, this set does not recompute the
     * button.
     */
    override fun onAttach(context: Context) {
        presenter = VietnamTransactionPresenter(this)
        super.onAttach(context)
        presenter.getPurpose()

        arguments?.let {
            it.getParcelable<Bank>(BANK)?.let { it ->
                mBank.set(it)
            }
        }
    }

    /**
     * Sends the delete request with false, so the later onRefreshData removes the stored item
     * instead of replacing it.
     */
    override fun onDeleteRecentTransactionSuccess(transaction: Transaction) {
        itemRecentTransactionHandler.getUpdateTransactions(FavoriteRequest(transId = transaction.transId, type = getString(R.string.delete)), false)
        // transactionItem is the item that onRefreshData later removes or replaces.
        transactionItem = transaction
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        (activity as VietnamTransferActivity).updateToolbarTitle("")
    }

    /**
     * Shows the name the presenter resolved for the bank and account that were entered.
     */
    override fun onGetDataReceiver(data: ReceiverNameResponse) {
        showTransferInfo.set(data.receiverName)
    }

    override fun onGetDataReceiverError(error: BaseException) {
        // Error and set default back
        showTransferInfo.set("")
    }


    /**
     * Toggles the favourite state. A transaction with isFavorited 0 gets the favourite request,
     * and any other value gets the unfavourite request. Passing true makes onRefreshData replace
     * the item in place.
     */
    override fun onGetFavoriteTransaction(transaction: Transaction) {
        if (transaction.isFavorited == 0) { // un-favorite item
            itemRecentTransactionHandler.getUpdateTransactions(FavoriteRequest(transId = transaction.transId, type = getString(R.string.favourite_transaction)), true)
        } else { // favorite item
            itemRecentTransactionHandler.getUpdateTransactions(FavoriteRequest(transId = transaction.transId, type = getString(R.string.unfavourite)), true)
        }
        transactionItem = transaction
    }

    /**
     * Replaces the whole list, so a repeated reply never leaves duplicates.
     */
    override fun onGetPurposeSuccess(purposes: List<PurposeItem>) {
        listPurpose.clear()
        listPurpose.addAll(purposes)
    }


    /**
     * The adapter is updated only inside the activity's callback, after compareAndSetAvatar has
     * processed the list.
     */
    override fun onGetRecentTransactionsSuccess(transaction: List<Transaction>) {
        (activity as VietnamTransferActivity).compareAndSetAvatar(transaction) {
            adapter.updateListData(transaction)
            Log.d("listTransaction", Gson().toJson(transaction))
        }
    }

    /**
     * If the permission is granted, the contact picker opens at once. If a rationale is due, a
     * dialog asks first and requests the permission on Yes. Otherwise the permission is requested
     * directly.
     */
    fun onImageClick() {
        activity?.let { it ->
            when {
                ContextCompat.checkSelfPermission(
                        it, Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    startReadContactActivity()
                }
                ActivityCompat.shouldShowRequestPermissionRationale(it, Manifest.permission.READ_CONTACTS) -> {
                    AlertDialog.Builder(activity)
                            .setTitle("Permission Request")
                            .setMessage("We need to access your contact")
                            .setCancelable(false)
                            .setPositiveButton(android.R.string.yes) { _, _ ->
                                ActivityCompat.requestPermissions(
                                        it,
                                        arrayOf(Manifest.permission.READ_CONTACTS),
                                        PERMISSION_CODE
                                )
                            }
                            .setIcon(R.mipmap.ic_term_of_use)
                            .show()
                }
                else -> {
                    ActivityCompat.requestPermissions(
                            it,
                            arrayOf(Manifest.permission.READ_CONTACTS),
                            PERMISSION_CODE
                    )
                }
            }
        }
    }

    /**
     * The amount is cut to a whole number, for example "1500.75" becomes 1500.75, then 1500, then
     * "1500". The bank is switched with isChangeBank true, and the receiver name is looked up for
     * the account that was filled in.
     */
    override fun onRecentTransactionClick(transaction: Transaction) {
        userTransferInfo.set(transaction.bankAccountNumber)
        amount.set(transaction.transAmount.toDouble().toInt().toString())
        (activity as VietnamTransferActivity).getBankFromBankCode(transaction.bankId)?.let {
            onChangeBank(it, true)
        }
        currency.set(transaction.currency)
        mBank.get()?.let { bank ->
            presenter.getReceiver(ReceiverNameRequest(bank.benId, userTransferInfo.get()!!))
        }
        // Scrolls the list back to the top, where the form header is.
        view!!.findViewById<RecyclerView>(R.id.rcv).smoothScrollToPosition(0)
    }

    /**
     * true replaces the stored transactionItem in place, and false removes it. Either way,
     * transactionItem must have been set by the favourite or delete handler first.
     */
    override fun onRefreshData(isFavorite: Boolean) {
        if (isFavorite) {
            adapter.replaceItemByPosition(transactionItem)
        } else {
            adapter.removeItem(transactionItem)
        }
    }

    /**
     * The handler must exist before the adapter, because the adapter receives it for item clicks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //handle event when user click on transaction item
        itemRecentTransactionHandler = ItemRecentTransactionHandler(this, activity as BaseActivity)

        //get recent transfer
        itemRecentTransactionHandler.getRecentTransactions(RecentTransactionRequest("TRANSFER_VIETNAM_MB"))

        //handle adapter
        adapter = TransactionListAdapter(
                R.layout.view_vietnam_transaction_header,
                R.layout.view_vietnam_recent_transaction,
                itemRecentTransactionHandler,
                this
        )

        // Decimals are allowed only while currency is 0. For example, setting currency to 1 makes
        // isHasDecimal false.
        currency.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                this@VietnamTransactionFragment.isHasDecimal.set(currency.get() == 0)
            }
        })

        addOnCheckRealtime()
    }

    /**
     * Picks the terms page by the presenter's language. "km" and "vi" have their own pages, and
     * any other value gets the English page.
     */
    fun openTermScreen() {
        requireContext().let {
            val url = when (presenter.currentLanguage) {
                "km" -> "http://media.provider.example:8696/mg/html/KH_provision.html"
                "vi" -> "http://media.provider.example:8696/mg/html/VN_provision.html"
                else -> "http://media.provider.example:8696/mg/html/EN_provision.html"
            }
            WebViewActivity.open(it, null to url)
        }
    }

    override fun showLoading() = showDialogLoading()

    override fun hideLoading() = hideDialogLoading()

    /**
     * The value returned comes from currency, not receiveCurrency.
     */
    override fun getReceiverCurrency(): Int = currency.get()

    /**
     * The picker is limited to phone entries so that onActivityResult can read the NUMBER column.
     */
    private fun startReadContactActivity() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        // When visible, the fragment starts the picker itself, so the result comes back to this
        // fragment's onActivityResult. Otherwise the activity starts it.
        if (isVisible) {
            startActivityForResult(intent, PICK_CONTACT_REQUEST_CODE)
        } else {
            activity?.startActivityForResult(intent, PICK_CONTACT_REQUEST_CODE)
        }
    }

}
