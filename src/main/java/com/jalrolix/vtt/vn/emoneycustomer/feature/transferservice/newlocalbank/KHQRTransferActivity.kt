/*
 * Runs the KHQR payment screen. It takes a scanned QR payload from the launching bundle, prefills
 * merchant, account, amount and currency from it, and lets the user edit the amount and a note.
 * Pressing continue asks for a PIN; onEntered then sends paymentInfo to the presenter, and its
 * success opens ConfirmationFragment. khqrConfirmPayment later sends paymentConfirm, and the
 * outcome leads to SuccessTransactionFragment or FailureFragment. The presenter, binding and
 * handlers are shared state set up in onCreate, so setData and every callback depend on onCreate
 * having run first.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.newlocalbank

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.KhqrTransferFullBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutKHQRMoneyAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutTargetInformationHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.failure.FailureFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.NumberTextWatcherForThousand
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.removeCommas

class KHQRTransferActivity : BaseTransferServiceActivity(),
    KHQRTransactionContract.View,
    LayoutKHQRMoneyAmountHandler.Listener,
    LayoutKHQRMoneyAmountHandler.MinorListener,
    LayoutTargetInformationHandler.Listener {

    private lateinit var presenter: KHQRTransactionContract.Presenter
    /**
     * Null when the launching intent carried no QR bundle; every read uses safe calls, so the
     * screen then falls back to empty strings and currency 0.
     */
    private var qrData: QrInfoResponse? = null
    /**
     * Holds the error code of the last non-network failure; network failures return before it is
     * set.
     */
    private var statusError = 0
    private lateinit var binding: KhqrTransferFullBinding
    lateinit var transactionItem: Transaction
    var targetInformationHandler: LayoutTargetInformationHandler? = null
    /**
     * Tracks whether the note field has text, so handleEditText clears only when there is
     * something to clear.
     */
    private var isHasContent: Boolean = true
    /**
     * Free-text note sent as the payment message; when it is empty, onEntered builds a default
     * from the username.
     */
    var expirationNotice: ObservableField<String> = ObservableField("")
    val imageEditText = ObservableInt(R.drawable.ic_edit_content)
    val shouldEnableContinueButton = ObservableBoolean(false)
    val layoutMoneyAmountHandler = LayoutKHQRMoneyAmountHandler(this, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = KHQRTransactionPresenter(this)
        qrData =
            intent?.getBundleExtra("ExtrasArguments")?.getSerializable(QR_DATA) as QrInfoResponse?
        targetInformationHandler = LayoutTargetInformationHandler(
            this,
            getString(R.string.enter_account_number),
            ObservableField(getString(R.string.enter_x_y_account_number, "aaaa", getString(R.string.khr))),
            -1
        )
        // For a DYNAMIC QR the amount text box is disabled; other QR types leave it editable.
        if (qrData?.qrType == "DYNAMIC") {
            layoutMoneyAmountHandler.enableTextBox = false
        }
        targetInformationHandler?.nameMerchant = qrData?.dataKHQR?.merchantName ?: ""
        targetInformationHandler?.listener = this
        // The binding is created after the handlers are configured and before setData, which needs
        // binding.gxBinding to attach its text watcher.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_khqr_transfer)
        binding.setActivity(this)
        setData()
    }

    companion object {
        private const val QR_DATA = "qr_data"
        private const val TYPE_TRANSFER = "TypeTransfer"
        /**
         * The payload is stored under QR_DATA, the same key onCreate reads back from the extras
         * bundle.
         */
        fun newBundle(type: String, qrData: QrInfoResponse): Bundle {
            val bundle = Bundle()
            bundle.putString(TYPE_TRANSFER, type)
            bundle.putSerializable(QR_DATA, qrData)
            return bundle
        }
    }

    private fun checkEnableContinueButton() {
        // Only the amount decides the button state: an empty string disables it, and any non-empty
        // text, even "0", enables it.
        if (amount.isNotEmpty()) {
            shouldEnableContinueButton.set(true)
        } else {
            shouldEnableContinueButton.set(false)
        }
    }

    private var amount: String = ""

    private var accountNumber: String = ""

    private fun goToConfirmationFragment(dataReceived: Transaction) {
        nextScreen(
            "",
            ConfirmationFragment.newInstance(dataReceived)
        )
    }

    // Error level 3 is a network error
    private fun isShowDialogErrorNetwork(error: BaseException): Boolean {
        return error.errorLevel == 3
    }

    override fun onDestroy() {
        // The handler reference is dropped and the presenter released before the base teardown
        // runs.
        targetInformationHandler = null
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun updateTargetInformationHint(value: Int) {
        // Currency 1 gets the KHR hint; every other value, including 0, gets the USD hint,
        // matching the 0/1 mapping in setData.
        targetInformationHandler?.targetValueHint?.set(
            if (value == 1)
                getString(
                    R.string.enter_x_y_account_number,
                    "aaa",
                    getString(R.string.khr)
                ) else
                getString(
                    R.string.enter_x_y_account_number,
                    "aaaaaaa",
                    getString(R.string.usd)
                )
        )
    }

    fun afterTextChanged(s: Editable?) {
        expirationNotice.set(s.toString())
        // Empty text shows the edit icon and non-empty text the clear icon, so the icon acts as a
        // clear button only when text exists.
        isHasContent = !(s.isNullOrEmpty())
        if (s.isNullOrEmpty()) {
            imageEditText.set(R.drawable.ic_edit_content)
        } else {
            imageEditText.set(R.drawable.ic_clear_text)
        }
    }

    fun handleEditText(view: android.view.View) {
        if (isHasContent) {
            expirationNotice.set("")
        }
    }

    override fun hideLoading() {
        navigator?.hideDialogLoading()
    }

    override fun khqrConfirmSuccess(transactionResult: Transaction) {
        Log.e("ttt", "khqrConfirmSuccess: $transactionResult")
        nextScreen("", SuccessTransactionFragment.newInstance(transactionResult))
    }

    override fun khqrPaymentConfirmError(errorConfirm: BaseException) {
        // Network errors only show a generic dialog and return early, leaving statusError
        // unchanged; all other errors open FailureFragment.
        if (isShowDialogErrorNetwork(errorConfirm)) return showDialogError(getString(R.string.error_network))
        statusError = errorConfirm.errorCode
        Log.e("SMS_USER_CONSENT", "khqrPaymentConfirmError: $errorConfirm")
        nextScreen(getString(R.string.qr_payment),FailureFragment.newInstance(errorConfirm.messageText).apply {
            setFailureListener(object : FailureFragment.FailureListener {
                // Try again goes back one step instead of resending the request.
                override fun onTryAgain() {
                    onBackPressed()
                }

                override fun backButton() {

                }

                override fun backHome() {
                    val intent = Intent(this@KHQRTransferActivity, MainActivity::class.java)
                    // With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task is
                    // brought forward and the screens above it, including this one, are finished.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                }
            })
        }, isBanking = true)
    }

    override fun khqrPaymentInfoError(error: BaseException) {
        // Unlike the confirm step, a payment-info failure stays on this screen and shows the
        // server message in a dialog, with empty text when the message is null.
        if (isShowDialogErrorNetwork(error)) return showDialogError(getString(R.string.error_network))
        statusError = error.errorCode
        showDialogError(error.message ?: "")
        Log.e("ttt", "khqrPaymentInfoSuccess: $error")
    }

    override fun khqrPaymentInfoSuccess(transactionConfirm: Transaction) {
        goToConfirmationFragment(transactionConfirm)
    }

    /**
     * Public entry for the confirmation step; it only forwards the transaction id and OTP to the
     * presenter.
     */
    fun khqrConfirmPayment(transId: String, otp: String) {
        presenter.paymentConfirm(transId, otp)
    }

    override fun onActionError(error: BaseException) {
        navigator?.handleBaseException(error)
    }

    override fun onAmountChanged(amountField: String) {
        amount = amountField
        checkEnableContinueButton()
    }

    fun onContinueClick() {
        showPinDialog()
    }

    fun setData() {
        binding.gxBinding.layout.addTextChangedListener(
            NumberTextWatcherForThousand(
                binding.gxBinding.layout
            )
        )
        toolbarTitle.set(getString(R.string.transaction_detail))
        // The null check matters: calling toString on a null account would put the text "null" in
        // the field.
        if (qrData?.account != null) {
            targetInformationHandler?.targetValue = qrData?.account.toString()
        } else {
            targetInformationHandler?.targetValue = ""
        }
        if (qrData?.transactionAmount != null) {
            layoutMoneyAmountHandler.amount = qrData?.getAmountQR() ?: ""
        } else {
            layoutMoneyAmountHandler.amount = ""
        }
        // The USD code maps to 0 and KHR to 1; any other or missing currency falls back to 0, the
        // same value as USD.
        layoutMoneyAmountHandler.currency
            .set(if (qrData?.dataKHQR?.transactionCurrency == khqr.sdk.core.model.currency.Currency.USD.code) 0 else if (qrData?.dataKHQR?.transactionCurrency == khqr.sdk.core.model.currency.Currency.KHR.code) 1 else 0)
        layoutMoneyAmountHandler.currencyLabel = qrData?.getCurrentLabel() ?: ""
    }

    override fun showLoading() {
        navigator?.showDialogLoading()
    }

    override fun onCurrencyChanged(value: Int) {
        updateTargetInformationHint(value)
    }

    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        // This local amount shadows the field; the stored text is passed through removeCommas
        // before it is sent.
        val amount = amount.removeCommas()
        // Example: with an empty note and username "U", the message becomes "U " followed by the
        // pays string; a typed note is sent unchanged.
        val dataTextExpiration = if (expirationNotice.get()
                .isNullOrEmpty()
        ) "${presenter.username} ${getString(R.string.pays)}"
        else expirationNotice.get() ?: ("")
        val currency = layoutMoneyAmountHandler.getCurrencyExternal()
        // A missing QR payload sends an empty qrString rather than stopping the request.
        val qrString = qrData?.qrCode ?: ""
        presenter.paymentInfo(
            currency,
            amount,
            pinCode,
            qrString,
            dataTextExpiration
        )
    }

    override fun onInformationChanged(value: String) {
        // Stores the value and re-runs the button check, whose outcome depends on the amount
        // alone.
        accountNumber = value
        checkEnableContinueButton()
    }
}
