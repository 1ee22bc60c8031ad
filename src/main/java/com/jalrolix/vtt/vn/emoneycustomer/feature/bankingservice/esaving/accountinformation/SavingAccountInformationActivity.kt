/*
 * Shows one saving account and runs three actions on it: viewing recent transactions, finalizing
 * the account and adding money. Layout clicks reach this activity through
 * SavingAccountInformationHandler, which forwards them to the EventListener methods here. The
 * activity calls the presenter, and results arrive in the Contract.View callbacks, each of which
 * pushes a fragment into R.id.container through nextScreen. Recent transactions need a PIN first,
 * taken by the shared PIN dialog. Finalizing runs an init request, then a confirmation fragment
 * that collects PIN and OTP, then a confirm request.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccount
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountConfirmation
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountSuccess
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountFinalizeConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountFinalizeInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountRecentTransactionRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountFinalizeResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountRecentTransactionResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.SavingAccountInformationBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.ESavingActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.addmoney.SavingAccountAddMoneyActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.confirmation.SavingAccountConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.success.SavingAccountSuccessFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeConfirmationDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.pincode.PinCodeDialogListener
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseActivity2
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDate

class SavingAccountInformationActivity : BaseActivity2(), SavingAccountInformationHandler.EventListener,
    SavingAccountInformationContract.View, PinCodeDialogListener, SavingAccountConfirmationFragment.EventListener {

    /**
     * Set only after finalize confirm succeeds; from then on a back press closes the activity with
     * RESULT_CODE_BALANCE_CHANGED instead of returning to earlier fragments.
     */
    private var isFinalizeSuccess = false
    /**
     * False while the PIN dialog serves recent transactions, and true once finalize init is
     * requested.
     */
    var isPinCodeForFinalize = false
    private lateinit var savingAccount: SavingAccount
    private lateinit var layoutHandler: SavingAccountInformationHandler
    /**
     * Created on first use, with this activity as its view.
     */
    private val presenter: SavingAccountInformationPresenter by lazy {
        SavingAccountInformationPresenter(this)
    }
    /**
     * One dialog instance is reused for every recent-transactions request, and onEntered clears it
     * after each PIN.
     */
    private val pinCodeFragment: PinCodeConfirmationDialogFragment by lazy {
        PinCodeConfirmationDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<SavingAccountInformationBinding>(this, R.layout.activity_saving_account_information)
        // The account must arrive as a Parcelable under SAVING_ACCOUNT inside the ExtrasArguments
        // bundle; if either is missing, the !! throws and the activity fails to open.
        this.savingAccount = intent?.getBundleExtra("ExtrasArguments")?.getParcelable("SAVING_ACCOUNT")!!
        // The handler carries the account for the layout binding and sends clicks here once
        // setEventListener runs; its listener field is lateinit, so it must be set before the
        // layout can fire any click.
        this.layoutHandler = SavingAccountInformationHandler(savingAccount)
        this.layoutHandler.title = this.getString(R.string.saving_account_saving_information)
        this.layoutHandler.setEventListener(this)
        binding.setHandler(layoutHandler)
        this.initView()
    }

    private fun initView() {
    }

    override fun onRecentTransactions() {
        isPinCodeForFinalize = false
        // No request is sent here; it goes out in onEntered once the PIN is typed.
        pinCodeFragment.show(supportFragmentManager,"PinCodeInputDialog")
    }

    override fun onFinalizeAccount() {
        isPinCodeForFinalize = true
        // Finalize init needs no PIN; PIN and OTP are collected later by the confirmation
        // fragment.
        presenter.finalizeInit(SavingAccountFinalizeInitRequest(
            accountNumber = savingAccount.accountNumber,
            currency = savingAccount.currency
        ))
    }

    override fun onAddMoney() {
        // Request code 0 is never checked on return, because onActivityResult acts on the result
        // code alone.
        navigator?.startActivityForResult(SavingAccountAddMoneyActivity::class.java, Bundle().apply {
            this.putParcelable("SAVING_ACCOUNT", this@SavingAccountInformationActivity.savingAccount)
        }, requestCode = 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Either code from the child screen is passed up unchanged, so the caller of this screen
        // sees it too; any other code, such as a cancel, leaves this screen open.
        if (resultCode == ESavingActivity.RESULT_CODE_BALANCE_CHANGED || resultCode == ESavingActivity.RESULT_CODE_FINISH_ESAVING) {
            setResult(resultCode)
            finish()
        }
    }

    override fun onExitPressed() {
        onBackPressed()
    }

    override fun onError(error: BaseException) {
        this.navigator?.handleBaseException(error)
    }

    override fun onGetRecentTransactionsSuccess(response: SavingAccountRecentTransactionResponse) {
        this.fillDataRecentTransactions(response)
    }

    override fun onFinalizeInitSuccess(response: SavingAccountFinalizeResponse) {
        // Falls back to -- when the response has no interest rate; the start and end dates are
        // formatted before they reach termFormat.
        val termFormat = response.interestRate?.termFormat(
            startDate = formatDate(response.startDate),
            endDate = formatDate(response.endDate)
        ) ?: "--"
        val rollOverTypeName = response.rollOverType?.nameText() ?: "--"
        // The confirmation fragment later calls onPinEntered with the transId set here, which ties
        // the confirm request to this init.
        this.openFinalizeConfirmScreen(SavingAccountConfirmation(
            term = termFormat,
            rollOverType = rollOverTypeName,
            transactionType = "SAVING_ACCOUNT_FINALIZE_ACCOUNT",
            savingAccountNumber = response.accountNumber,
            interestType = response.rollOverType,
            interestRate = response.interestRate,
            startDate = response.startDate,
            endDate = response.endDate,
        ).apply {
            this.fee = response.fee
            this.balance = response.savingAccountBalance
            this.transId = response.transId
            this.currency = response.currency
            this.requireOtp = response.requireOtp
            this.expiredOtp = response.expiredOtp
        })
    }

    override fun onFinalizeConfirmSuccess(response: SavingAccountFinalizeResponse) {
        // The flag and result are set before the success screen opens, so the balance change is
        // reported however the screen is then left.
        this.isFinalizeSuccess = true
        setResult(ESavingActivity.RESULT_CODE_BALANCE_CHANGED)
        // Name and msisdn come from the presenter's user info. Both receivesAmount and totalAmount
        // take response.totalAmount, and the term uses newTermFormat without dates, unlike the
        // confirmation screen.
        this.openFinalizeSuccessScreen(SavingAccountSuccess(
            tid = response.transId,
            msisdn = presenter.getUserInfo().msisdn,
            accountName = presenter.getUserInfo().name,
            savingAmount = response.savingAccountBalance,
            fee = response.fee,
            savingAccountNumber = response.accountNumber,
            term = response.interestRate?.newTermFormat() ?: "--",
            rollOverType = response.rollOverType?.nameText() ?: "--",
            balance = response.balance,
            currency = response.currency,
            totalAmount = response.totalAmount,
            transactionType = "SAVING_ACCOUNT_FINALIZE_ACCOUNT",
            startDate = response.startDate,
            endDate = response.endDate,
            receivesAmount = response.totalAmount
        ))
    }

    override fun onEntered(pinCode: String) {
        // Dismisses the dialog only when it is shown, then clears the typed digits so the reused
        // dialog opens empty next time.
        if (pinCodeFragment.isVisible) {
            this.pinCodeFragment.dismiss()
        }
        this.pinCodeFragment.resetPinCode()
        // Every PIN entered in this dialog goes to recent transactions; finalize takes its PIN
        // through onPinEntered instead.
        presenter.getRecentTransactions(SavingAccountRecentTransactionRequest(
            accountNumber = savingAccount.accountNumber,
            currency = savingAccount.currency,
            pin = pinCode
        ))
    }

    override fun showLoading() {
        this.showDialogLoading()
    }

    override fun hideLoading() {
        this.hideDialogLoading()
    }

    private fun fillDataRecentTransactions(response: SavingAccountRecentTransactionResponse) {
        val fragment = SavingAccountRecentTransactionFragment.newInstance(response)
        this.nextScreen(this.getString(R.string.recent_transactions), R.id.container, fragment)
    }

    private fun openFinalizeConfirmScreen(confirmation: SavingAccountConfirmation) {
        val fragment = SavingAccountConfirmationFragment()
        fragment.setObject(confirmation, this,this.getString(R.string.change_device_confirm_button))
        this.nextScreen(this.getString(R.string.saving_account_finalize_confirmation_title), R.id.container, fragment)
    }

    private fun openFinalizeSuccessScreen(savingAccountSuccess: SavingAccountSuccess) {
        val fragment = SavingAccountSuccessFragment()
        fragment.setObject(savingAccountSuccess)
        this.nextScreen(this.getString(R.string.successfully), R.id.container, fragment)
    }

    /**
     * Called by the confirmation fragment registered in openFinalizeConfirmScreen; pin, otp and
     * transId pass straight into the confirm request.
     */
    override fun onPinEntered(pin: String, otp: String, transId: String) {
        this.presenter.finalizeConfirm(
            SavingAccountFinalizeConfirmRequest(
                transId = transId,
                pin = pin,
                otp = otp
            )
        )
    }

    override fun onBackPressed() {
        // After a completed finalize, the earlier fragments are skipped and the whole activity
        // closes.
        if (this.isFinalizeSuccess) {
            setResult(ESavingActivity.RESULT_CODE_BALANCE_CHANGED)
            this.finish()
        } else super.onBackPressed()
    }

    /**
     * Switches the handler into its confirm-screen state and shows the pushed screen's title.
     */
    override fun onNextScreenStarted(title: String) {
        this.layoutHandler.shouldShowConfirmScreen = true
        this.layoutHandler.title = title
    }

    override fun onConfirmScreenExited() {
        // Restores the information title set in onCreate.
        this.layoutHandler.shouldShowConfirmScreen = false
        this.layoutHandler.title = this.getString(R.string.saving_account_saving_information)
    }
}
