/*
 * Shows a service payment for confirmation, collects an optional four-digit OTP and hands the
 * transfer to a presenter that reports back through the contract's View callbacks. The Transaction
 * comes in the arguments from newInstance and is read in onAttach. onAttach also sets the OTP
 * flags, the button state and the exchange-rate text before onCreateView binds the fragment to the
 * layout. When an OTP is required and has an expiry, a countdown timer drives expirationNotice and
 * shows the resend button when it ends; a successful resend restarts it. On success the amount is
 * logged for water or electricity payments and the activity moves to the next screen.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.servicepaymentconfirm

import android.content.Context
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
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRequest
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ServicePaymentConfirmBinding3
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.ServicesPaymentConfirmHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.TransferScreenType
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.failure.FailureFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideKeyboard
import java.util.Currency

class ServicePaymentConfirmFragment :
    BaseFragment(), ServicesPaymentConfirmHandler.Listener, FailureFragment.FailureListener,
    ServicePaymentConfirmationContract.View {

    companion object {
        private const val TRANSACTION = "Transaction"

        /**
         * Arguments must come through here: onAttach reads the parcel under TRANSACTION with a
         * non-null assertion, so a fragment built without it throws on attach.
         */
        fun newInstance(transaction: Transaction): ServicePaymentConfirmFragment {
            val bundle = Bundle()
            bundle.putParcelable(TRANSACTION, transaction)
            val fragment = ServicePaymentConfirmFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    inner class Otp : BaseObservable() {

        @get:Bindable
        var code: String = ""
            set(value) {
                // The continue button is checked again only when an OTP is required: "1234"
                // enables it, while "123" or "12a4" disables it. Without an OTP the button keeps
                // the state onAttach gave it.
                if (requireOtp) {
                    shouldEnableContinueButton.set(value.length == 4 && TextUtils.isDigitsOnly(value))
                }
                field = value
                // binding id of the code property
                notifyPropertyChanged(BR.code)
            }
    }

    lateinit var handler: ServicesPaymentConfirmHandler
    private lateinit var presenter: ServicePaymentConfirmationContract.Presenter

    private var resendOtpCountDownTimer: CountDownTimer? = null
    override lateinit var transaction: Transaction

    val expirationNotice: ObservableField<String> = ObservableField()
    val shouldShowResendOtpButton = ObservableBoolean(false)
    val otp: Otp = Otp()

    var requireOtp = true
    private val voucherRequest: VoucherRequest by lazy {
        VoucherRequest()
    }

    var shouldDisplayExpirationTime = true
    var continueButtonText = ""
    val shouldEnableContinueButton = ObservableBoolean(false)

    var exchangeRateDisplay = ""

    override fun onAttach(context: Context) {
        presenter = ServicePaymentConfirmationPresenter(this)
        super.onAttach(context)
        transaction = arguments?.getParcelable(TRANSACTION)!!
        // requireOtp is true only for the value 1; any other value skips OTP entry.
        requireOtp = transaction.requireOtp == 1
        // Without an OTP the continue button is enabled at once. With one, an expiredOtp of 0
        // hides the expiry text and also skips the timer in onViewCreated.
        when {
            !requireOtp -> shouldEnableContinueButton.set(true)
            else -> shouldDisplayExpirationTime = transaction.expiredOtp != 0
        }

        continueButtonText = getString(R.string.service_payment_continue_title)

        // Rate text is built only for TRANSFER_VN and only for the three pairs below, where 0 is
        // USD and 1 is KHR as in onTransferSuccess. Sender 1 with receiver 2 gives "1 KHR = <rate>
        // VND"; any other pair leaves the text empty.
        if (transaction.transType == "TRANSFER_VN") {
            exchangeRateDisplay = when {
                transaction.currency == 0 && transaction.receiverCurrency == 2 -> {
                    String.format(
                        "1 USD = %s VND",
                        transaction.exchangeRate
                    )
                }
                transaction.currency == 1 && transaction.receiverCurrency == 0 -> {
                    String.format(
                        "1 KHR = %s USD",
                        transaction.exchangeRate
                    )
                }
                transaction.currency == 1 && transaction.receiverCurrency == 2 -> {
                    String.format(
                        "1 KHR = %s VND",
                        transaction.exchangeRate
                    )
                }
                else -> ""
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ServicePaymentConfirmBinding3>(
            inflater, R.layout.fragment_service_payment_confirmation, container, false
        )
        // The layout reads the transaction, and this fragment's observable fields and click
        // handlers, through these two variables.
        binding.setTransaction(transaction)
        binding.setFragment(this)
        return binding.root
    }

    override fun backButton() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (requireOtp && transaction.expiredOtp != 0) {
            startCountTimeResend()
            // A code delivered by SMS goes through the Otp setter, so it also runs the four-digit
            // check.
            listeningForSmsOtp { code -> otp.code = code }
        }
    }

    override fun onContinueClick() {
        // The continue path sends an empty pin code together with the transaction's own voucher
        // request.
        presenter.transfer(otp.code, "", transaction.voucherRequest)
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    private fun showPinCodeDialog() {
        val dialogFragment = PinCodeConfirmationDialogFragment()
        dialogFragment.show(activity?.supportFragmentManager!!, "PinCodeInputDialog")
        (activity as? ServicesPaymentActivity)?.pinCodeFragment = dialogFragment

    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun onDestroyView() {
        activity?.let { hideKeyboard(it) }
        super.onDestroyView()
    }

    override fun onDetach() {
        // Cancelling here stops further ticks, which call getString and would fail once the
        // fragment has no context.
        resendOtpCountDownTimer?.cancel()
        resendOtpCountDownTimer = null
        super.onDetach()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun startCountTimeResend() {
        // Cancelling any running timer first keeps a resend from leaving two timers updating the
        // same notice.
        resendOtpCountDownTimer?.cancel()
        shouldShowResendOtpButton.set(false)
        // expiredOtp is in seconds: 60 becomes 60000 ms, the notice first shows 60, and then each
        // one-second tick shows the whole seconds left.
        val expiredOtpTime = transaction.expiredOtp * 1000L
        expirationNotice.set(getString(R.string.expired_in_x_seconds, expiredOtpTime / 1000))

        resendOtpCountDownTimer = object : CountDownTimer(expiredOtpTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                expirationNotice.set(getString(R.string.expired_in_x_seconds, millisUntilFinished / 1000))
            }

            override fun onFinish() {
                // Only the end of the countdown shows resend; the next startCountTimeResend hides
                // it again.
                shouldShowResendOtpButton.set(true)
            }
        }.also { it.start() }
    }

    fun onResendOtpClick() {
        presenter.resendOtp()
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    override fun onTransferSuccess(transaction: Transaction) {
        // Thousands separators are removed before parsing, so "1,250.50" gives 1250.5; anything
        // that does not parse is tracked as 0.0.
        val amount = transaction.totalAmount.replace(",","").toDoubleOrNull() ?: 0.0
        // Currency code 1 maps to KHR; 0 and every other value map to USD.
        val currency = when(transaction.currency) {
            0 -> "USD"
            1 -> "KHR"
            else -> "USD"
        }.run {
            Currency.getInstance(this)
        }
        // The screen type comes from the fragment's own transaction, which the parameter shadows;
        // only water and electricity payments are tracked.
        when (this.transaction.transferScreenType){
            TransferScreenType.WATER_MONEY -> {
                AnalyticsTracker.trackPayment(amount, currency, "spend_virtual_currency", "Water_supply_success")
            }
            TransferScreenType.ELECTRICITY_MONEY -> {
                AnalyticsTracker.trackPayment(amount, currency, "spend_virtual_currency", "Electricity_success")
            }
            else -> {

            }
        }
        (activity as? ServicesPaymentActivity)?.onNextScreen(transaction, true)
    }

    fun transaction(pincode: String) {
        // Here the pin code is sent without a voucher request, so the presenter's default of null
        // applies.
        presenter.transfer(otp.code, pincode)
    }

    override fun backHome() {
        activity?.finish()
    }

    override fun onResendOtpSuccess() {
        // A successful resend restarts the countdown from the full expiredOtp.
        startCountTimeResend()
    }

    /**
     * Retrying clears the whole back stack of the host activity, which must be a BaseActivity.
     */
    override fun onTryAgain() {
        (activity as BaseActivity).popAllFragmentInBackstack()
    }
}
