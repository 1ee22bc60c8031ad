/*
 * Lets the user pick or type an amount to cash in from a linked card passed in the arguments. It
 * checks the amount against the card's minimum and maximum for the chosen currency, then sends a
 * cash-in request through the presenter. The card's currencySupport string picks currency 0 (USD
 * lists and limits) or 1 (KHR). Each choice swaps the preset amounts in AmountAdapter and the
 * numeric code sent with the request. A TextWatcher on the amount field keeps preset selection,
 * two-decimal truncation, the txtInfo warning and shouldEnableContinueButton in step with every
 * edit. A successful response opens ConfirmationFragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.amount

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CashinLinkBankRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NumberAmount
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AcledaCashInAmountBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.adapter.AmountAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutAmountLinkBankHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter
import kotlinx.android.synthetic.main.fragment_acleda_cashin_amount.*
import kotlinx.android.synthetic.main.fragment_acleda_cashin_amount.view.*
import kotlinx.android.synthetic.main.layout_amount_link_bank.*
import kotlinx.android.synthetic.main.layout_amount_link_bank.view.*
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Acts as the contract View for the presenter and as the listener of LayoutAmountLinkBankHandler;
 * the layout binding also gets this instance as its handler.
 */
class AcledaCashInAmountFragment : BaseFragment(), AcledaCashInAmountContract.View, LayoutAmountLinkBankHandler.Listener {

    lateinit var presenter: AcledaCashInAmountContract.Presenter
    /**
     * The validation and request code read the amount from this handler's amount string, not
     * straight from the EditText.
     */
    val layoutMoneyAmountHandler = LayoutAmountLinkBankHandler(this)
    /**
     * ObservableBoolean, so binding observers are told on every set; the watcher, validCurrent and
     * onContinueClicked all write it, and the last write in a pass wins.
     */
    var shouldEnableContinueButton = ObservableBoolean(false)
    /**
     * Selected currency index: 0 goes with the USD lists and limits, 1 with KHR; it also decides
     * which branch formatListAmount takes.
     */
    private var currency = 0

    val amountAdapter: AmountAdapter by lazy { AmountAdapter() }
    private lateinit var accountCard: AccountCard
    /**
     * Numeric currency sent in CashinLinkBankRequest; onCurrencyChanged sets it to 840 alongside
     * the USD list and 116 alongside KHR.
     */
    private var currencyCode = 840

    private val authenticationRepository: AccountRepository = RepositoryHolder.accountRepository
    /**
     * Read once when the fragment is built; only its msisdn is used, in the cash-in request.
     */
    val userInfo: UserInfo = authenticationRepository.userInfo

    companion object {
        const val ACCOUNT_CARD = "ACCOUNT_CARD"
        /**
         * The card travels as a Serializable argument, so it is rebuilt from the Bundle if the
         * fragment is recreated.
         */
        fun newInstance(
            accountCard: AccountCard
        ): AcledaCashInAmountFragment {
            val fragment = AcledaCashInAmountFragment()
            val args = Bundle()
            args.putSerializable(ACCOUNT_CARD, accountCard)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This sets the mode on the host activity's window, so it stays in force after this
        // fragment goes away.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val layoutBinding: AcledaCashInAmountBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_acleda_cashin_amount, container, false)
        // Binds this fragment as the layout handler, which lets the layout reach
        // shouldEnableContinueButton and the click methods.
        layoutBinding.setHandler(this)
        return layoutBinding.root
    }

    @SuppressLint("WrongConstant")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        amountAdapter.handler = this

        // The presenter is created here, so its callbacks (showLoading, sendDataSuccess,
        // onActionError) can only arrive after the view exists.
        this.presenter = AcledaCashInAmountPresenter(this)
        val args = arguments
        if (args != null) {
            // accountCard must be set before onCurrencyChanged runs, because that method reads the
            // card's amount lists.
            accountCard = args.getSerializable(ACCOUNT_CARD) as AccountCard
            this.onCurrencyChanged(0)
            // Preset amounts are one colon-separated string, e.g. "10:20:50" gives three
            // NumberAmount items; also still runs when the string is null and passes null on.
            accountCard.card.cashinAmountUSD?.split(":")?.map {
                NumberAmount(it)
            }.also { achiAmountList ->
                amountAdapter.updateListData(achiAmountList)
            }
        }

        accountCard.card.currencySupport?.let { layoutMoneyAmountHandler.discardCurrency(it, false) }

        // This overrides the USD default set above whenever the card declares KHR, and clears any
        // typed amount after the switch.
        when(accountCard.card.currencySupport) {
            "KHR" -> {
                accountCard.card.cashinAmountKHR?.let { formatListAmount(amountString = it) }
                this.onCurrencyChanged(1)
                layoutMoneyAmountHandler.amount = ""
            }
            "USD" -> {
                accountCard.card.cashinAmountUSD?.let { formatListAmount(amountString = it) }
                this.onCurrencyChanged(0)
                layoutMoneyAmountHandler.amount = ""
            }
        }

        edtCashInAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {

                val formatter = DecimalFormatSymbols.getInstance(Locale.US)
                // The pattern prints at least two and at most three decimals with comma grouping
                // in US symbols, e.g. 1000.0 gives "1,000.00" and 5.5 gives "5.50".
                val decimalFormat = DecimalFormat("###,###,###.00#", formatter)

                val text = editable.toString().trim()
                amountAdapter.mListData.forEach {
                    // Exact string match, so typing "10" highlights a "10" preset but "10.00" does
                    // not.
                    it.isSelected = it.num == text
                }
                amountAdapter.notifyDataSetChanged()

                // This may enable the button for any non-empty text; the checks below run
                // afterwards and can disable it again.
                onAmountChangedAcleda(text)
                // When this shortens the text, setText fires the watcher again with the shorter
                // value, which no longer has over two decimals, so the re-entry stops.
                removeAfter2Decimal(text, amountLayoutCashIn.edtCashInAmount)

                // A lone "." has no numeric value, so it is shown as below the minimum rather than
                // passed to validCurrent, which would parse it.
                if (layoutMoneyAmountHandler.amount == ".") {
                    when (currency) {
                        0 -> {
                            txtInfo.visibility = View.VISIBLE
                            shouldEnableContinueButton.set(false)
                            txtInfo.text =
                                String.format(
                                    getString(R.string.valid_min_amount_usd),
                                    decimalFormat.format(
                                        accountCard.card.minCashinUSD
                                    )
                                )
                        }

                        1 -> {
                            txtInfo.visibility = View.VISIBLE
                            shouldEnableContinueButton.set(false)
                            txtInfo.text =
                                String.format(
                                    getString(R.string.valid_min_amount_khr),
                                    NumberFormatter.formatAmount(
                                        decimalFormat.format(
                                            accountCard.card.minCashinKHR
                                        )
                                    )
                                )
                        }
                    }
                } else {
                    // txtInfo is shown with whatever message it last held, since its text is not
                    // set on this path.
                    if (layoutMoneyAmountHandler.amount.isEmpty()) {
                        when (currency) {
                            0 -> {
                                txtInfo.visibility = View.VISIBLE
                                shouldEnableContinueButton.set(false)
                            }

                            1 -> {
                                txtInfo.visibility = View.VISIBLE
                                shouldEnableContinueButton.set(false)
                            }
                        }
                    } else validCurrent(currency)
                }

            }


            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })

    }

    @SuppressLint("SetTextI18n")
    override fun onCurrencyChanged(currency: Int) {
        layoutMoneyAmountHandler.onCurrencySelected(currency, false)
        // The field must be set before the when below, because formatListAmount branches on
        // this.currency rather than on the parameter.
        this.currency = currency
        when (currency) {
            0 -> {
                currencyCode = "840".toInt()
                accountCard.card.cashinAmountUSD?.let { formatListAmount(amountString= it)}
            }

            1 -> {
                currencyCode = "116".toInt()
                accountCard.card.cashinAmountKHR?.let { formatListAmount(amountString= it)}
            }

            else -> {
                // For any other selection, only card-level KHR support changes the code and the
                // list. Otherwise currencyCode keeps its last value.
                when(accountCard.card.currencySupport) {
                    "KHR" -> {
                        currencyCode = "116".toInt()
                        accountCard.card.cashinAmountKHR?.let { formatListAmount(amountString = it) }
                    }
                }
            }

        }
    }


    /**
     * For currency 0 this splits the given string; for any other value it ignores the argument and
     * always uses the card's KHR list.
     */
    private fun formatListAmount(amountString: String) {
        if (currency == 0) {
            amountString.split(":").map {
                NumberAmount(it)
            }.also { achiAmountList ->
                amountAdapter.updateListData(achiAmountList)
            }
        } else {
            accountCard.card.cashinAmountKHR?.split(":")?.map {
                NumberAmount(it)
            }.also { achiAmountList ->
                amountAdapter.updateListData(achiAmountList)
            }
        }

    }

    /**
     * Validation runs again on click because the typed amount may have changed since the last
     * watcher pass.
     */
    fun onContinueClicked() {
        if (!validCurrent(currency)) {
            shouldEnableContinueButton.set(false)
        } else {
            shouldEnableContinueButton.set(true)

            var cashinLinkBankRequest: CashinLinkBankRequest? = null

            // The request is built only when bankCode, cardCode and groupCard are all non-null; if
            // any is missing, nothing is sent and no message is shown.
            accountCard.card.bankCode?.let { bankCode ->
                accountCard.card.cardCode?.let { cardCode ->
                    accountCard.card.groupCard?.let { groupCard ->
                        cashinLinkBankRequest = CashinLinkBankRequest(
                            bankId = bankCode ,
                            cardId = cardCode,
                            groupCard = groupCard,
                            amountCashin = layoutMoneyAmountHandler.amount.toDouble(),
                            currency = currencyCode,
                            msisdn = userInfo.msisdn,
                            token =  accountCard.token,
                        )
                    }
                }
                cashinLinkBankRequest?.let {
                    presenter.sendDataCashIn(it)
                }
            }
        }

    }

    /**
     * Copies card details onto the server's transaction so the confirmation screen can show them;
     * the card label uses the holder name, or the card code when the name is blank.
     */
    override fun sendDataSuccess(transaction: Transaction) {

        transaction.paymentMethod = accountCard.card.bankCode
        transaction.bankCard = accountCard.cardNumber
        if (accountCard.cardHolderName.isNullOrBlank())
            transaction.cardType = String.format(getString(R.string.card_label), accountCard.cardCode)
        else transaction.cardType = String.format(getString(R.string.card_label), accountCard.cardHolderName)
        transaction.token = accountCard.token

        val fm = ConfirmationFragment.newInstance(transaction).also {
            it.setFragmentTagToBeDisplay("crossborder_info")
        }
        (activity as BaseTransferServiceActivity).nextScreen(
            "", fm, true, "crossborder_info"
        )
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onActionError(error: BaseException) {
        // Passes a fallback message about the connection to the shared base exception handler.
        handleBaseException(error, true, getString(R.string.check_your_internet))
    }

    /**
     * Only checks emptiness; range checks are done by validCurrent.
     */
    override fun onAmountChangedAcleda(amount: String) {
        if (amount.isEmpty()) {
            shouldEnableContinueButton.set(false)
        } else shouldEnableContinueButton.set(true)
    }

    /**
     * Called for a tapped preset: it sets the handler's amount, highlights the matching item, and
     * moves the cursor to the end of the field.
     */
    fun onItemAmountClicked(amount: String) {
        layoutMoneyAmountHandler.amount = amount
        amountAdapter.mListData.forEach {
            it.isSelected = it.num == amount
        }
        amountAdapter.notifyDataSetChanged()

        amountLayoutCashIn.edtCashInAmount.setSelection(amountLayoutCashIn.edtCashInAmount.text?.length ?: 0)

    }

    /**
     * Returns true and hides txtInfo when the amount lies within the card's min and max for the
     * currency. Otherwise it shows the matching min or max message, disables the button and
     * returns false. For example, with a USD minimum of 1.0 and maximum of 1000.0, "0.5" shows the
     * minimum, "1500" shows the maximum and "20" passes. Currency values other than 0 or 1 skip
     * the range checks and return true.
     */
    private fun validCurrent(currency: Int): Boolean{
        val formatter = DecimalFormatSymbols.getInstance(Locale.US)
        val decimalFormat = DecimalFormat("###,###,###.00#", formatter)
        if (layoutMoneyAmountHandler.amount.isEmpty()) {
            when (currency) {
                0 -> {
                    txtInfo.visibility = View.VISIBLE
                    shouldEnableContinueButton.set(false)
                    txtInfo.text =
                        String.format(getString(R.string.valid_min_amount_usd), decimalFormat.format(accountCard.card.minCashinUSD))
                }

                1 -> {
                    txtInfo.visibility = View.VISIBLE
                    shouldEnableContinueButton.set(false)
                    txtInfo.text =
                    String.format(getString(R.string.valid_min_amount_khr), NumberFormatter.formatAmount(decimalFormat.format(accountCard.card.minCashinKHR)))
                }
            }
        } else {
            txtInfo.visibility = View.GONE
            shouldEnableContinueButton.set(true)
        }
        if (layoutMoneyAmountHandler.amount == ".") {
            if(currency == 0){
                txtInfo.visibility = View.VISIBLE
                shouldEnableContinueButton.set(false)
                txtInfo.text =
                    String.format(getString(R.string.valid_min_amount_usd), decimalFormat.format(accountCard.card.minCashinUSD))
                return false
            }
            if(currency == 1){
                txtInfo.visibility = View.VISIBLE
                shouldEnableContinueButton.set(false)
                txtInfo.text =
                    String.format(getString(R.string.valid_min_amount_khr), NumberFormatter.formatAmount(decimalFormat.format(accountCard.card.minCashinKHR)))
                return false
            }
        } else {
            when (currency) {
                // The min and max limits are force-unwrapped, so the card must carry both for the
                // selected currency.
                0 -> if (layoutMoneyAmountHandler.amount.toDouble() < accountCard.card.minCashinUSD!!) {
                    txtInfo.visibility = View.VISIBLE
                    txtInfo.text =
                        String.format(
                            getString(R.string.valid_min_amount_usd),
                            decimalFormat.format(accountCard.card.minCashinUSD!!)
                        )
                    shouldEnableContinueButton.set(false)
                    return false
                } else {
                    txtInfo.visibility = View.GONE
                    // The maximum is only checked once the minimum has passed, so at most one
                    // message is shown.
                    if (layoutMoneyAmountHandler.amount.toDouble() > accountCard.card.maxCashinUSD!!) {
                        txtInfo.visibility = View.VISIBLE
                        txtInfo.text =
                            String.format(
                                getString(R.string.valid_max_amount_usd),
                                decimalFormat.format(accountCard.card.maxCashinUSD!!)
                            )
                        shouldEnableContinueButton.set(false)
                        return false
                    } else {
                        txtInfo.visibility = View.GONE
                    }
                }

                1 -> if (layoutMoneyAmountHandler.amount.toDouble() < accountCard.card.minCashinKHR!!) {
                    txtInfo.visibility = View.VISIBLE
                    txtInfo.text =
                        String.format(
                            getString(R.string.valid_min_amount_khr),
                            NumberFormatter.formatAmount(decimalFormat.format(accountCard.card.minCashinKHR!!))
                        )
                    shouldEnableContinueButton.set(false)
                    return false
                } else {
                    txtInfo.visibility = View.GONE
                    if (layoutMoneyAmountHandler.amount.toDouble() > accountCard.card.maxCashinKHR!!) {
                        txtInfo.visibility = View.VISIBLE
                        txtInfo.text =
                            String.format(
                                getString(R.string.valid_max_amount_hkr),
                                NumberFormatter.formatAmount(decimalFormat.format(accountCard.card.maxCashinKHR!!))
                            )
                        shouldEnableContinueButton.set(false)
                        return false
                    } else {
                        txtInfo.visibility = View.GONE
                    }
                }
            }
        }
        return true
    }

    /**
     * Keeps at most two decimals by cutting at the first dot plus three characters, e.g. "12.345"
     * becomes "12.34", then puts the cursor at the end.
     */
    fun removeAfter2Decimal(input: String, et: EditText) {
        // The "null" check also ignores the literal text null in any letter case, and text without
        // a dot is left unchanged.
        if (input.isNotBlank() && input.toLowerCase() != "null" && input.contains(".") &&
            input.split(".").last().length > 2
        ) {
            try {
                val text = input.substring(0, input.indexOf(".") + 3)
                et.setText(text)
                et.setSelection(text.length)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
