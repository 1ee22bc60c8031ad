/*
 * Shows the data read from a scanned QR code and collects the amount, tip and memo for a payment,
 * while a presenter does the parsing and the submission. onCreate takes the QR text, and
 * optionally a currency index, from the "ExtrasArguments" bundle and hands the text to
 * processQrCodeResult. The presenter replies through the View callbacks. onScanQrCodeDataSuccess
 * fills the observable fields that the bound layout reads. onGetTopupDataSuccess opens the dialer.
 * Continue stores the tip and shows the PIN dialog, and onEntered then passes everything to
 * qrPaymentInfo. A successful check opens the confirmation screen.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.information

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.QrCodeDataResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ActivityQrPaymentInformationBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.Navigator
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutMoneyAmountHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity
import com.jalrolix.vtt.vn.emoneycustomer.widget.edittext.CurrencyEditText
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.removeCommas

class QrPaymentInformationActivity : BaseTransferServiceActivity(), QrPaymentInformationContract.View,
    LayoutMoneyAmountHandler.MinorListener {
    private lateinit var presenter: QrPaymentInformationContract.Presenter
    /**
     * Starts true and is cleared only when QR payment data arrives in onScanQrCodeDataSuccess.
     */
    val isTopupPayment = ObservableBoolean(true)

    val qrCodeDataResponse = ObservableField<QrCodeDataResponse>()
    val exchangeRateDisplay = ObservableField<String>()
    val isLoadedInfo = ObservableBoolean(false)
    /**
     * Currency index taken from the launch arguments; it is applied only when the QR data carries
     * no receipt info.
     */
    var currency: Int? = null
    /**
     * Captured in onContinueClick before the PIN dialog opens, then read in onEntered once the PIN
     * is entered.
     */
    private var tipAmount: String = ""

    companion object {
        private const val QR_CURRENCY_VALUE = "qr_currency_value"
        private const val QR_RESULT_VALUE = "qr_result_value"

        fun newBundle(value: String): Bundle {
            val args = Bundle()
            args.putString("qr_result_value", value)
            args.putString("qr_currency_value", value)
            return args
        }

        /**
         * onCreate reads these same key strings back from the "ExtrasArguments" bundle, so the two
         * must stay in step.
         */
        fun newBundle(value: String, currency: Int): Bundle {
            val args = Bundle()
            args.putString("qr_result_value", value)
            args.putInt("qr_currency_value", currency)
            return args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = QrPaymentInformationPresenter(this)
        // With no bundle the value is an empty string, and it is still passed to the presenter.
        var value: String?
        val bundle = intent?.getBundleExtra("ExtrasArguments")
        if (bundle == null) {
            value = ""
        } else {
            value = bundle.getString("qr_result_value")
            // Bundle.getInt returns 0 when the key is absent, so a launch without a currency
            // behaves like index 0.
            currency = bundle?.getInt("qr_currency_value")
        }

        toolbarTitle.set(getString(R.string.qr_payment))
        super.onCreate(savedInstanceState)
        // Binding the activity lets layout expressions read the observable fields and call the
        // click methods below.
        DataBindingUtil.setContentView<ActivityQrPaymentInformationBinding>(
            this,
            R.layout.activity_qr_payment_information
        )
            .setActivity(this)
        // Parsing starts only after the layout exists, because the success callbacks look up views
        // by id.
        value?.let { presenter.processQrCodeResult(it) }
    }

    override fun onScanQrCodeDataSuccess(qrCodeDataResponse: QrCodeDataResponse) {
        isTopupPayment.set(false)
        isLoadedInfo.set(true)
        this.qrCodeDataResponse.set(qrCodeDataResponse)
        if (qrCodeDataResponse.receiptInfo != null) {
            // For an exchangeRate of 4100 this shows "1 USD = 4100 KHR".
            exchangeRateDisplay.set(String.format("1 USD = %s KHR", qrCodeDataResponse.receiptInfo!!.exchangeRate))


            qrCodeDataResponse.receiptInfo?.let {
                // The handler's currency is set before the amount, so updatePaymentAmount picks
                // the total that matches it.
                layoutMoneyAmountHandler.currency.set(it.currency)
                updatePaymentAmount(it, it.currency)
            }
        } else {
            // Only a currency of 0 or 1 is taken over from the launch arguments
            when (currency) {
                0 -> {
                    layoutMoneyAmountHandler.currency.set(currency!!)
                }
                1 -> {
                    layoutMoneyAmountHandler.currency.set(currency!!)
                }
                else -> {
                }
            }
            (findViewById<MaterialEditText>(R.id.messageContent)).isEnabled = true
        }
    }

    override fun onCurrencyChanged(index: Int) {
        // Requires the QR data to be loaded already, or the !! throws; without receipt info a
        // currency switch changes nothing here.
        if (qrCodeDataResponse.get()!!.receiptInfo != null) {
            // Clears the tip so a tip typed in the old currency is not submitted with the new one.
            findViewById<CurrencyEditText>(R.id.tipsText)!!.setText("")
            qrCodeDataResponse.get()!!.receiptInfo?.let {
                updatePaymentAmount(it, index)
            }
        }
    }

    /**
     * Index 0 selects the USD total and any other index selects the KHR total; for example, index
     * 1 sets totalPaymentAmountKhr.
     */
    private fun updatePaymentAmount(receiptInfo: QrCodeDataResponse.ReceiptInfo, index: Int) {
        if (index == 0) {

            layoutMoneyAmountHandler.amount = receiptInfo.totalPaymentAmountUsd
        } else {
            layoutMoneyAmountHandler.amount = receiptInfo.totalPaymentAmountKhr

        }

    }

    val layoutMoneyAmountHandler =
        LayoutMoneyAmountHandler(null, true, this, null, false, true)

    override fun onCheckQrPaymentInfoSuccess(transaction: Transaction) {
        if (qrCodeDataResponse.get()!!.receiptInfo != null) {
            // Only receipts carry an exchange rate, so only they pass one on to the confirmation
            // screen.
            nextScreen(
                "",
                ConfirmationFragment.newInstance(
                    transaction,
                    qrCodeDataResponse.get()!!.receiptInfo!!.exchangeRate
                )
            )
        } else {
            nextScreen("", ConfirmationFragment.newInstance(transaction))
        }
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
        // Hand the error back to the caller once it has been shown
        Handler().postDelayed({
            // Only non-severe errors close the screen, returning the message, or errorDescription
            // when the message is empty, under "QR_RESULT" with code 123.
            if (!error.isSevere) {
                navigator?.finishActivityWithResult(
                    Intent().apply {
                        putExtra(
                            "QR_RESULT",
                            if (TextUtils.isEmpty(error.message))
                                error.errorDescription
                            else error.message
                        )
                    },
                    123
                )
            }
        }, 1000)
    }

    override fun onGetTopupDataSuccess(topupCode: String) {
        var data = topupCode


        // Uri.encode leaves '*' but encodes ':' and '#'; for "tel:*123#" this gives
        // "tel:tel%3A*123%23".
        data = String.format("tel:%s", Uri.encode(data))

        // Removing the encoded inner prefix leaves "tel:*123%23" for the dialer.
        data = data.replace("tel%3A", "")
        val callIntent = Intent(
            Intent.ACTION_DIAL,
            Uri.parse(data)
        )
        startActivity(callIntent)
        // The activity closes once the dialer has been launched.
        finish()
    }

    override fun showLoading() {
        navigator?.showDialogLoading()
    }

    override fun hideLoading() {
        navigator?.hideDialogLoading()
    }

    fun getContent() {
        findViewById<MaterialEditText>(R.id.refContentMemo).text.toString()
    }

    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        // Commas are stripped from the tip and the amount, so "1,250.50" is sent as "1250.50".
        presenter.qrPaymentInfo(
            qrCodeDataResponse.get(),
            layoutMoneyAmountHandler.getCurrencyExternal(),
            tipAmount.replace(",", ""),
            layoutMoneyAmountHandler.amount.removeCommas(),
            findViewById<MaterialEditText>(R.id.refContentMemo).text.toString(),
            pinCode
        )
    }

    fun onContinueClick() {


        // Receipts use the top-level tips field, while other payments read the tips field inside
        // layoutForUsd; both branches need the QR data to be loaded.
        tipAmount = if (qrCodeDataResponse.get()!!.receiptInfo != null) {
            (findViewById<CurrencyEditText>(R.id.tipsText).text.toString())

        } else {
            (findViewById<View>(R.id.layoutForUsd).findViewById<CurrencyEditText>(R.id.tipsText).text.toString())
        }
        showPinDialog()
    }

    fun onTipAndContentClick() {
        // This and onShowLess swap the same two panels, so only one of them is visible at a time.
        findViewById<RelativeLayout>(R.id.layoutMultiCurrency).visibility =
            View.GONE
        findViewById<LinearLayout>(R.id.layoutTipAndContent).visibility =
            View.VISIBLE
    }

    fun onShowLess() {
        findViewById<RelativeLayout>(R.id.layoutMultiCurrency).visibility =
            View.VISIBLE
        findViewById<LinearLayout>(R.id.layoutTipAndContent).visibility =
            View.GONE
    }

}
