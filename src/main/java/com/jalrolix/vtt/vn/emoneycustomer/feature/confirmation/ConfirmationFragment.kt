package com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneycustomer.BR
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.TransferVNRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PassAppResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmationBinding2
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.webviewlinkbank.AcledaWebviewActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.failure.FailureFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.passapp.activity.LinkPassAppActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.emoney.EmoneyTransferActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.newlocalbank.KHQRTransferActivity

/**
 * The confirm step shared by most transfers and payments ([ConfirmationPresenter] picks the call
 * by the transaction's transType). It shows the transaction, asks for the OTP when the server
 * requires one, and on success moves on to [SuccessTransactionFragment]; a refused transfer shows
 * [FailureFragment].
 */
class ConfirmationFragment : BaseFragment(), ConfirmationContract.View {

    companion object {
        private const val TRANSACTION = "Transaction"
        private const val TRANSFER_VN_REQUEST = "TransferVNRequest"
        private const val EXCHANGE_RATE = "ExchangeRate"
        private const val IS_ACLEDA_TRANSFER = "IsAcledaTransfer"
        private const val PARTNER_CODE = "PartnerCode"
        private const val DEEP_LINK_URL = "DeepLinkUrl"

        /**
         * isAcledaTransfer is true when the host is LinkBankAccountActivity (the bank page opens
         * from there); partnerCode and deepLinkUrl come with a PassApp link.
         */
        fun newInstance(
            transaction: Transaction?,
            isAcledaTransfer: Boolean = false,
            partnerCode: String? = null,
            deepLinkUrl: String? = null
        ): ConfirmationFragment {
            val bundle = Bundle()
            bundle.putParcelable(TRANSACTION, transaction)
            bundle.putBoolean(IS_ACLEDA_TRANSFER, isAcledaTransfer)
            bundle.putString(PARTNER_CODE, partnerCode)
            bundle.putString(DEEP_LINK_URL, deepLinkUrl)
            val fragment = ConfirmationFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * A receipt QR payment: the exchange rate is shown here and handed on to the success step.
         */
        fun newInstance(transaction: Transaction, exchangeRate: String?): ConfirmationFragment {
            val fragment = newInstance(transaction)
            fragment.arguments?.putString(EXCHANGE_RATE, exchangeRate)
            return fragment
        }

        /**
         * A transfer to Vietnam: the request is sent again, with the OTP, on confirm.
         */
        fun newInstance(transaction: Transaction, transferVNRequest: TransferVNRequest): ConfirmationFragment {
            val fragment = newInstance(transaction)
            fragment.arguments?.putParcelable(TRANSFER_VN_REQUEST, transferVNRequest)
            return fragment
        }
    }

    inner class Otp : BaseObservable() {

        @get:Bindable
        var code: String = ""
            set(value) {
                if (requireOtp.get()) {
                    // Continue is enabled only for exactly four digits.
                    shouldEnableContinueButton.set(value.length == 4 && TextUtils.isDigitsOnly(value))
                }
                field = value
                notifyPropertyChanged(BR.code)
            }
    }

    private lateinit var presenter: ConfirmationContract.Presenter
    override lateinit var transaction: Transaction
    private var transferVNRequest: TransferVNRequest? = null
    private var isAcledaTransfer = false
    private var partnerCode: String? = null
    private var fragmentTagToBeDisplay: String? = null
    private var resendOtpCountDownTimer: CountDownTimer? = null

    val otp = Otp()
    val requireOtp = ObservableBoolean(true)
    val expirationNotice = ObservableField<String>()
    val shouldShowResendOtpButton = ObservableBoolean(false)
    val shouldEnableContinueButton = ObservableBoolean(false)
    var shouldDisplayExpirationTime = true
    var continueButtonText = ""
    var exchangeRate: String? = null
    var exchangeRateDisplay = ""

    val isShowPassAppField = ObservableBoolean(false)
    val feePassApp = ObservableField<String>()
    val discountPassApp = ObservableField<String>()

    /**
     * The tag of the fragment that "try again" on the failure screen returns to.
     */
    fun setFragmentTagToBeDisplay(tag: String) {
        fragmentTagToBeDisplay = tag
    }

    override fun onAttach(context: Context) {
        presenter = ConfirmationPresenter(this)
        super.onAttach(context)
        transaction = arguments?.getParcelable(TRANSACTION)!!
        transferVNRequest = arguments?.getParcelable(TRANSFER_VN_REQUEST)
        exchangeRate = arguments?.getString(EXCHANGE_RATE)
        isAcledaTransfer = arguments?.getBoolean(IS_ACLEDA_TRANSFER) ?: false
        partnerCode = arguments?.getString(PARTNER_CODE)
        (activity as? BaseTransferServiceActivity)?.fragmentTagToBeDisplay = fragmentTagToBeDisplay

        // Only the value 1 means an OTP is required.
        requireOtp.set(transaction.requireOtp == 1)
        when {
            !requireOtp.get() -> shouldEnableContinueButton.set(true)
            else -> shouldDisplayExpirationTime = transaction.expiredOtp != 0
        }
        continueButtonText = getString(R.string.confirm)

        if (transaction.transType == "TRANSFER_VN") {
            exchangeRateDisplay = when {
                transaction.currency == 0 && transaction.receiverCurrency == 2 ->
                    String.format("1 USD = %s VND", transaction.exchangeRate)
                transaction.currency == 1 && transaction.receiverCurrency == 0 ->
                    String.format("1 KHR = %s USD", transaction.exchangeRate)
                transaction.currency == 1 && transaction.receiverCurrency == 2 ->
                    String.format("1 KHR = %s VND", transaction.exchangeRate)
                else -> ""
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ConfirmationBinding2>(
            inflater, R.layout.fragment_confirmation, container, false
        )
        binding.setTransaction(transaction)
        binding.setFragment(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (requireOtp.get() && transaction.expiredOtp != 0) {
            startCountTimeResend()
            // A code read from SMS goes through the Otp setter, like typed input.
            listeningForSmsOtp { code -> otp.code = code }
        }
    }

    override fun onDetach() {
        // Stops onTick from calling getString once the fragment has no context.
        resendOtpCountDownTimer?.cancel()
        resendOtpCountDownTimer = null
        super.onDetach()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun startCountTimeResend() {
        resendOtpCountDownTimer?.cancel()
        shouldShowResendOtpButton.set(false)
        // expiredOtp is in seconds.
        val expiredOtpTime = transaction.expiredOtp * 1000L
        expirationNotice.set(getString(R.string.expired_in_x_seconds, expiredOtpTime / 1000))
        resendOtpCountDownTimer = object : CountDownTimer(expiredOtpTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                expirationNotice.set(getString(R.string.expired_in_x_seconds, millisUntilFinished / 1000))
            }

            override fun onFinish() {
                shouldShowResendOtpButton.set(true)
            }
        }.also { it.start() }
    }

    /**
     * The PIN was given before this step, so the transfer goes with the OTP only. The steps whose
     * last call belongs to the host screen are handed back to it.
     */
    fun onContinueClick() {
        when (transaction.transType) {
            "KHQR_PAYMENT" -> (activity as KHQRTransferActivity).khqrConfirmPayment(transaction.transId ?: "", otp.code)
            "QR_PAYMENT_V2" -> (activity as EmoneyTransferActivity).qrPaymentConfirmV2("", transaction.transAmount, "")
            "PASS_APP_LINK_BANK" -> presenter.confirmLinkPassApp(otp.code, "")
            "LINK_ACLEDA_BANK", "CASHIN_ACLEDA" -> openAcledaWebView()
            else -> presenter.transfer(otp.code, "", transferVNRequest)
        }
    }

    /**
     * A PIN asked for on this step goes with the OTP.
     */
    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        presenter.transfer(otp.code, pinCode, transferVNRequest)
    }

    fun onResendOtpClick() {
        presenter.resendOtp()
    }

    /**
     * The bank's own page takes the card; from LinkBankAccountActivity its result comes back
     * there (type 1), from the cash-in screens as type 2, here.
     */
    private fun openAcledaWebView() {
        val intent = Intent(context, AcledaWebviewActivity::class.java)
        intent.putExtra("ExtrasArguments", AcledaWebviewActivity.newBundle(transaction, if (isAcledaTransfer) 1 else 2))
        val host = activity
        if (host is LinkBankAccountActivity) {
            host.startAcledaWebView(intent)
        } else {
            startActivityForResult(intent, LinkBankAccountActivity.REQUEST_CODE)
        }
    }

    /**
     * A first cash in linked the card and moved the money: LinkBankAccountActivity shows it (its
     * alert code 3 for RESULT_CASH_IN_SUCCESS), in place of this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LinkBankAccountActivity.REQUEST_CODE
            && resultCode == LinkBankAccountActivity.RESULT_CASH_IN_SUCCESS) {
            val intent = Intent(context, LinkBankAccountActivity::class.java)
            startActivity(intent.putExtra(LinkBankAccountActivity.EXTRA_REFRESH, 3))
            activity?.finish()
        }
    }

    override fun onTransferSuccess(transaction: Transaction) {
        val rate = exchangeRate
        val fragment = if (rate != null) SuccessTransactionFragment.newInstance(transaction, rate)
        else SuccessTransactionFragment.newInstance(transaction)
        (activity as BaseActivity).nextScreen("", fragment, false)
    }

    override fun onRevertAcledaTransferSuccess(pinCode: String) {
        presenter.transfer(otp.code, pinCode, transferVNRequest)
    }

    override fun onFinishAcledaTransferSuccess() {
        (activity as BaseActivity).nextScreen("", SuccessTransactionFragment.newInstance(transaction), false)
    }

    override fun onResendOtpSuccess() {
        startCountTimeResend()
    }

    /**
     * A network failure is shown as a dialog; a refused transfer (wrong OTP, balance too low...)
     * gets the failure screen, whose "try again" goes back to the tagged fragment.
     */
    override fun onActionError(error: BaseException) {
        if (error.errorLevel == 3 || error.isSevere) {
            handleBaseException(error)
            return
        }
        val failureFragment = FailureFragment.newInstance(error.message ?: "")
        failureFragment.setFailureListener(object : FailureFragment.FailureListener {
            override fun onTryAgain() {
                activity?.onBackPressed()
            }

            override fun backHome() {
                activity?.finish()
            }

            override fun backButton() {
                activity?.onBackPressed()
            }
        })
        (activity as BaseActivity).nextScreen("", failureFragment, true)
    }

    override fun isAcledaTransfer(): Boolean = isAcledaTransfer

    /**
     * The account is linked: LinkPassAppActivity shows it and goes back to the partner app.
     */
    override fun confirmLinkPassAppSuccess(url: String, uri: Uri) {
        val intent = Intent(context, LinkPassAppActivity::class.java)
        intent.putExtra(
            "ExtrasArguments",
            LinkPassAppActivity.newBundle(message = url, deeplinkPassApp = uri, partnerCode = partnerCode)
        )
        startActivity(intent)
        activity?.finish()
    }

    override fun getPaymentInfoPassAppSuccess(response: PassAppResponse) {
        feePassApp.set(response.fee)
        discountPassApp.set(response.discount.toString())
        isShowPassAppField.set(true)
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }
}
