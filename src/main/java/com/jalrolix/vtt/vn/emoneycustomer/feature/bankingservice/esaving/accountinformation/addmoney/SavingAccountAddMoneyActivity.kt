/*
 * Runs the two-step flow for adding money to an existing saving account. onCreate reads the
 * SavingAccount from the intent and gives it to an AddMoneyLayoutHandler bound to the layout.
 * Continue builds an init request from the handler's currency, account number and amount, and
 * sends it through the presenter. The init response becomes a SavingAccountConfirmation shown in a
 * confirmation fragment, and the PIN and OTP entered there go back through the presenter as a
 * confirm request. A successful confirm reports the balance change to the caller, sets
 * isSuccessAddMoney and swaps in the success fragment; after that, back closes the activity.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.accountinformation.addmoney

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccount
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountConfirmation
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountSuccess
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountAddMoneyConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SavingAccountAddMoneyInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountAddMoneyResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AddMoneyLayoutBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.ESavingActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.confirmation.SavingAccountConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.success.SavingAccountSuccessFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseActivity2
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.removeCommas

class SavingAccountAddMoneyActivity : BaseActivity2(),
        AddMoneyLayoutHandler.EventListener, AddMoneyContract.View,
        SavingAccountConfirmationFragment.EventListener {

    /**
     * Created on first use, which is the first Continue, PIN entry or user-info lookup, with this
     * activity passed to its constructor.
     */
    private val presenter: AddMoneyPresenter by lazy {
        AddMoneyPresenter(this)
    }


    /**
     * Stays null if onCreate finds no intent; every later step reads the account, amount and title
     * through it.
     */
    private var layoutHandler: AddMoneyLayoutHandler? = null
    /**
     * Set only in onAddMoneyConfirmSuccess and never cleared; onBackPressed checks it.
     */
    private var isSuccessAddMoney = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<AddMoneyLayoutBinding>(this, R.layout.activity_saving_account_add_money)
        intent?.let {
            // Expects a bundle extra "ExtrasArguments" holding a SavingAccount under
            // "SAVING_ACCOUNT"; if either is missing, the cast to the non-null type throws.
            val savingAccount = it.getBundleExtra("ExtrasArguments")?.getParcelable<SavingAccount>("SAVING_ACCOUNT") as SavingAccount
            layoutHandler = AddMoneyLayoutHandler(savingAccount)
            layoutHandler?.setEventListener(this)
            layoutHandler?.title = getString(R.string.saving_account_add_more_money_title)
            binding.setHandler(layoutHandler)
        }
    }

    override fun onContinuesClicked() {
        // Each value uses !!, so a null handler, currency, account number or amount throws before
        // any request is built or sent.
        val currencyInternal = layoutHandler?.moneyLayoutHandler?.getCurrencyExternal()!!
        val accountNumber = layoutHandler?.savingAccount?.accountNumber!!
        val amount = layoutHandler?.moneyLayoutHandler?.amount?.let { removeCommas(it) }!!
        presenter.addMoneyInit(SavingAccountAddMoneyInitRequest(currencyInternal, accountNumber, amount))
    }

    /**
     * Keeps the handler in step with the screens: entering the confirmation screen sets
     * shouldShowConfirmScreen and that screen's title, and onConfirmScreenExited clears the flag
     * and restores the add-money title.
     */
    override fun onNextScreenStarted(title: String) {
        layoutHandler?.shouldShowConfirmScreen = true
        layoutHandler?.title = title
    }

    override fun onConfirmScreenExited() {
        layoutHandler?.shouldShowConfirmScreen = false
        layoutHandler?.title = getString(R.string.saving_account_add_more_money_title)
    }

    override fun onError(error: BaseException) {
        navigator?.handleBaseException(error)
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onAddMoneyInitSuccess(response: SavingAccountAddMoneyResponse) {
        // Merges the server's init reply (amount, fee, dates, roll-over type, transId, OTP
        // settings) with the locally held account and its interest rate; the later confirm request
        // needs a transId, which onPinEntered receives along with the PIN and OTP.
        val savingAccountConfirmation = SavingAccountConfirmation(
                transactionType = "SAVING_ACCOUNT_ADD_MORE_MONEY",
                savingAccount = layoutHandler?.savingAccount,
                interestType = response.rollOverType,
                interestRate = layoutHandler!!.savingAccount.interestRate,
                endDate = response.endDate,
                startDate = response.startDate
        ).apply {
            amount = response.amount
            fee = response.fee
            currency = response.currency
            transId = response.transId
            requireOtp = response.requireOtp
            expiredOtp = response.expiredOtp
        }

        openConfirmScreen(savingAccountConfirmation)
    }

    override fun onPinEntered(pin: String, otp: String, transId: String) {
        presenter.addMoneyConfirm(
                SavingAccountAddMoneyConfirmRequest(
                        transId,
                        pin,
                        otp
                )
        )
    }

    override fun onAddMoneyConfirmSuccess(response: SavingAccountAddMoneyResponse) {
        isSuccessAddMoney = true
        // Sets ESavingActivity.RESULT_CODE_BALANCE_CHANGED as the activity result before the
        // success screen is built, so the launching screen can see the balance changed.
        setResult(ESavingActivity.RESULT_CODE_BALANCE_CHANGED)

        val savingAccountSuccess = SavingAccountSuccess(
                transactionType = "SAVING_ACCOUNT_ADD_MORE_MONEY",
                tid = response.transId,
                addedAmount = response.amount,
                fee = response.fee,
                currency = response.currency,
                savingAmount = response.savingAccountBalance,
                accountName = presenter.getUserInfo().name,
                savingAccountNumber = response.accountNumber,
                msisdn = presenter.getUserInfo().msisdn,
                term = response.interestRate?.newTermFormat(),
                rollOverType = response.rollOverType?.nameText() ?: "--",
                balance = response.balance,
                startDate = response.startDate,
                endDate = response.endDate
        )

        openSuccessScreen(savingAccountSuccess)
    }

    override fun onBackPressed() {
        // After a confirmed top-up, back finishes the activity instead of running the default back
        // handling.
        if (isSuccessAddMoney)
            finish()
        else
            super.onBackPressed()
    }

    override fun onExitPressed() {
        // Sends the exit action through the same back rule, so it also finishes the activity once
        // the top-up has succeeded.
        onBackPressed()
    }

    private fun openConfirmScreen(confirmation: SavingAccountConfirmation) {
        val title = getString(R.string.saving_account_add_more_money_title)

        val fragment = SavingAccountConfirmationFragment().apply {
            // Hands the fragment the confirmation data, this activity as its listener, and the
            // change_device_confirm_button string as the button label.
            setObject(confirmation, this@SavingAccountAddMoneyActivity, this@SavingAccountAddMoneyActivity.getString(R.string.change_device_confirm_button))
        }

        nextScreen(title, R.id.container, fragment)
    }

    private fun openSuccessScreen(savingAccountSuccess: SavingAccountSuccess) {
        val title = getString(R.string.saving_account_add_more_money_title)

        val fragment = SavingAccountSuccessFragment().apply {
            setObject(savingAccountSuccess)
        }

        nextScreen(title, R.id.container, fragment, true)
    }
}
