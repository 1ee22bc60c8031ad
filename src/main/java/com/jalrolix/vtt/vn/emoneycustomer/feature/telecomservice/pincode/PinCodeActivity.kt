/*
 * Drives the pin code purchase screen. onCreate reads discount info and the telecom list from the
 * launching bundle, builds the form handler and the recent transaction list, and asks for recent
 * TELCO_PINCODE transactions. Continuing from the form stores network, amount and currency. The
 * entered PIN then sends all four values to the presenter, and a success opens ConfirmFragment.
 * Scanning a card opens ScanScratchCardFragment, while favourite, unfavourite and delete actions
 * go through ItemRecentTransactionHandler and remember the touched item for onRefreshData.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PincodeInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TopUpScratchCardResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityPincodeBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutPincodeHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.scancard.DialogTopUpScanCardFailed
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.scancard.DialogTopUpScanCardSuccess
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.scancard.ScanScratchCardFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.DialogCellCard
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity
import com.jalrolix.vtt.vn.emoneycustomer.widget.TransactionListAdapter
import kotlinx.android.synthetic.main.activity_pincode.*

class PinCodeActivity : BaseTransferServiceActivity(), LayoutPincodeHandler.Listener, PinCodeContract.View, ItemRecentTransactionHandler.Listener {

    private lateinit var presenter: PinCodeContract.Presenter
    private lateinit var layoutPincodeHandler: LayoutPincodeHandler
    // Built in onCreate; reading it before then throws because it is lateinit.
    lateinit var adapter: TransactionListAdapter<LayoutPincodeHandler>
    var vietnamTransferInfo: VietnamTransferInfo? = null
    private var telecomList: List<Telecom>? = null
    // Set by onGetFavoriteTransaction and onDeleteRecentTransactionSuccess. It must hold a value
    // before onRefreshData runs, or the lateinit access throws.
    lateinit var transactionItem: Transaction
    // Exposed to the layout through binding.setActivity(this); this class only ever sets it to
    // true.
    var isShowFragment = ObservableBoolean()
    // network, money and currency hold the form values from onContinueClick until onEntered sends
    // them. If no continue click came first, the empty strings and 0 go out.
    private var network = ""
    private var money = ""
    private var currency = 0
    private val itemTransactionHandler = ItemRecentTransactionHandler(this, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter and the toolbar title are assigned before super.onCreate, so they already
        // hold values if the base class reads them during its own setup.
        presenter = PinCodePresenter(this)
        toolbarTitle.set(getString(R.string.pin_code))
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityPincodeBinding>(this, R.layout.activity_pincode)
        binding.setActivity(this)

        // The arguments sit in a nested bundle under "ExtrasArguments", built with the same keys
        // as newBundle. A missing bundle leaves both fields null.
        val bundle = intent.getBundleExtra("ExtrasArguments")
        vietnamTransferInfo = bundle?.getParcelable(PINCODE_DISCOUNT_DESC)
        telecomList = bundle?.getParcelableArrayList(TELECOM_LIST)
        // telecomList may be null here when the launcher passed no list.
        layoutPincodeHandler = LayoutPincodeHandler(this, telecomList)
        layoutPincodeHandler.listener = this

        adapter = TransactionListAdapter(
          R.layout.item_pincode_header,
          R.layout.item_pincode_recent_transaction,
          itemTransactionHandler,
          layoutPincodeHandler
        )
        // A missing info object, config map or key all count as length 0 and hide the discount
        // row. Otherwise the HTML is reduced to plain text, so for example "<b>5%</b> off" shows
        // as "5% off", with newlines removed and the ends trimmed.
        if ((vietnamTransferInfo?.appConfigs?.get(PINCODE_DISCOUNT_DESC)?.length ?: 0) > 0) {
            tv_discount_desc.text =
              Html.fromHtml(vietnamTransferInfo?.appConfigs?.get(PINCODE_DISCOUNT_DESC)).toString()
                .replace("\n", "").trim()
        } else {
            layout_discount_desc.visibility = View.GONE
        }


        itemTransactionHandler.getRecentTransactions(RecentTransactionRequest("TELCO_PINCODE"))
    }

    override fun onDestroy() {
        // The handler is released before the base teardown.
        itemTransactionHandler.destroy()
        super.onDestroy()
    }

    override fun onContinueClick(network: String, money: String, currency: Int) {
        isShowFragment.set(true)
        this.network = network
        this.money = money
        this.currency = currency
        showPinDialog()
    }

    // Uses the values stored by onContinueClick, so that call must come first.
    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        presenter.pinCodeInfo(network, money, pinCode, currency)
    }

    override fun pinCodeInfoSuccess(transaction: Transaction, response: PincodeInfoResponse) {
        nextScreen("", ConfirmFragment.newInstance(transaction), true)
    }

    override fun onRecentTransactionClick(transaction: Transaction) {
        // Copies the tapped transaction into the form, then scrolls back to the first position.
        layoutPincodeHandler.fillTransferData(transaction)
        rv_recent_transaction.smoothScrollToPosition(0)
    }

    override fun onGetRecentTransactionsSuccess(transactions: List<Transaction>) {
        adapter.updateListData(transactions)
    }

    override fun onGetFavoriteTransaction(transaction: Transaction) {
        // A flag of 0 sends a favourite request. Any other value sends unfavourite, so each tap
        // toggles the state. Both send true as the second argument, while delete sends false.
        if (transaction.isFavorited == 0) {
            itemTransactionHandler.getUpdateTransactions(
              FavoriteRequest(
                transId = transaction.transId,
                type = getString(R.string.favourite)
              ),
              true
            )
        }
        else {
            itemTransactionHandler.getUpdateTransactions(
              FavoriteRequest(
                transId = transaction.transId,
                type = getString(R.string.unfavourite)
              ),
              true
            )
        }
        // Remembered after the request is issued so that onRefreshData can find the row to change.
        transactionItem = transaction
    }

    override fun onRefreshData(isFavorite: Boolean) {
        // true replaces the remembered row in place, false removes it from the list.
        if (isFavorite) adapter.replaceItemByPosition(transactionItem)
        else adapter.removeItem(transactionItem)
    }

    override fun onDeleteRecentTransactionSuccess(transaction: Transaction) {
        itemTransactionHandler.getUpdateTransactions(
          FavoriteRequest(
            transId = transaction.transId,
            type = getString(R.string.delete)
          ),
          false
        )
        transactionItem = transaction
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onActionError(error: BaseException) {
        // A locked service code gets its own dialog, and the early return keeps the generic
        // handleBaseException path from also running.
        if (error.errorDescription == "ERR_SERVICE_CODE_LOCKED") {
            DialogCellCard(this, error.message ?: "").show()
            return
        }
        handleBaseException(error)
    }

    override fun onScanCard() {
        isShowFragment.set(true)
        val title =
            "${getString(R.string.scan_scratch_card)}"
        // vietnamTransferInfo is passed through as read in onCreate and may be null.
        nextScreen(title, ScanScratchCardFragment.newInstance(vietnamTransferInfo), true)
    }

    // The receiver number becomes the presenter's userCardNumber and the pin code its cardNumber.
    fun onTopUpSratchCard(receiverMsisdn: String, pincode: String) {
        presenter.topUpScratchCard(receiverMsisdn, pincode)
    }

    override fun onTopUpScratchSuccess(response: TopUpScratchCardResponse) {
        val dialog =
            DialogTopUpScanCardSuccess(this, response, object : DialogTopUpScanCardSuccess.Listener {
                override fun onDismiss() {
                    // Dismissing goes back one step, while spinNow closes the whole activity.
                    this@PinCodeActivity.onBackPressed()
                }

                override fun spinNow() {
                    this@PinCodeActivity.finish()
                }

            })
        dialog.show()
    }

    override fun onTopUpScratchFailed(error: BaseException) {
        // Falls back to the network error text when the exception carries no message.
        DialogTopUpScanCardFailed(this, error.message ?: getString(R.string.error_network)).show()
    }

    companion object {
        const val TAG = "PINCODE"
        private const val PINCODE_DISCOUNT_DESC = "PINCODE_DISCOUNT_DESC"
        private const val TELECOM_LIST = "TELECOM_LIST"

        /**
         * Builds the inner bundle read in onCreate. The list is copied into an ArrayList because
         * putParcelableArrayList needs one, and a null list is simply left out.
         */
        fun newBundle(vietnamTransferInfo: VietnamTransferInfo, telecomList: List<Telecom>?): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(PINCODE_DISCOUNT_DESC, vietnamTransferInfo)
            if (telecomList != null) {
                bundle.putParcelableArrayList(TELECOM_LIST, ArrayList(telecomList))
            }
            return bundle
        }
    }
}
