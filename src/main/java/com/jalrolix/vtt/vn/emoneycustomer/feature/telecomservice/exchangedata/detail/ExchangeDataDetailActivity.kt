/*
 * Lets the user buy one data package, with ExchangeDetailPresenter doing the requests. Each pay
 * button builds a MetfoneExchangeServiceInfoRequest through infoRequest, carrying the receiver
 * typed in the layout handler, the currency and the chosen voucher. onGetInfoSuccess then either
 * moves on to the bank choice or shows a confirmation, whose PIN and OTP come back in onPinEntered
 * for presenter.confirm. Steps are pushed with nextScreen and popped by onBackPressed, which also
 * restores the title. voucherRequest is one shared object: onChooseVoucher edits it, and every
 * request built afterwards reads it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.DeeplinkInFo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucherResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.model.MetfoneExchangeService
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.MetfoneExchangeServiceInfoRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRedeemRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ExchangeDataDetailBinding
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneExchangeServiceInfoBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.choosebank.ChooseBankExchangeDataFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonconfirmation.CommonConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.MetfoneExchangeDataActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.VoucherDataAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailvoucher.DetailVoucherActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideSoftKeyboard

/**
 * A data package (the "ExtrasArguments" extra) and how to pay it: from the wallet (PIN, then the
 * OTP on [CommonConfirmationFragment]), with a linked bank ([ChooseBankExchangeDataFragment]) or a
 * scratch card ([PayByScratchCardFragment]); the steps open over the package in
 * R.id.layout_confirmation_container. A finished purchase returns result 100.
 */
class ExchangeDataDetailActivity : BaseActivity(), ExchangeDataDetailContract.View,
    ExchangeDataDetailLayoutHandler.EventListener, CommonConfirmationFragment.EventListener,
    CommonSuccessFragment.EventListener, PayByScratchCardFragment.EventListener {

    companion object {
        /**
         * paymentType of a bank payment; BY_EMONEY and BY_SCRATCH_CARD are the request's own.
         */
        private const val BY_BANK = 2
        /**
         * Sent back with setResult when the success screen is left, either by its exit or by back.
         */
        const val RESULT_EXCHANGE_DONE = 100
    }

    private lateinit var presenter: ExchangeDataDetailContract.Presenter
    private lateinit var exchangePackage: MetfoneExchangeService.Package
    /**
     * Kept for the screen's life. A voucher counts as chosen only while its voucherId is non-null,
     * which is the test infoRequest and onPinEntered apply before sending it.
     */
    private val voucherRequest = VoucherRequest()
    /**
     * The voucher to preselect, taken from the intent; -1L when the extra is missing.
     */
    private var voucherId: Long = -1L

    /**
     * Null until onCreate sets it; the other methods reach it with ?. and skip their step while it
     * is missing.
     */
    var layoutHandler: ExchangeDataDetailLayoutHandler? = null

    /**
     * Set once a purchase succeeded: back then closes the screen with its result.
     */
    var successAcleda = false

    val adapterVoucher = VoucherDataAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ExchangeDetailPresenter(this)
        // The package extra is required: without it, !! throws and the screen does not open.
        exchangePackage = intent.getParcelableExtra("ExtrasArguments")!!
        voucherId = intent.getLongExtra(MetfoneExchangeDataActivity.VOUCHER_ID, -1L)
        val binding = DataBindingUtil.setContentView<ExchangeDataDetailBinding>(this, R.layout.activity_exchange_data_detail)
        // The handler looks up the description views, so it is made after the layout is set.
        layoutHandler = ExchangeDataDetailLayoutHandler(exchangePackage, this).apply {
            title = exchangePackage.name.value()
        }
        binding.setHandler(layoutHandler)
        binding.setActivity(this)
        adapterVoucher.setHandler(this)
        presenter.getDataRedeemVoucher(VoucherRedeemRequest(null, null, null, "0_8"))
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Puts a payment step over the package. replace false adds it on top of what is there.
     */
    fun nextScreen(title: String, containerId: Int, fragment: Fragment, addToBackStack: Boolean, replace: Boolean) {
        // Every call in this class passes "", so the steps keep the current title.
        if (title.isNotEmpty()) layoutHandler?.title = title
        // Marks the confirmation area as in use; onBackPressed clears it when the last step is
        // popped.
        layoutHandler?.shouldShowConfirmationScreen = true
        if (replace) replaceFragment(containerId, fragment, addToBackStack)
        else addFragment(containerId, fragment, addToBackStack, false)
    }

    /**
     * Back from a payment step shows the package's own title again.
     */
    fun setTitleBack() {
        layoutHandler?.title = exchangePackage.name.value()
    }

    /**
     * Empty when the handler or its target section is missing, and the request then carries an
     * empty receiver.
     */
    private fun receiver(): String = layoutHandler?.layoutTargetInformationHandler?.targetValue.orEmpty()

    /**
     * pin is the wallet PIN and pincode the scratch card's code; each caller fills only the one
     * its payment type needs and leaves the other as "". A scratch card payment, for example,
     * sends pin "" with the card code in pincode.
     */
    private fun infoRequest(pin: String, paymentType: Int, pincode: String = "") =
        MetfoneExchangeServiceInfoRequest(
            exchangePackage.code, receiver(), pin, paymentType, pincode,
            layoutHandler?.currency, voucherRequest.takeIf { it.voucherId != null }
        )

    override fun hideKeyBoard() {
        hideSoftKeyboard(this)
    }

    override fun onPayByEmoneyClicked() {
        hideKeyBoard()
        showPinDialog()
    }

    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        // The PIN dialog opened by onPayByEmoneyClicked comes back here, and the info request goes
        // out with the entered PIN.
        presenter.getInfo(infoRequest(pinCode, MetfoneExchangeServiceInfoRequest.BY_EMONEY))
    }

    override fun onPayByBankClicked() {
        hideKeyBoard()
        // A bank payment needs no PIN. The answer's paymentType then selects the bank branch in
        // onGetInfoSuccess.
        presenter.getInfo(infoRequest("", BY_BANK))
    }

    override fun onPayByScratchCardClicked() {
        hideKeyBoard()
        // The card form replaces what is in the container and returns the card code through
        // onPayByScratchConfirmClicked.
        nextScreen("", R.id.layout_confirmation_container, PayByScratchCardFragment(this), true, true)
    }

    override fun onPayByScratchConfirmClicked(pincode: String) {
        presenter.getInfo(infoRequest("", MetfoneExchangeServiceInfoRequest.BY_SCRATCH_CARD, pincode))
    }

    override fun onExitClicked() {
        finish()
    }

    /**
     * The package is priced for this receiver. A bank payment goes on to the bank choice; the
     * others are confirmed here (OTP when the server asks for one).
     */
    override fun onGetInfoSuccess(response: MetfoneExchangeServiceInfoResponse, voucher: VoucherRequest?) {
        // The branch follows the paymentType in the answer, not the button that was pressed.
        if (response.paymentType == BY_BANK) {
            val info = DeeplinkInFo(
                response.transId, receiver(), layoutHandler?.currency ?: 0,
                response.totalAmount.ifEmpty { response.amount }, "ANDROID"
            )
            // Added on top (replace false), so the views already in the container stay beneath the
            // bank choice.
            nextScreen("", R.id.layout_confirmation_container, ChooseBankExchangeDataFragment.newInstance(info), true, false)
            return
        }
        val infoBinding = DataBindingUtil.inflate<MetfoneExchangeServiceInfoBinding>(
            layoutInflater, R.layout.layout_success_metfone_exchange_data, null, false
        )
        infoBinding.setServiceInfo(response)
        infoBinding.setUserInfo(presenter.getUserInfo())
        val confirmation = CommonConfirmationFragment()
        // The response goes to the confirmation fragment, which hands its transId back with the
        // PIN and OTP in onPinEntered.
        confirmation.setObject(this, getString(R.string.confirm), response)
        confirmation.setLayoutToInclude(infoBinding.root)
        nextScreen("", R.id.layout_confirmation_container, confirmation, true, true)
    }

    override fun onPinEntered(encryptedPin: String, otp: String, transId: String) {
        presenter.confirm(
            CommonConfirmRequest(transId, encryptedPin, otp, exchangePackage.code, voucherRequest.takeIf { it.voucherId != null })
        )
    }

    override fun onConfirmSuccess(response: MetfoneExchangeServiceInfoResponse) {
        val infoBinding = DataBindingUtil.inflate<MetfoneExchangeServiceInfoBinding>(
            layoutInflater, R.layout.layout_success_metfone_exchange_data, null, false
        )
        infoBinding.setServiceInfo(response)
        infoBinding.setUserInfo(presenter.getUserInfo())
        val successScreen = CommonSuccessFragment()
        successScreen.setLayoutToInclude(infoBinding.root)
        successScreen.isNewTransactionGotoFirst = true
        successScreen.setMetfoneExchangeServiceInfoResponse(response)
        successScreen.setTypeScreen(3)
        successScreen.setEventListener(this)
        successScreen.checkOnShowSurVeyDialog(CommonSuccessFragment.EXCHANGE_DATA)
        // Set before the success screen goes up, so from now on back leaves through
        // onSuccessScreenExit instead of popping steps.
        successAcleda = true
        nextScreen("", R.id.layout_confirmation_container, successScreen, true, true)
    }

    override fun onSuccessScreenExit() {
        setResult(RESULT_EXCHANGE_DONE)
        finish()
    }

    override fun onSetAutoRenewSuccess(response: MetfoneExchangeServiceInfoResponse) {
        // Once auto-renew is set, its option is hidden.
        layoutHandler?.isVisibleAutoRenew?.set(false)
    }

    override fun getDataVoucherSuccess(response: GroupVoucherResponse, currency: String?) {
        val vouchers = response.voucherList
        // If the intent named a voucher that is in this list, it is chosen before the list is
        // shown.
        vouchers.firstOrNull { it.voucherId == voucherId }?.let { onChooseVoucher(it) }
        adapterVoucher.updateListData(vouchers)
    }

    /**
     * Picks the voucher, or drops it when it was the one picked.
     */
    fun onChooseVoucher(groupVoucher: GroupVoucher) {
        // chosen is false only when the voucher already held is tapped again. Example: with none
        // held, tapping 5 copies all its fields; tapping 5 again sets every field to null, so the
        // requests send no voucher; tapping 7 while 5 is held replaces it with 7.
        val chosen = voucherRequest.voucherId != groupVoucher.voucherId
        voucherRequest.apply {
            voucherType = if (chosen) groupVoucher.voucherType else null
            currency = if (chosen) groupVoucher.currency else null
            voucherTransactionId = if (chosen) groupVoucher.voucherTransactionId else null
            voucherValue = if (chosen) groupVoucher.voucherValue else null
            voucherId = if (chosen) groupVoucher.voucherId else null
            maxVoucherValueUsd = if (chosen) groupVoucher.maxVoucherValueUsd else null
            maxVoucherValueKhr = if (chosen) groupVoucher.maxVoucherValueKhr else null
            minTransactionAmountUsd = if (chosen) groupVoucher.minTransactionAmountUsd else null
            minTransactionAmountKhr = if (chosen) groupVoucher.minTransactionAmountKhr else null
        }
    }

    fun clickDetailInItem(groupVoucher: GroupVoucher) {
        val intent = Intent(this, DetailVoucherActivity::class.java)
        intent.putExtra("ExtrasArguments", DetailVoucherActivity.newBundle(groupVoucher, 2))
        startActivity(intent)
    }

    /**
     * This and the two error callbacks below all go to the base activity's handleBaseException.
     */
    override fun onTransactionFail(error: BaseException) {
        handleBaseException(error)
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    override fun onRequestError(error: BaseException) {
        handleBaseException(error)
    }

    override fun onBackPressed() {
        when {
            // After a purchase, back exits with RESULT_EXCHANGE_DONE whatever step is showing.
            successAcleda -> onSuccessScreenExit()
            supportFragmentManager.backStackEntryCount > 0 -> {
                supportFragmentManager.popBackStack()
                // popBackStack runs later, so the count still includes the entry being popped. A
                // count of 1 means the last step is leaving, and the package's title comes back.
                if (supportFragmentManager.backStackEntryCount <= 1) {
                    layoutHandler?.shouldShowConfirmationScreen = false
                    setTitleBack()
                }
            }
            else -> super.onBackPressed()
        }
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }
}
