/*
 * Runs the confirmation step of a payment or telecom transaction. It reads a Transaction and a
 * source string from its arguments and decides whether an OTP is needed. When one is, it runs a
 * resend countdown and fills the code from SMS. On confirm, onEntered hands the transaction to
 * either the presenter or the host activity, chosen by the activity's type. Results come back
 * through the ConfirmContract.View callbacks, which push a success or failure fragment.
 * onCreateView must run before initViewModel, because it sets transaction and requireOtp, which
 * the resend path and the Otp setter read.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jalrolix.vtt.vn.emoneycustomer.BR
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.PincodeInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ConfirmBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.activity.DetailPaymentListActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.viewmodel.AutoPaymentViewModel
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeDialogListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.events.EventFailureTryAgain
import com.jalrolix.vtt.vn.emoneycustomer.feature.exchangemoney.ExchangeMoneyActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.failure.FailureFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.TransactionGamiActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.exchange_turns.TurnGameExchangeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.activity.InsurancePaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.activity.TransactionLuckyAmountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_dragon.LuckyDragonActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.MetfoneBillPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.pincode.PinCodeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.UIUtils
import com.jalrolix.vtt.vn.emoneycustomer.feature.webview.GameWebViewActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideKeyboard
import org.greenrobot.eventbus.EventBus

/**
 * Acts as the presenter's view, as the listener for the pin code dialog, and as the listener for
 * the failure screen's try-again action.
 */
class ConfirmFragment : BaseFragment(), ConfirmContract.View, PinCodeDialogListener, FailureFragment.FailureListener {

    private lateinit var autoPaymentViewModel: AutoPaymentViewModel

    private lateinit var presenter: ConfirmContract.Presenter

    private var resendOtpCountDownTimer: CountDownTimer? = null

    override lateinit var transaction: Transaction

    /**
     * Stays true until onCreateView sets it from transaction.requireOtp; the Otp setter reads it
     * on every code change.
     */
    var requireOtp = true

    /**
     * Hidden each time the countdown starts and shown only when it finishes, so the user can
     * resend only after the current OTP has expired.
     */
    val shouldShowResendOtpButton = ObservableBoolean(false)
    val expirationNotice = ObservableField<String>()
    val titleButtonConfirm = ObservableField("")
    val otp = Otp()

    override fun backButton() {

    }

    /**
     * Turned on once when no OTP is needed; otherwise only the Otp.code setter changes it.
     */
    val shouldEnableContinueButton = ObservableBoolean(false)

    /**
     * Set to false only when an OTP is required and transaction.expiredOtp is 0.
     */
    var shouldDisplayExpirationTime = true

    /**
     * Inner class so the setter can read requireOtp and update shouldEnableContinueButton on the
     * fragment.
     */
    inner class Otp : BaseObservable() {

        @get:Bindable
        var code: String = ""
            set(value) {
                if (requireOtp)
                    // For example, "1234" enables continue, while "123" or "12a4" disables it;
                    // when no OTP is required the button is left as it is.
                    shouldEnableContinueButton.set(value.length == 4 && TextUtils.isDigitsOnly(value))
                field = value
                notifyPropertyChanged(BR.code)
            }
    }

    private var source = ""

    /**
     * One dialog instance is kept; onEntered and onActionError dismiss it only if it is visible.
     */
    var pinCodeFragment = PinCodeConfirmationDialogFragment()

    private fun clearPinCodeDataInDialog() = pinCodeFragment.resetPinCode()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        presenter = ConfirmPresenter(this)

        // Throws if the arguments or the parcelable are missing; newInstance always sets both
        // keys.
        transaction = arguments?.getParcelable<Transaction>(TRANSACTION)!!

        source = arguments?.getString(SOURCE)!!
        // Only the value 1 means an OTP is required; any other value skips the countdown and the
        // SMS listening.
        requireOtp = transaction.requireOtp == 1

        if (!requireOtp)
            shouldEnableContinueButton.set(true)
        else
            shouldDisplayExpirationTime = transaction.expiredOtp != 0

        if (requireOtp) {
            startCountTimeResend()
            // An SMS code goes through the Otp setter, so the continue button is recomputed just
            // as it is for typed input.
            listeningForSmsOtp {
                otp.code = it
            }
        }

        if (activity is TurnGameExchangeActivity || activity is TransactionGamiActivity) {
            titleButtonConfirm.set(getString(R.string.continue_button).toUpperCase())
        } else {
            titleButtonConfirm.set(getString(R.string.change_device_confirm_button))
        }

        // The layout receives both the transaction and this fragment, so it binds to the
        // observables and click methods here.
        val binding: ConfirmBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_topup_confirm, container, false)

        binding.setTransaction(transaction)
        binding.setFragment(this)

        return binding.root
    }

    private fun initViewModel() {
        autoPaymentViewModel = ViewModelProviders.of(this).get(AutoPaymentViewModel::class.java)
        // Loading and action results are observed with viewLifecycleOwner, so they stop when the
        // view is destroyed.
        autoPaymentViewModel.loading.observe(viewLifecycleOwner, Observer {
            if (it.isLoading) {
                showDialogLoading()
            } else {
                hideDialogLoading()
            }
        })


        autoPaymentViewModel.actionSub.observe(viewLifecycleOwner, Observer {
            when (it) {
                is AutoPaymentViewModel.ActionSub.DataInfoAutoPayment -> {
                    // A status of 0 clears the typed code, which disables continue through the
                    // setter, and restarts the countdown; any other status shows the server
                    // message.
                    it.data?.let { basResp ->
                        if (basResp.status == 0) {
                            otp.code = ""

                            startCountTimeResend()
                        } else {
                            showErrDialog(basResp.message)
                        }
                    }
                }
                is AutoPaymentViewModel.ActionSub.ShowErrorInfoAutoPayment -> {
                    it.error?.let {
                        handleBaseException(it)
                    }
                }
                else -> {

                }
            }
        })
    }

    /**
     * Null or empty messages show nothing.
     */
    private fun showErrDialog(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            navigator?.showAlertError(message?.trim().toString())
        }
    }

    fun onBack() {
        UIUtils.hideSoftKeyboard(activity)
        popFragment()
    }

    private fun showPinCodeDialog() = pinCodeFragment.show(activity?.supportFragmentManager!!, "PinCodeInputDialog")

    override fun onDestroyView() {
        // Stops the timer so onTick and onFinish no longer touch bound fields after the view is
        // gone.
        resendOtpCountDownTimer?.cancel()
        super.onDestroyView()
    }

    private fun startCountTimeResend() {
        shouldShowResendOtpButton.set(false)
        // expiredOtp is in seconds; 60 gives 60000 ms and a first notice of 60. With 0, the timer
        // finishes at once and the resend button appears.
        val millisInFuture = transaction.expiredOtp * 1000L
        expirationNotice.set(getString(R.string.expired_in_x_seconds, millisInFuture / 1000))
        resendOtpCountDownTimer = object : CountDownTimer(millisInFuture, 1000L) {

            override fun onFinish() {
                shouldShowResendOtpButton.set(true)
            }

            override fun onTick(millisUntilFinished: Long) {
                // getString throws when the fragment is no longer attached, and that exception is
                // swallowed here.
                try {
                    expirationNotice.set(getString(R.string.expired_in_x_seconds, millisUntilFinished / 1000))
                } catch (e: Exception) {
                }
            }
        }.start()
    }

    fun onResendOtpClick() {
        // The view-model path is taken only for a DetailPaymentListActivity host with a transType
        // of "AUTO_PAYMENT", in any letter case. Its result restarts the countdown through the
        // actionSub observer, while the presenter path does so through onResendOtpSuccess.
        if (transaction != null && activity is DetailPaymentListActivity && "AUTO_PAYMENT".equals(transaction.transType, ignoreCase = true)) {
            autoPaymentViewModel.infoAutoPayment()
        } else
            presenter.resendOtp(transaction.transId!!)
    }


    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun showLoading() {
        showDialogLoading()
    }

    /**
     * The error is handled with false as the second argument. A FailureFragment is then pushed
     * with this as its listener, so its try-again action comes back to onTryAgain.
     */
    override fun onActionError(error: BaseException) {
        if (pinCodeFragment.isVisible)
            pinCodeFragment.dismiss()

        handleBaseException(error, false)
        val failureFragment = FailureFragment.newInstance(error.messageText)
        failureFragment.setFailureListener(this)

        activity?.let {
            (it as BaseActivity).nextScreen("", failureFragment)
        }
    }

    override fun onResendOtpSuccess() {
        startCountTimeResend()
    }

    fun onTopUpClick() {
        // Confirms with an empty pin code.
        onEntered("")
    }

    /**
     * The checks are independent ifs, not else-ifs, so each matching host type gets called. The
     * first four host types go through the presenter and pass the pin code. The others call the
     * activity directly with only the OTP code, or with the whole transaction.
     */
    override fun onEntered(pinCode: String) {
        if (pinCodeFragment.isVisible) {
            pinCodeFragment.dismiss()
        }

        if (activity is TopUpActivity) {
            presenter.topUp(transaction.transId!!, pinCode, otp.code, transaction.voucherRequest)
        }

        if (activity is PinCodeActivity) {
            presenter.pincode(transaction.transId!!, pinCode, otp.code)
        }

        if (activity is MetfoneBillPaymentActivity) {
            presenter.metfoneBillPayment(transaction, pinCode, otp.code, source)
        }

        if (activity is ExchangeMoneyActivity) {
            presenter.exchangeMoney(transaction, pinCode, otp.code)
        }

        if (activity is TurnGameExchangeActivity) {
            (activity as TurnGameExchangeActivity).confirmExchange(transaction.transId!!, otp.code)
        }

        if (activity is LuckyDragonActivity) {
            (activity as LuckyDragonActivity).confirmBuyTicket(transaction.transId!!, otp.code)
        }

        if (activity is TransactionLuckyAmountActivity) {
            (activity as TransactionLuckyAmountActivity).conFirmBuyTurn(transaction.transId!!, otp.code)
        }

        if (activity is TransactionGamiActivity) {
            (activity as TransactionGamiActivity).conFirmBuyTurn(transaction, otp.code)
        }

        if (activity is InsurancePaymentActivity)
            (activity as InsurancePaymentActivity).confirmPayment(transaction.transId!!, otp.code)

        if (activity is DetailPaymentListActivity)
            (activity as DetailPaymentListActivity).registerAutoPayment(transaction, otp.code)
    }

    /**
     * Casts the host without a check, so it assumes the host is the same activity that started the
     * pincode request.
     */
    override fun onPincodeSuccess(pincodeInfoResponse: PincodeInfoResponse) {
        (activity as PinCodeActivity).nextScreen("", SuccessFragment.newInstance(transaction))
    }

    override fun onTopUpSuccess() {
        (activity as TopUpActivity).nextScreen("", SuccessFragment.newInstance(transaction))
    }

    /**
     * Clears the host's whole back stack before posting the retry event. For TOPUP transactions it
     * also calls the top-up activity's failure handler, which needs a TopUpActivity host.
     */
    override fun onTryAgain() {
        (activity as BaseActivity).popAllFragmentInBackstack()
        EventBus.getDefault().post(EventFailureTryAgain())

        if (transaction.transType == "TOPUP")
            (activity as TopUpActivity).failTransNotForcusVoucher()
    }

    override fun exchangeMoneySuccess(transactions: Transaction) {
        (activity as ExchangeMoneyActivity).nextScreen("", SuccessFragment.newInstance(transactions))
    }

    /**
     * This is the only success screen here that gets a title; the others pass an empty string.
     */
    override fun metfoneBillPaymentSuccess(transactions: Transaction) = (activity
            as MetfoneBillPaymentActivity).nextScreen(getString(R.string.successful),
            SuccessFragment.newInstance(transactions))

    override fun backHome() {
        // Resets the static values on GameWebViewActivity before the activity finishes.
        GameWebViewActivity.phoneNUmber = ""
        GameWebViewActivity.isTopupSucess = false
        activity?.finish()
    }

    override fun onTopUpFail(error: BaseException) {
        (activity as TopUpActivity).failTransNotForcusVoucher()

        // Closing the alert pops every back stack entry of the top-up activity, which returns it
        // to its first screen.
        navigator?.showAlertError(error.messageText, "") {
            (activity as TopUpActivity).supportFragmentManager.popBackStack(null,
                    POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.context?.let {
            // Hides the keyboard for the OTP field when the view appears.
            it.hideKeyboard(this.view?.findViewById<EditText>(R.id.smsOTP))
        }

        // Called here rather than in onCreateView, because viewLifecycleOwner is only available
        // once the view exists.
        initViewModel()
    }

    companion object {

        private const val TRANSACTION = "Transaction"

        private const val SOURCE = "SOURCE"

        /**
         * source defaults to an empty string; both values are stored in the arguments that
         * onCreateView reads back.
         */
        fun newInstance(
                transaction: Transaction,
                source: String = ""
        ) =
                ConfirmFragment().apply {
                    val bundle = Bundle()

                    bundle.putParcelable(TRANSACTION, transaction)
                    bundle.putString(SOURCE, source)
                    arguments = bundle
                }

        const val TAG = "TAG_CONFIRM_FM"
    }

}
