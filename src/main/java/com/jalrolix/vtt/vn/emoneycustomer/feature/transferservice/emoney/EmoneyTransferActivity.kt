/*
 * Runs an e-money or cash transfer screen and, when QR data marks an online payment, a QR payment
 * flow. onCreate reads the option and optional QR info from the "ExtrasArguments" bundle,
 * pre-fills and locks form fields, and loads recent transactions into the adapter. onContinueClick
 * stores the form values and opens the PIN dialog, and onEntered passes them to the presenter, so
 * onEntered depends on onContinueClick having run first. Presenter callbacks then open a
 * confirmation or success fragment, or show an error.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.EmoneyTransferBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTransferHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toIntegerString
import com.jalrolix.vtt.vn.emoneycustomer.widget.TransactionListAdapter

class EmoneyTransferActivity : BaseTransferServiceActivity(), LayoutTransferHandler.Listener,
    EmoneyTransferContract.View, ItemRecentTransactionHandler.Listener {

    /**
     * 0 means transfer to an e-money account and 1 means cash transfer; it picks the toolbar title
     * and the recent-transaction request type in onCreate.
     */
    override var emoneyTransferOption = 0
    /**
     * Set by the favourite and delete callbacks and read by onRefreshData to find the row to
     * update; reading it before either callback has run throws.
     */
    lateinit var transactionItem: Transaction
    private lateinit var presenter: EmoneyTransferContract.Presenter
    lateinit var layoutTransferHandler: LayoutTransferHandler
    lateinit var adapter: TransactionListAdapter<EmoneyTransferActivity>
    /**
     * Stays null unless the bundle carried QR info, and isOnlinePayment depends on it.
     */
    private var qrInfo: QrInfoResponse? = null

    companion object {
        private const val EMONEY_TRANSFER_OPTION = "EmoneyTransferOption"
        private const val QR_CODE_INFO = "QrCodeInfo"

        /**
         * onCreate reads this key from the bundle stored under the "ExtrasArguments" intent extra.
         */
        fun newBundle(option: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(EMONEY_TRANSFER_OPTION, option)
            return bundle
        }

        /**
         * Adding QR info lets the screen pre-fill from KHQR data and, if the QR reports online
         * payment, lock the form.
         */
        fun newBundle(option: Int, qrcodeInfo: QrInfoResponse): Bundle {
            val bundle = Bundle()
            bundle.putInt(EMONEY_TRANSFER_OPTION, option)
            bundle.putSerializable(QR_CODE_INFO, qrcodeInfo)
            return bundle
        }
    }

    /**
     * Filled by onContinueClick and read later in onEntered once the PIN is entered.
     */
    lateinit var targetInfomation: String
    lateinit var amount: String
    var currency = 0
    lateinit var content: String
    lateinit var receiverName: String

    val itemTransactionHandler = ItemRecentTransactionHandler(this, this)

    /**
     * Each handler and the presenter are released before the base activity is torn down.
     */
    override fun onDestroy() {
        itemTransactionHandler.destroy()
        layoutTransferHandler.onDestroy()
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Without QR info the screen always takes the plain transfer path.
     */
    private fun isOnlinePayment() = qrInfo?.isOnlinePayment() ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = EmoneyTransferPresenter(this)

        val bundle = intent.getBundleExtra("ExtrasArguments")
        // getInt gives 0 for a missing key, but a missing bundle makes the !! throw, so launching
        // without "ExtrasArguments" crashes here.
        emoneyTransferOption = bundle?.getInt(EMONEY_TRANSFER_OPTION)!!
        qrInfo = bundle?.getSerializable(QR_CODE_INFO) as QrInfoResponse?

        val targetInfo = LayoutTargetInformationHandler(
            this,
            getString(R.string.receiver_phone_number),
            ObservableField<String>(getString(R.string.registration_hint_enter_phone_number)),
            R.drawable.ic_contact,
            enableEdittext = !isOnlinePayment()
        )
        // The phone field is not editable in online payment, so only QR data can set the receiver.
        layoutTransferHandler = LayoutTransferHandler(targetInfo)
        layoutTransferHandler.listener = this

        // A missing mobile number or amount becomes an empty string; a currency equal to the USD
        // code gives 0, and any other code, or a missing one, gives 1.
        qrInfo?.dataKHQR?.let {
            layoutTransferHandler.targetInformationHandler?.targetValue = it.mobileNumber.orEmpty()
            layoutTransferHandler.layoutMoneyAmountHandler.amount = it.transactionAmount.orEmpty()
            // 0 selects USD, 1 selects the other currency
            layoutTransferHandler.layoutMoneyAmountHandler.currency.set(
                if (it.transactionCurrency != khqr.sdk.core.model.currency.Currency.USD.code) 1 else 0
            )
        }

        // Online payment locks the amount box and both currency buttons; otherwise a "DYNAMIC" QR
        // locks only the amount box and leaves the currency selectable.
        if (isOnlinePayment()) {
            layoutTransferHandler.layoutMoneyAmountHandler.enableTextBox = false
            layoutTransferHandler.layoutMoneyAmountHandler.enableButtonUSD = false
            layoutTransferHandler.layoutMoneyAmountHandler.enableButtonKHR = false
        } else {
            qrInfo?.qrType?.let {
                if (it == "DYNAMIC") {
                    layoutTransferHandler.layoutMoneyAmountHandler.enableTextBox = false
                }
            }
        }
        adapter = TransactionListAdapter(
            R.layout.item_emoney_transfer_header,
            R.layout.item_emoney_transfer_recent_transaction,
            itemTransactionHandler,
            this
        )
        adapter.setOnBindHeaderListener(object : TransactionListAdapter.OnBindHeaderListener {
            override fun onBindHeader(headerViewHolder: View) {
                // Sets the floating label mode of the transfer input each time the header is
                // bound.
                headerViewHolder.findViewById<MaterialEditText>(ViewIds.edtTransferInput).setFloatingLabel(1)
            }
        })

        // Option 0 loads "QR_PARTNER_TRANSFER" history for online payment and "TRANSFER_EMONEY"
        // otherwise; any value other than 0 or 1 sets no title and loads nothing.
        when (emoneyTransferOption) {
            0 -> {
                toolbarTitle.set(getString(R.string.transfer_to_emoney_account))
                if (isOnlinePayment()) {
                    itemTransactionHandler.getRecentTransactions(RecentTransactionRequest("QR_PARTNER_TRANSFER"))
                } else {
                    itemTransactionHandler.getRecentTransactions(RecentTransactionRequest("TRANSFER_EMONEY"))
                }
            }
            1 -> {
                toolbarTitle.set(getString(R.string.transfer_cash))
                itemTransactionHandler.getRecentTransactions(RecentTransactionRequest("TRANSFER_NON_EMONEY"))
            }
        }

        super.onCreate(savedInstanceState)

        // The layout is bound only after the handlers and adapter exist, so setActivity exposes
        // fully built objects to the binding.
        val binding =
            DataBindingUtil.setContentView<EmoneyTransferBinding>(this, R.layout.activity_emoney_transfer)
        binding.setActivity(this)

        // A "TransObject" history entry runs after the QR pre-fill, so its amount and benMsisdn
        // overwrite any values taken from the QR.
        if (bundle != null) {
            val bundleSend = bundle.getSerializable("TransObject")
            if (bundleSend != null) {
                val transaction = bundleSend as TransactionHistory
                layoutTransferHandler.layoutMoneyAmountHandler.amount = transaction.amount.toIntegerString()
                layoutTransferHandler.targetInformationHandler?.targetValue = transaction.benMsisdn.toString()
            }
        }
    }

    override fun onCheckTransferInfoSuccess(transaction: Transaction) {
        nextScreen("", ConfirmationFragment.newInstance(transaction))
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    /**
     * Captured at continue time and empty when there is no QR info; onEntered sends it on the
     * online-payment path.
     */
    private var qrCode = ""
    override fun onContinueClick(
        targetInfomation: String,
        amount: String,
        currency: Int,
        content: String,
        receiverName: String
    ) {
        // Returns silently only when the navigator reports the number as invalid; with a null
        // navigator the check is skipped.
        if (navigator?.isPhoneNumberValid(targetInfomation) == false) return
        this.targetInfomation = targetInfomation
        this.amount = amount
        this.currency = currency
        this.content = content
        this.receiverName = receiverName
        qrCode = qrInfo?.qrCodeOnlinePayment ?: ""

        showPinDialog()
    }

    /**
     * The online path sends the QR code and ignores the target number; every other case checks
     * transfer info with the target.
     */
    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        if (isOnlinePayment()) {
            presenter.qrPaymentInfoV2(amount, currency, content, pinCode, qrCode)
        } else {
            presenter.checkTransferInfo(
                targetInfomation,
                amount,
                currency,
                content,
                pinCode
            )
        }
    }

    /**
     * Starts the second QR step with the QR code, amount and PIN; success opens the success
     * fragment.
     */
    fun qrPaymentConfirmV2(qrCode: String, amount: String, pinCode: String) {
        presenter.qrPaymentConfirmV2(qrCode, amount, pinCode)
    }

    /**
     * Any failure of the first QR step shows only a generic error title.
     */
    override fun onPaymentInfoV2Fail() {
        navigator?.handleBaseException(BaseException(getString(R.string.error_title)))
    }

    override fun onPaymentInfoV2Success(transaction: Transaction) {
        nextScreen("", ConfirmationFragment.newInstance(transaction))
    }

    /**
     * The success fragment is opened with false as the third argument, unlike the confirmation
     * screens.
     */
    override fun onPaymentConfirmV2Success(transaction: Transaction) {
        nextScreen("", SuccessTransactionFragment.newInstance(transaction), false)
    }

    override fun onPaymentConfirmV2Fail() {
        navigator?.handleBaseException(BaseException(getString(R.string.error_title)))
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }


    override fun onGetRecentTransactionsSuccess(transactions: List<Transaction>) {
        adapter.updateListData(transactions)
    }

    override fun onGetFavoriteTransaction(transaction: Transaction) {
        // isFavorited 0 sends a favourite request and any other value sends unfavourite; both pass
        // true, while delete passes false.
        if (transaction.isFavorited == 0)
            itemTransactionHandler.getUpdateTransactions(FavoriteRequest(transaction.transId, getString(R.string.favourite)), true)
        else itemTransactionHandler.getUpdateTransactions(FavoriteRequest(transaction.transId, getString(R.string.unfavourite)), true)
        transactionItem = transaction
    }

    /**
     * transactionItem is stored so onRefreshData can later replace or remove the same row.
     */
    override fun onDeleteRecentTransactionSuccess(transaction: Transaction) {
        itemTransactionHandler.getUpdateTransactions(FavoriteRequest(transaction.transId, getString(R.string.delete)), false)
        transactionItem = transaction
    }

    /**
     * True replaces the stored row in place; false removes it from the list.
     */
    override fun onRefreshData(isFavorite: Boolean) {
        if (isFavorite) adapter.replaceItemByPosition(transactionItem)
        else adapter.removeItem(transactionItem)
    }

    override fun onRecentTransactionClick(transaction: Transaction) {
        // In online payment the form stays locked to the QR data, so tapping a recent row does
        // nothing; otherwise it fills the form and scrolls the list to the top.
        if (!isOnlinePayment()) {
            layoutTransferHandler.fillTransferData(transaction)
            findViewById<RecyclerView>(ViewIds.scvEmoneyTransfer).smoothScrollToPosition(0)
        }
    }

    /**
     * Results are forwarded so the target information handler can process requests it started
     * itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        layoutTransferHandler.targetInformationHandler?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        layoutTransferHandler.targetInformationHandler?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
