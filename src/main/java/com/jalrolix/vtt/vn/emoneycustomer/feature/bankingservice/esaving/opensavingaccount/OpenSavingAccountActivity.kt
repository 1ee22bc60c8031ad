/*
 * Drives opening a saving account: the user picks a term card and a roll-over type, enters an
 * amount and then a PIN, and the screen runs a two-step init and confirm through
 * OpenSavingAccountPresenter. The term and roll-over choices come in the launching intent's
 * bundle, and the selected term and type are kept in fields until the PIN arrives in onEntered. A
 * successful init opens SavingAccountConfirmationFragment with this activity as its listener, and
 * its onPinEntered sends the confirm request. A successful confirm sets the balance-changed result
 * and shows SavingAccountSuccessFragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.InterestRate
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RollOverType
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountConfirmation
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SavingAccountSuccess
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.OpenSavingAccountConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.OpenSavingAccountInitRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.SavingAccountInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.OpenSavingAccountLayoutBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.ESavingActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.opensavingaccount.handler.OpenSavingAccountLayoutHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.confirmation.SavingAccountConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving.utils.success.SavingAccountSuccessFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.BaseActivity2
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.removeCommas

class OpenSavingAccountActivity : BaseActivity2(), OpenSavingAccountLayoutHandler.EventListener, OpenSavingAccountContract.View, SavingAccountConfirmationFragment.EventListener {

    private val presenter: OpenSavingAccountPresenter by lazy { OpenSavingAccountPresenter(this) }
    private lateinit var layoutHandler: OpenSavingAccountLayoutHandler
    /**
     * Holds the full term list from the intent, and each term card looks itself up here by the
     * index it was built with.
     */
    private var termTypes: ArrayList<InterestRate>? = null
    /**
     * Both this field and rollOverType stay null until the user picks a term card and a roll-over
     * type, and onEntered dereferences them with !!, so a PIN entered before both choices throws.
     */
    private var termType: InterestRate? = null
    private var rollOverType: RollOverType? = null
    private lateinit var confirmFragment: SavingAccountConfirmationFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mBinding = DataBindingUtil.setContentView<OpenSavingAccountLayoutBinding>(this, R.layout.activity_open_saving_account)
        layoutHandler = OpenSavingAccountLayoutHandler(this).apply {
            setEventListener(this@OpenSavingAccountActivity)
            title = getString(R.string.saving_account_open_account_title)
        }
        mBinding.setHandler(layoutHandler)
        // If the bundle or either list is missing, that part is left empty: no term cards are
        // added, or the handler's roll-over list is not set.
        intent?.getBundleExtra("ExtrasArguments")?.apply {
            getParcelableArrayList<RollOverType>("ROLL_OVER_TYPES_LIST")?.apply {
                layoutHandler.rollOverTypes = this
            }
            getParcelableArrayList<InterestRate>("TERM_TYPE_LIST")?.apply {
                termTypes = this
                fillItemTermLayout(this)
            }
        }

    }

    private fun fillItemTermLayout(list: List<InterestRate>) {
        // Cards are added in list order, so the index passed to getTermView equals the term's
        // position in termTypes.
        list.forEachIndexed { index, term ->
            findViewById<GridLayout>(ViewIds.termGrid).addView(getTermView(term, index))
        }
    }

    private fun getTermView(term: InterestRate, index: Int): View {
        return LayoutInflater.from(this).inflate(R.layout.item_term, null).apply {
            findViewById<TextView>(R.id.tvPercent).text = term.rate
            findViewById<TextView>(R.id.tvDuration).text = term.toTermText()
            findViewById<LinearLayout>(R.id.cardLayout).setOnClickListener {
                // Reads from termTypes by index, which is the same list the cards were built from,
                // so tapping the third card selects termTypes[2].
                termType = termTypes?.get(index)
                // Passes the card view itself, so the handler knows which card was tapped.
                layoutHandler.onTermSelected(this, termType!!)
            }
        }
    }

    override fun onExitPressed() {
        onBackPressed()
    }

    override fun onContinuesClicked() {
        showPinDialog()
    }

    /**
     * Builds the second-step request from the PIN, OTP and transaction id that the confirmation
     * fragment supplies.
     */
    override fun onPinEntered(pin: String, otp: String, transId: String) {
        presenter.confirm(
            OpenSavingAccountConfirmRequest(transId = transId, pin = pin, otp = otp)
        )
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    /**
     * When navigator is null the safe call skips handling, so the error is not shown.
     */
    override fun onError(error: BaseException) {
        navigator?.handleBaseException(error)
    }

    override fun onInitSuccess(response: SavingAccountInfoResponse) {
        // A missing term or roll-over type is shown as "--" on the confirmation screen rather than
        // failing.
        val term = response.interestRate?.toTermText() ?: "--"
        val rollType = response.rollOverType?.nameText() ?: "--"

        openConfirmScreen(
            SavingAccountConfirmation(
                term,
                rollType,
                "SAVING_ACCOUNT_OPEN_SAVING_ACCOUNT",
                "",
                null,
                interestType = response.rollOverType,
                interestRate = response.interestRate,
                startDate = response.startDate,
                endDate = response.endDate
            ).apply {
                // These values are set after construction instead of through the constructor, and
                // the transId carried here is the kind of id the confirm request in onPinEntered
                // needs.
                amount = response.amount
                fee = response.fee
                transId = response.transId
                expiredOtp = response.expiredOtp
                requireOtp = response.requireOtp
                currency = response.currency
            }
        )
    }

    private fun openConfirmScreen(confirmation: SavingAccountConfirmation) {
        // Set before the fragment is shown; onConfirmScreenExited clears it and restores the title
        // when the user leaves the confirmation step.
        layoutHandler.shouldShowConfirmScreen = true
        confirmFragment = SavingAccountConfirmationFragment().apply {
            setObject(confirmation, this@OpenSavingAccountActivity, this@OpenSavingAccountActivity.getString(R.string.change_device_confirm_button))
        }
        nextScreen(getString(R.string.saving_account_open_account_title), R.id.container, confirmFragment)
    }

    override fun onNextScreenStarted(title: String) {
        layoutHandler.title = title
    }

    override fun onConfirmScreenExited() {
        layoutHandler.apply {
            title = getString(R.string.saving_account_open_account_title)
            shouldShowConfirmScreen = false
        }
    }

    override fun onConfirmSuccess(response: SavingAccountInfoResponse) {
        // Set before the success screen opens, so ESavingActivity receives
        // RESULT_CODE_BALANCE_CHANGED when this activity finishes after a confirmed opening.
        setResult(ESavingActivity.RESULT_CODE_BALANCE_CHANGED)
        // Name and msisdn come from the presenter's user info. The term uses newTermFormat here,
        // whereas the confirmation screen used toTermText.
        openSuccessScreen(SavingAccountSuccess(
            response.transId,
            presenter.getUserInfo().name,
            presenter.getUserInfo().msisdn,
            response.amount,
            response.fee,
            response.accountNumber,
            response.interestRate?.newTermFormat(),
            response.rollOverType?.nameText() ?: "--",
            response.balance,
            response.currency,
            "",
            "",
            "SAVING_ACCOUNT_OPEN_SAVING_ACCOUNT",
            startDate = response.startDate,
            endDate = response.endDate
        ))
    }

    private fun openSuccessScreen(success: SavingAccountSuccess) {
        nextScreen(
            getString(R.string.saving_account_open_account_title),
            R.id.container,
            SavingAccountSuccessFragment().apply { setObject(success) },
            true
        )
    }

    override fun onRollOverTypeChosen(rollOverType: RollOverType) {
        this.rollOverType = rollOverType
    }

    override fun onEntered(pinCode: String) {
        super.onEntered(pinCode)
        // Builds the init request in this order: the external currency from the amount handler,
        // the term duration, the roll-over type code, the amount passed through removeCommas, and
        // the PIN code.
        presenter.init(OpenSavingAccountInitRequest(
            layoutHandler.layoutAmountHandler.getCurrencyExternal(),
            termType?.termDuration!!,
            rollOverType?.type!!,
            removeCommas(layoutHandler.layoutAmountHandler.amount),
            pinCode
        ))
    }
}
