/*
 * Runs the mobile top-up screen. The user enters a receiver number and an amount, may pick a
 * voucher, passes the voucher's minimum-amount check and enters a PIN. The presenter then fetches
 * top-up info, and the result opens a confirmation fragment. Vouchers are loaded when the screen
 * is created and kept to those for the TOPUP service. They sit in listVoucher, with the subset on
 * show in listVoucherCurrency; both lists hold the same GroupVoucher objects, so selection flags
 * are shared. The chosen voucher is copied into one voucherRequest that goes to the presenter.
 * onContinueClick must store the target and amount before onEntered runs.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Telecom
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.model.TransactionHistory
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.FavoriteRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.RecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRedeemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TopUpInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityTopUpBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ItemRecentTransactionHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutReceiverMsisdnTopUpHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTopUpHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailvoucher.DetailVoucherActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.fiter.SeeAllVoucherBottomFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.AmountFormatter2
import com.jalrolix.vtt.vn.emoneycustomer.util.InsiderLogger
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.clearTaskFlags
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideKeyboard
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.isValidTarget
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.removeCommas
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toIntegerString
import com.jalrolix.vtt.vn.emoneycustomer.widget.TransactionListAdapter

/**
 * Acts as the top-up form listener, the presenter's view and the listener for recent-transaction
 * row actions.
 */
class TopUpActivity : BaseTransferServiceActivity(), LayoutTopUpHandler.Listener, TopUpContract.View,
    ItemRecentTransactionHandler.Listener {

    companion object {
        const val INIT_VALUE = "INIT_VALUE"
        const val TAG = "TOPUP"
        const val TOPUP_DISCOUNT_DESC = "TOPUP_DISCOUNT_DESC"
        const val VOUCHER_ID = "VOUCHER_ID"

        /**
         * Builds the arguments bundle that onCreate reads from the "ExtrasArguments" extra. A null
         * telecom list leaves its key out, and so does a null voucherId. The default voucherId of
         * -1 means no preselected voucher.
         */
        fun newBundle(
            vietnamTransferInfo: VietnamTransferInfo? = null,
            telecomListPincode: List<Telecom>? = null,
            initValue: String? = null,
            voucherId: Long? = -1
        ) = Bundle().apply {
            // The transfer info is stored under TOPUP_DISCOUNT_DESC. onCreate also uses that same
            // string as the key for the discount text inside appConfigs.
            putParcelable(TOPUP_DISCOUNT_DESC, vietnamTransferInfo)
            telecomListPincode?.run {
                putParcelableArrayList(
                    TAG,
                    arrayListOf(*telecomListPincode.toTypedArray())
                )
            }

            putString(INIT_VALUE, initValue)
            voucherId?.let {
                putLong(
                    VOUCHER_ID,
                    it
                )
            }
        }

        var telecomListPincode: List<Telecom>? = null

    }

    /**
     * Percent vouchers pass the minimum check in validAmountVoucher only when the entered amount
     * is at least this value.
     */
    private var amountService : Double? = 0.toDouble()

    lateinit var  adapter: TransactionListAdapter<TopUpActivity>
    lateinit var layoutTopUpHandler: LayoutTopUpHandler
    lateinit var transactionItem: Transaction

    private var amount: String? = null
    private var currency  = 0
    private var targetInfomation: String? = null
    /**
     * Holds the currency index from the last continue click. onEntered sends it to the presenter.
     */
    private val currencyAmount: ObservableInt by lazy {
        ObservableInt()
    }
    /**
     * Holds every voucher from the last fetch whose serviceType is TOPUP. It is cleared and
     * refilled on each response.
     */
    private val listVoucher: MutableList<GroupVoucher> = arrayListOf()

    /**
     * Created once and changed in place by setRequestVoucherChoose. The same object goes to the
     * presenter and is attached to the confirmed transaction.
     */
    private val voucherRequest: VoucherRequest by lazy {
        VoucherRequest()
    }
    /**
     * Set once the user picks a voucher other than the launch voucher. From then on,
     * clickChangeCurrency stops reapplying the launch voucher's selection.
     */
    private val isNewVoucher: ObservableBoolean by lazy {
        ObservableBoolean(false)
    }

    var isShowFragment: ObservableBoolean = ObservableBoolean()

    private val itemTransactionHandler = ItemRecentTransactionHandler(this, this)

    var vietnamTransferInfo: VietnamTransferInfo? = null


    var currencySelected: Int = 1
    /**
     * Holds the vouchers on show for the current currency. The see-all bottom sheet and
     * onClickVoucher use this list.
     */
    private val listVoucherCurrency: MutableList<GroupVoucher> = arrayListOf()

    private lateinit var presenter: TopUpContract.Presenter
    private var idSelect: Long? =-1
    /**
     * Holds the voucher passed in at launch, where -1 means none. failTransNotForcusVoucher resets
     * it to -1.
     */
    private var voucherId: Long? = -1

    override fun onDestroy() {
        // The handler is released before the base activity is torn down.
        layoutTopUpHandler.onDestroy()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are passed on to the receiver-number handler when it exists.
        layoutTopUpHandler.layoutReceiverMsisdnTopUpHandler?.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are passed on to the receiver-number handler as well, after the base
        // class has seen them.
        layoutTopUpHandler.layoutReceiverMsisdnTopUpHandler?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The presenter and toolbar title are set up before super.onCreate, so both are ready
        // while the base class initializes.
        presenter = TopUpPresenter(this)

        toolbarTitle.set(getString(R.string.top_up))
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityTopUpBinding>(this, R.layout.activity_topup).setActivity(this)
        // Starts the voucher fetch at once. The answer arrives in getDataVoucherSuccess.
        presenter.getDataRedeemVoucher(
            VoucherRedeemRequest(
                null, null, null, "0_8"
            ), "USD"
        )

        val extras = intent.getBundleExtra("ExtrasArguments")
        vietnamTransferInfo = extras?.getParcelable(TOPUP_DISCOUNT_DESC)

        val layoutReceiverMsisdnTopUpHandler = LayoutReceiverMsisdnTopUpHandler(
            this,
            getString(R.string.receiver_phone_number),
            getString(R.string.registration_hint_enter_phone_number),
            R.drawable.ic_contact
        )
        // Telecoms from the bundle go to the form handler. An absent list arrives as null.
        layoutTopUpHandler =
            LayoutTopUpHandler(
                layoutReceiverMsisdnTopUpHandler , extras?.getParcelableArrayList(TAG), listOf()
            )
        layoutTopUpHandler.listener = this

        // Show discount text
        val discountText = vietnamTransferInfo?.appConfigs?.get(TOPUP_DISCOUNT_DESC).orEmpty().replace("\n", "").trim()
        if (discountText.isNotEmpty()) {
            // The config value is treated as HTML and reduced to plain text without line breaks.
            // An empty value hides the whole discount row instead.
            val plainDiscountText = HtmlCompat.fromHtml(discountText, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().replace("\n", "").trim()
            findViewById<TextView>(ViewIds.discountDescText).text = plainDiscountText
        } else {
            findViewById<LinearLayout>(ViewIds.discountDescLayout).visibility = View.GONE
        }

        // Loads the recent TELCO_TOPUP transactions. The result arrives in
        // onGetRecentTransactionsSuccess.
        itemTransactionHandler.getRecentTransactions(RecentTransactionRequest("TELCO_TOPUP"))

        // A passed TransactionHistory fills in the receiver and amount to repeat a past top-up. A
        // null transMsisdn throws here.
        extras?.getSerializable("TransObject")?.also {
            val transPhone = it as TransactionHistory
            layoutTopUpHandler.layoutReceiverMsisdnTopUpHandler?.targetValue = transPhone.transMsisdn!!
            layoutTopUpHandler.layoutMoneyAmountHandler.amount = transPhone.amount.toIntegerString()
        }

        adapter = TransactionListAdapter(
            R.layout.item_topup_header, R.layout.item_topup_recent_transaction,
            itemTransactionHandler, this
        )
        // An INIT_VALUE is applied after the TransObject prefill, so it overrides that amount.
        intent.getBundleExtra("ExtrasArguments")?.also { bundle ->
            bundle.getString(INIT_VALUE)?.also { initValue ->
                layoutTopUpHandler.layoutMoneyAmountHandler.amount = initValue
            }
        }

        if (extras != null) {
            // Bundle.getLong returns 0 when VOUCHER_ID is absent. Launching through newBundle with
            // its default therefore gives -1.
            voucherId = extras.getLong(VOUCHER_ID)
        }
    }

    /**
     * Opens the data-exchange screen with the flags from clearTaskFlags and closes this one.
     */
    fun onExchangeDataClick() {
        val intent = Intent(this,MetfoneExchangeDataActivity::class.java)
        clearTaskFlags(intent)
        startActivity(intent)
        finish()
    }

    override fun onActionError(error: BaseException) {
        // Only this error description gets the dedicated dialog, which shows the exception message
        // or an empty string. Every other error goes to the base handler.
        if (error.errorDescription == "ERR_SERVICE_CODE_LOCKED") {
            (DialogCellCard(
                this,
                error.message ?: ""
            )).show()
        } else {
            handleBaseException(error)
        }
    }

    override fun showLoading() = showDialogLoading()

    override fun hideLoading() {
        hideDialogLoading()
    }

    /**
     * Called from the form. An amount that fails validateValue only shows an error. A valid one
     * stores target, amount and currency for onEntered. Then the flow either goes straight to the
     * PIN, or runs the target check and the voucher minimum check first.
     */
    override fun onContinueClick(targetInfomation: String, amount: String, currency: Int) {
        currencyAmount.set(currency)
        isShowFragment.set(true)
        voucherRequest.apply {
            if (validateValue(amount,0)){
                this@TopUpActivity.targetInfomation = targetInfomation
                this@TopUpActivity.amount = amount
                this@TopUpActivity.currency = currency
                if(voucherId == null){
                    showPinDialog()
                }else{
                    // A voucher top-up needs a target that passes isValidTarget; otherwise the
                    // voucher_is_only alert is shown.
                    if (isValidTarget(targetInfomation)) {
                        validAmountVoucher()
                    } else {
                        navigator?.showAlertError(getString(R.string.voucher_is_only))
                    }
                }
                InsiderLogger.instance().logEvent("ins_topup_start", "topup_amount", amount)
            }else{
                showDialogError(getString(R.string.topup_message_error_amount))
            }
        }
        currencyAmount.set(currency)
    }

    /**
     * The minimum check only applies when a voucher id, a currency and at least one minimum are
     * present. Otherwise the PIN dialog opens directly. Example: a fixed KHR voucher with a
     * minimum of 10000 and an entered "8,000" compares 8000.0 with 10000, fails, and shows the
     * minimum formatted in KHR.
     */
    private fun validAmountVoucher(){
        if ((voucherRequest.voucherId != null && voucherRequest.minTransactionAmountKhr != null&& voucherRequest.currency != null) ||(voucherRequest.voucherId != null &&voucherRequest.minTransactionAmountUsd != null&& voucherRequest.currency != null)){
            // Percent vouchers compare the entered amount with amountService. Fixed-value vouchers
            // compare the entered amount with the voucher's own minimum.
            if (voucherRequest.voucherType == "percent"){
                // The currency code 840 is the one this code pairs with the USD label and minimum.
                // Any other code uses the KHR label and minimum.
                if (voucherRequest.currency == 840){
                    if (layoutTopUpHandler.amount.removeCommas().toDouble() >= amountService!!){
                        showPinDialog()
                    }else{
                        navigator?.showAlertError(String.format(
                            getString(R.string.v_the_minium_payment_invoice),
                            AmountFormatter2.formatAmountWithCurrency(
                                voucherRequest.minTransactionAmountUsd.toString(),
                                voucherRequest.currency!!) ,
                            getString(R.string.usd)
                        ))
                        return
                    }
                }else{
                    if (layoutTopUpHandler.amount.removeCommas().toDouble() >= amountService!!){
                        showPinDialog()
                    }else{
                        navigator?.showAlertError(String.format(
                            getString(R.string.v_the_minium_payment_invoice),
                            AmountFormatter2.formatAmountWithCurrency(
                                voucherRequest.minTransactionAmountKhr.toString(),
                                voucherRequest.currency!!) ,
                            getString(R.string.khr)
                        ))
                        return
                    }
                }
            }else{
                if (voucherRequest.currency == 840){
                    // The entered text has its commas removed before parsing, so "1,000" compares
                    // as 1000.0.
                    if (layoutTopUpHandler.amount.removeCommas().toDouble() >= voucherRequest.minTransactionAmountUsd!!){
                        showPinDialog()
                    }else{
                        navigator?.showAlertError(String.format(
                            getString(R.string.v_the_minium_payment_invoice),
                            AmountFormatter2.formatAmountWithCurrency(
                                voucherRequest.minTransactionAmountUsd.toString(),
                                voucherRequest.currency!!) ,
                            getString(R.string.usd)
                        ))
                        return
                    }
                }else{
                    if (layoutTopUpHandler.amount.removeCommas().toDouble() >= voucherRequest.minTransactionAmountKhr!!){
                        showPinDialog()
                    }else{
                        navigator?.showAlertError(String.format(
                            getString(R.string.v_the_minium_payment_invoice),
                            AmountFormatter2.formatAmountWithCurrency(
                                voucherRequest.minTransactionAmountKhr.toString(),
                                voucherRequest.currency!!) ,
                            getString(R.string.khr)
                        ))
                        return
                    }
                }
            }
        }else{
            showPinDialog()
        }
    }

    /**
     * The current voucherRequest is attached to the transaction before the confirmation fragment
     * is opened.
     */
    override fun onTopUpInfoSuccess(transaction: Transaction, response: TopUpInfoResponse) {
        transaction.voucherRequest = voucherRequest
        nextScreen(
            getString(R.string.top_up),
            ConfirmFragment.newInstance(transaction),
            false
        )
    }

    override fun clickDetailInItem(groupVoucher: GroupVoucher) {
        this.hideKeyboard()
        launchActivity(
            DetailVoucherActivity::class.java,
            DetailVoucherActivity.newBundle(groupVoucher, 2)
        )
    }

    /**
     * Uses the target and amount stored by onContinueClick. Calling this first throws on the
     * non-null assertions.
     */
    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        presenter.topUpInfo(
            targetInfomation!!,
            amount!!,
            pinCode,
            currencyAmount.get(),
            voucherRequest
        )
    }

    override fun onRefreshData(isRefresh: Boolean) {
        if (isRefresh){
            // transactionItem was recorded by the favourite or delete callback. true replaces that
            // row in the adapter, and false removes it.
            adapter.replaceItemByPosition(transactionItem)
        }else{
            adapter.removeItem(transactionItem)
        }
    }

    override fun onDeleteRecentTransactionSuccess(transaction: Transaction) {
        // The transaction is remembered so that onRefreshData can find its row once the update
        // completes.
        itemTransactionHandler.getUpdateTransactions(
            FavoriteRequest(
                transaction.transId,
                getString(R.string.delete)
            ), false
        )
        transactionItem = transaction
    }

    override fun onGetFavoriteTransaction(transaction: Transaction) {
        // An isFavorited of 0 sends the favourite action; any other value sends unfavourite.
        if (transaction.isFavorited == 0) {
            itemTransactionHandler.getUpdateTransactions(
                FavoriteRequest(
                    transaction.transId,
                    getString(R.string.favourite)
                ), true
            )
        }else{
            itemTransactionHandler.getUpdateTransactions(
                FavoriteRequest(
                    transaction.transId,
                    getString(R.string.unfavourite)
                ), true
            )
        }
        transactionItem = transaction
    }

    override fun onGetRecentTransactionsSuccess(transactions: List<Transaction>) {
        adapter.updateListData(transactions)
    }

    override fun onRecentTransactionClick(transaction: Transaction) {
        // Fills the form from the tapped transaction and scrolls the list back to the top.
        layoutTopUpHandler.fillTransferData(transaction)
        findViewById<RecyclerView>(ViewIds.recyclerRecentTransactions).smoothScrollToPosition(0)
    }

    /**
     * Non-percent vouchers of the chosen currency are added first, then every percent voucher once.
     */
    override fun clickChangeCurrency(currencyVoucher: Int) {
        // Percent vouchers are kept whatever their currency. Example: a USD fixed voucher A, a KHR
        // fixed voucher B and a percent voucher C, with 840 chosen, give [A, C].
        val listGroupTemp: MutableList<GroupVoucher> = arrayListOf()
        listGroupTemp.addAll(listVoucher.filter { it.currency == currencyVoucher && it.voucherType != "percent" })
        listGroupTemp.addAll(listVoucher.filter { it.voucherType == "percent" })
        if (voucherId == null|| voucherId != -1L){
            // The launch voucher is marked selected again, by id, unless the user has already
            // picked a different voucher.
            if (!isNewVoucher.get())
                for( i in 0 until  listGroupTemp.size){
                    listGroupTemp[i].isSelect = voucherId == listGroupTemp[i].voucherId
                }
            changeItemSelectToFirst(listGroupTemp)
            layoutTopUpHandler.adapterVoucher.updateListData(listGroupTemp)
        }else {
            changeItemSelectToFirst(listGroupTemp)
            layoutTopUpHandler.adapterVoucher.updateListData(listGroupTemp)
        }
        changeItemSelectToFirst(listGroupTemp)
        // This list becomes the one on show, so the bottom sheet and onClickVoucher work on the
        // new currency.
        setDataVoucherCurrency(listGroupTemp)
        findViewById<RecyclerView>(ViewIds.recyclerVoucher).scrollToPosition(0)
        layoutTopUpHandler.adapterVoucher.notifyDataSetChanged()
    }

    private fun setDataVoucherCurrency(listVoucherClick: MutableList<GroupVoucher>){
        // The list is replaced in place, so any holder of this list reference sees the new
        // contents.
        listVoucherCurrency.apply {
            clear()
            listVoucherCurrency.addAll(listVoucherClick)
        }
    }

    /**
     * Sorts in place and returns the same list. Selected vouchers go first; the stable sort keeps
     * the order among the rest. Example: [false, true, false] becomes [true, false, false].
     */
    private fun changeItemSelectToFirst(listGroupTemp: MutableList<GroupVoucher>): MutableList<GroupVoucher> {
        if (listGroupTemp.isNotEmpty() && listGroupTemp.size > 1) {
            listGroupTemp.sortByDescending {
                it.isSelect
            }
        }
        return listGroupTemp
    }

    private fun setCurrencyOfAmount(currency: Int){
        // The amount field and notSameAmountCurrency receive the index from currencyConvert, not
        // the raw currency code.
        layoutTopUpHandler.layoutMoneyAmountHandler.onCurrencyClick(currencyConvert(currency))
        layoutTopUpHandler.notSameAmountCurrency.set(currencyConvert(currency))
    }

    private fun currencyConvert(currency:Int):Int{
        // Maps 840 to 0 and 116 to 1. Any other code also maps to 0.
        return when (currency){
            840 -> {
                0
            }
            116 -> {
                1
            }else -> 0
        }
    }

    private fun onClickDetailBottomSheetVoucher(groupVoucher: GroupVoucher) {
            launchActivity(
                DetailVoucherActivity::class.java,
                DetailVoucherActivity.newBundle(groupVoucher, 2)
            )
    }

    /**
     * Runs on a tap in the bottom sheet. Only vouchers with the tapped id stay selected in
     * listVoucher. A null id compares as -1, so all vouchers without an id match each other.
     */
    private fun onClickVoucher (groupVoucher: GroupVoucher){

        listVoucher.forEach {
            it.isSelect = (it.voucherId ?: -1) == (groupVoucher.voucherId ?: -1)
        }
        setRequestVoucherChoose(groupVoucher)
        if (groupVoucher.isSelect){
            idSelect = groupVoucher.voucherId
        }
        // Picking anything other than the launch voucher sets isNewVoucher.
        if (groupVoucher.isSelect == true && groupVoucher.voucherId != voucherId ){
            isNewVoucher.set(true)
        }
        val idVoucherOld = listVoucher.firstOrNull{
            it.isSelect
        }?.voucherId ?: -1
        // The shown list usually holds the same objects as listVoucher. This step makes sure the
        // tapped voucher is marked selected there before the sort.
        if (idVoucherOld >= 0){
            listVoucherCurrency.firstOrNull {
                it.voucherId == groupVoucher.voucherId
            }?.apply {
                isSelect = true
            }
        }
        layoutTopUpHandler.adapterVoucher.updateListData(changeItemSelectToFirst(listVoucherCurrency))
        findViewById<RecyclerView>(ViewIds.recyclerVoucher).scrollToPosition(0)
        layoutTopUpHandler.adapterVoucher.notifyDataSetChanged()
    }

    private fun showDialogChooseVoucher(
        onVoucherClick: (GroupVoucher) -> Unit,
        onDetailClick: (GroupVoucher) -> Unit
    ) {
        val bottomSheet = SeeAllVoucherBottomFragment(
            currencySelected, listVoucherCurrency, onVoucherClick, onDetailClick
        )
        bottomSheet.show(supportFragmentManager, null)
    }

    override fun onChooseVoucher(groupVoucher: GroupVoucher) {
        // The tapped voucher is skipped here so that changeSelect alone flips its state. Every
        // other voucher is cleared.
        listVoucher.forEach {
            it.apply {
                if ((it.voucherId ?: -1) == (groupVoucher.voucherId ?: -1)) return@forEach
                isSelect = false
            }
        }

        groupVoucher.changeSelect()

        // Deselecting clears every voucher field in the request, and selecting copies the voucher
        // in. This toggles the choice, unlike onClickVoucher, which always selects.
        if (!groupVoucher.isSelect){
           setRequestVoucherChoose()
        }else{
            setRequestVoucherChoose(groupVoucher)
            idSelect = groupVoucher.voucherId
        }
        // This shows the full listVoucher, sorted in place, rather than the currency subset.
        layoutTopUpHandler.adapterVoucher.updateListData(changeItemSelectToFirst(listVoucher))
        findViewById<RecyclerView>(ViewIds.recyclerVoucher).scrollToPosition(0)
        layoutTopUpHandler.adapterVoucher.notifyDataSetChanged()
    }

    /**
     * With no argument, every voucher field becomes null. validAmountVoucher then skips the
     * minimum check.
     */
    private fun setRequestVoucherChoose(groupVoucher: GroupVoucher? = null){
        voucherRequest.apply {
            voucherType = groupVoucher?.voucherType
            currency = groupVoucher?.currency
            voucherTransactionId = groupVoucher?.voucherTransactionId
            voucherValue = groupVoucher?.voucherValue
            voucherId = groupVoucher?.voucherId
            maxVoucherValueUsd = groupVoucher?.maxVoucherValueUsd
            maxVoucherValueKhr = groupVoucher?.maxVoucherValueKhr
            minTransactionAmountUsd = groupVoucher?.minTransactionAmountUsd
            minTransactionAmountKhr = groupVoucher?.minTransactionAmountKhr
        }
    }

    /**
     * Wraps the arguments under "ExtrasArguments", the same key onCreate reads.
     */
    private fun launchActivity(c: Class<out Activity>, bundle: Bundle) {
        val intent = Intent(this, c)
        intent.putExtra("ExtrasArguments", bundle)
        startActivity(intent)
    }

    override fun getDataVoucherSuccess(
        response: GroupVoucherResponse,
        msgError: String?
    ) {
        listVoucher.clear()
        listVoucher.addAll(
            response.voucherList.filter { it.serviceType == "TOPUP" }
        )
        // When a launch voucher is set, it is selected and its currency is applied to the amount
        // field and the request. The list on show becomes that currency plus all percent vouchers.
        // If the id is not among the fetched vouchers, the list is not updated.
        if (voucherId == null || voucherId != -1L){
            val voucherOld = listVoucher.firstOrNull {
                it.voucherId == voucherId
            }
            voucherOld?.isSelect = true

            val voucherGroup = listVoucher.firstOrNull {
                it.voucherId == voucherId
            }

            val listGropuCyrrency: MutableList<GroupVoucher> = arrayListOf()
            listGropuCyrrency.clear()
            voucherGroup?.run {
                currency?.let {
                    setCurrencyOfAmount(it)
                }
                setRequestVoucherChoose(voucherGroup)
                listGropuCyrrency.addAll(listVoucher.filter { it.currency == currency || it.voucherType == "percent"})
                listGropuCyrrency.firstOrNull{
                    it.voucherId == voucherId
                }?.isSelect = true

                changeItemSelectToFirst(listGropuCyrrency)
                setDataVoucherCurrency(listGropuCyrrency)
                layoutTopUpHandler.adapterVoucher.updateListData(listGropuCyrrency)
                layoutTopUpHandler.adapterVoucher.notifyDataSetChanged()
            }
        }else{
            val listCurrencyClick: MutableList<GroupVoucher> = arrayListOf()
            listCurrencyClick.clear()
            // With no launch voucher, the list defaults to non-percent vouchers with code 840 plus
            // all percent vouchers, and every selection is cleared.
            listCurrencyClick.addAll(listVoucher.filter { it.currency == 840 && it.voucherType != "percent" })
            listCurrencyClick.addAll(listVoucher.filter { it.voucherType == "percent" })
            setDataVoucherCurrency(listCurrencyClick)
            listCurrencyClick.forEach {
                it.isSelect = false
            }
            layoutTopUpHandler.adapterVoucher.updateListData(listCurrencyClick)
            layoutTopUpHandler.adapterVoucher.notifyDataSetChanged()
        }
    }

    override fun seeAllClick() {
        // The sheet gets currencySelected and listVoucherCurrency. Voucher taps go to
        // onClickVoucher, and detail taps open the detail screen.
        showDialogChooseVoucher(
            onVoucherClick = { voucher -> onClickVoucher(voucher) },
            onDetailClick = { voucher -> onClickDetailBottomSheetVoucher(voucher) }
        )
    }

    /**
     * Drops the launch voucher, fetches vouchers again and clears the request. The new response
     * then takes the no-voucher path in getDataVoucherSuccess.
     */
    fun failTransNotForcusVoucher(){
        voucherId = -1
        presenter.getDataRedeemVoucher(VoucherRedeemRequest(
            null, null, null, "0_8"
        ), "USD")
        setRequestVoucherChoose()
    }
}
