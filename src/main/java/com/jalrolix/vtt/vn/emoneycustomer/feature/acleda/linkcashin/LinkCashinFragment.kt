/*
 * Lets a user pick or type a cash-in amount for a linked bank card, checks it against the card's
 * minimum and maximum for the chosen currency, and sends a cash-in request. onViewCreated reads
 * the LinkBank, Card and flag from the arguments, fills the condition and preset-amount adapters,
 * selects USD, and then calls initView. Each edit of the amount field marks the matching preset,
 * trims the text to two decimals and reruns validCurrent, which shows an error text and sets
 * shouldEnableContinueButton. onLinkAccountClicked validates again and hands a
 * CashinLinkBankRequest to the presenter. sendDataSuccess passes the returned Transaction to a
 * confirmation screen in the host activity that the type flag names.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkcashin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import com.rengwuxian.materialedittext.MaterialEditText
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Card
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CashinLinkBankRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LinkCashinAmout
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NumberAmount
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LinkCashinBinding3
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.adapter.ListAccountConditionAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.adapter.NumberAmountAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.CashInActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.common.LayoutAmountLinkBankHandler
import com.jalrolix.vtt.vn.emoneycustomer.feature.confirmation.ConfirmationFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Locale

/**
 * Screen view for the presenter and listener of the amount handler; the amount text lives in
 * layoutMoneyAmountHandler, while currency and currencyCode are shared by the currency switch,
 * validation and request building.
 */
class LinkCashinFragment: BaseFragment(), LinkCashinContract.View,LayoutAmountLinkBankHandler.Listener {
    /**
     * Index 0 selects USD (code 840), refills the presets from cashinAmountUSD and resets the
     * amount to "1". Index 1, or any index other than 0 on a card whose currencySupport is "KHR",
     * selects code 116 and the KHR presets and leaves the amount as it is.
     */
    override fun onCurrencyChanged(currency: Int) {
        layoutMoneyAmountHandler.onCurrencySelected(currency, true)
        this.currency = currency
        if (currency == 0) {
            currencyCode = "840".toInt()
            card.cashinAmountUSD?.let { formatListAmount(it) }
            layoutMoneyAmountHandler.amount = "1"
        } else if (currency == 1 || card.currencySupport == "KHR") {
            currencyCode = "116".toInt()
            card.cashinAmountKHR?.let { formatListAmount(it) }
        }
    }

    /**
     * Enables Continue for any non-empty text; afterTextChanged runs validCurrent right after
     * this, which may disable it again, so the call order there matters.
     */
    override fun onAmountChangedAcleda(amount: String) {
        if (amount.isEmpty()) {
            shouldEnableContinueButton.set(false)
        } else {
            shouldEnableContinueButton.set(true)
        }
    }

    /**
     * Rows for the card's conditions, built by formatListCondition; both adapters get this
     * fragment as handler in onViewCreated.
     */
    var mAdapter: ListAccountConditionAdapter = ListAccountConditionAdapter()
    var amountAdapter: NumberAmountAdapter = NumberAmountAdapter()
    /**
     * Set in onViewCreated from the arguments; newInstance must be used, or card is still unset
     * when initView reads it and access throws.
     */
    lateinit var listLinkBank: LinkBank
    lateinit var card: Card
    private lateinit var  list: List<LinkCashinAmout>
    private lateinit var  listAmount: List<NumberAmount>
    /**
     * True sends the confirmation to a LinkBankAccountActivity host, false to a CashInActivity
     * host.
     */
    private var type: Boolean = false
    lateinit var presenter: LinkCashinContract.Presenter


    /**
     * Reachable from the layout because onCreateView passes this fragment to the binding.
     */
    val shouldEnableContinueButton = ObservableBoolean(false)
    val isSelect = ObservableBoolean(false)
    private val transaction: Transaction by lazy { Transaction() }
    // ISO 4217 numeric currency code: 840 = USD, 116 = KHR
    private var currencyCode = 840
    private val authenticationRepository = RepositoryHolder.instance.accountRepository
    /**
     * Read once when the fragment is constructed; its msisdn goes into every request.
     */
    val userInfo: UserInfo = authenticationRepository.userInfo
    /**
     * Holds the amount string that validation and the request read; this fragment receives its
     * callbacks.
     */
    val layoutMoneyAmountHandler = LayoutAmountLinkBankHandler(this)
    /**
     * 0 means USD and 1 means KHR; validCurrent takes the same index.
     */
    private var currency = 0

    companion object {
        private const val TYPE = "TYPE"
        private const val LINK_BANK = "LinkBank"
        private const val CARD = "Card"



        /**
         * LinkBank and Card go in as Serializable and are read back with the same keys in
         * onViewCreated.
         */
        fun newInstance(linkBank: LinkBank, card: Card, type: Boolean) = LinkCashinFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable(LINK_BANK,linkBank)
            bundle.putSerializable(CARD,card)
            bundle.putBoolean(TYPE,type)
            arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps the keyboard hidden when the screen opens and lets the window resize once it
        // shows.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The binding gets this fragment so layout expressions can call its click methods and read
        // its observables.
        val binding = DataBindingUtil.inflate<LinkCashinBinding3>(inflater, R.layout.fragment_input_cash_in_amount,container,false)
        binding.setFragment(this@LinkCashinFragment)
        return binding.root
    }
    /**
     * True means the next arrow tap shows the conditions; the first tap shows them because it
     * starts true.
     */
    private var isShow = true

    private fun setUpShowCondition(isShows: Boolean) {
        if (isShows) {
            view?.findViewById<RecyclerView>(ViewIds.rvCondition)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<RecyclerView>(ViewIds.rvCondition)?.visibility = View.GONE
        }
    }

    private fun initView() {
        card.currencySupport?.let { layoutMoneyAmountHandler.discardCurrency(it,true) }
        // First tap: list visible, arrow ends at 180 degrees, isShow becomes false; second tap:
        // list gone, arrow back at 0.
        view?.findViewById<ImageView>(ViewIds.ivShowCondition)?.setOnClickListener {
            view?.findViewById<ImageView>(ViewIds.ivShowCondition)?.rotation=180f
            setUpShowCondition(isShow)
            view?.findViewById<ImageView>(ViewIds.ivShowCondition)?.rotation=if(!isShow) 0f else 180f
            isShow = !isShow
        }
       // A card limited to one currency forces that currency and validates at once, so the minimum
       // message can show before anything is typed; any other value keeps the USD chosen in
       // onViewCreated.
       when (card.currencySupport) {
           "KHR" -> {
               card.cashinAmountKHR?.let { formatListAmount(it) }
               onCurrencyChanged(1)
               validCurrent(currency = 1)
           }
           "USD" -> {
               card.cashinAmountUSD?.let { formatListAmount(it) }
               onCurrencyChanged(0)
               validCurrent(currency = 0)
           }
       }

        view?.findViewById<View>(ViewIds.amountLayout)?.findViewById<MaterialEditText>(ViewIds.edtCashInAmount)?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // Pattern gives at least two and at most three decimals with US separators: 5
                // becomes "5.00", 1234.5 becomes "1,234.50".
                val symbols = DecimalFormatSymbols.getInstance(Locale.US)
                val decimalFormat = DecimalFormat("###,###,###.00#", symbols)
                val str = s.toString()
                    .trim()
                // A preset is marked only on an exact text match, so typing "10.0" does not mark a
                // "10" preset.
                for(item in amountAdapter.mListData){
                    item.isSelected = item.num == str
                }
                amountAdapter.notifyDataSetChanged()

                onAmountChangedAcleda(str)


                // When it shortens the text, setText fires this watcher again with the shorter
                // value.
                removeAfter2Decimal(str, view?.findViewById<View>(ViewIds.amountLayout)?.findViewById<MaterialEditText>(ViewIds.edtCashInAmount)!!)
                // Empty text or a lone "." skips validCurrent and shows the minimum-amount message
                // for the current currency.
                if(layoutMoneyAmountHandler.amount.isNotEmpty() && layoutMoneyAmountHandler.amount != "."){
                    validCurrent(currency)
                }else {
                    when (currency) {
                        0 -> {
                            view?.findViewById<TextView>(ViewIds.tvAmountError)?.visibility = View.VISIBLE
                            shouldEnableContinueButton.set(false)
                            view?.findViewById<TextView>(ViewIds.tvAmountError)
                                ?.text = String.format(getString(R.string.customer_have_to_usd_cash_in), decimalFormat.format(card.minCashinLinkUSD)
                                )
                        }
                        1 -> {
                            view?.findViewById<TextView>(ViewIds.tvAmountError)?.visibility = View.VISIBLE
                            shouldEnableContinueButton.set(false)
                            view?.findViewById<TextView>(ViewIds.tvAmountError)
                                ?.text = String.format(getString(R.string.customer_have_to_khr_cash_in), NumberFormatter.format(decimalFormat.format(card.minCashinLinkKHR))
                                )
                        }
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Checks run in order: empty amount, a lone ".", then the parsed value against the minimum and
     * after that the maximum, so only one message shows in tvAmountError at a time; true only when
     * all pass. Example, USD with min 1 and max 1000: "2500" passes the minimum, fails the
     * maximum, shows "1,000.00" in the max message, disables Continue and returns false.
     */
    private fun validCurrent(currency: Int): Boolean {
        val symbols = DecimalFormatSymbols.getInstance(Locale.US)
        val decimalFormat = DecimalFormat("###,###,###.00#", symbols)
        if (layoutMoneyAmountHandler.amount.isEmpty()) {
            when (currency) {
                0 -> {
                    view?.findViewById<TextView>(ViewIds.tvAmountError)?.visibility = View.VISIBLE
                    shouldEnableContinueButton.set(false)
                    view?.findViewById<TextView>(ViewIds.tvAmountError)
                        ?.text = String.format(getString(R.string.customer_have_to_usd_cash_in), decimalFormat.format(card.minCashinLinkUSD)
                        )
                }
                1 -> {
                    view?.findViewById<TextView>(ViewIds.tvAmountError)?.visibility = View.VISIBLE
                    shouldEnableContinueButton.set(false)
                    view?.findViewById<TextView>(ViewIds.tvAmountError)
                        ?.text = String.format(getString(R.string.customer_have_to_khr_cash_in), NumberFormatter.format(decimalFormat.format(card.minCashinLinkKHR))
                        )
                }
            }
            return false
        } else {
            // Non-empty text clears the error and enables Continue for now; the checks below can
            // undo both.
            view?.findViewById<TextView>(ViewIds.tvAmountError)?.visibility = View.GONE
            shouldEnableContinueButton.set(true)
        }
        // A lone "." shows its message in tvInvalidAmount rather than tvAmountError, which the
        // step above has just hidden.
        if (layoutMoneyAmountHandler.amount == ".") {
            when (currency) {
                0 -> {
                    view?.findViewById<TextView>(ViewIds.tvInvalidAmount)?.visibility = View.VISIBLE
                    shouldEnableContinueButton.set(false)
                    view?.findViewById<TextView>(ViewIds.tvInvalidAmount)
                        ?.text = String.format(getString(R.string.customer_have_to_usd_cash_in), decimalFormat.format(card.minCashinLinkUSD)
                        )
                    return false
                }
                1 -> {
                    view?.findViewById<TextView>(ViewIds.tvInvalidAmount)?.visibility = View.VISIBLE
                    shouldEnableContinueButton.set(false)
                    view?.findViewById<TextView>(ViewIds.tvInvalidAmount)
                        ?.text = String.format(getString(R.string.customer_have_to_khr_cash_in), NumberFormatter.format(decimalFormat.format(card.minCashinLinkKHR))
                        )
                    return false
                }
            }
        } else {
            when (currency) {
                0 -> {
                    // Example: minCashinLinkUSD 5 and amount "3" gives 3.0 < 5.0, so the minimum
                    // message shows "5.00".
                    if (layoutMoneyAmountHandler.amount.toDouble() < card.minCashinLinkUSD!!) {
                        view?.findViewById<TextView>(ViewIds.tvAmountError)?.visibility = View.VISIBLE
                        shouldEnableContinueButton.set(false)
                        view?.findViewById<TextView>(ViewIds.tvAmountError)
                            ?.text = String.format(getString(R.string.customer_have_to_usd_cash_in), decimalFormat.format(card.minCashinLinkUSD!!)
                            )
                        return false
                    } else {
                        view?.findViewById<TextView>(ViewIds.tvAmountError)?.visibility = View.GONE
                    }
                    if (layoutMoneyAmountHandler.amount.toDouble() > card.maxCashinUSD!!) {
                        view?.findViewById<TextView>(ViewIds.tvAmountError)?.visibility = View.VISIBLE
                        view?.findViewById<TextView>(ViewIds.tvAmountError)
                            ?.text = String.format(getString(R.string.valid_max_amount_usd), decimalFormat.format(card.maxCashinUSD!!)
                            )
                        shouldEnableContinueButton.set(false)
                        return false
                    } else {
                        view?.findViewById<TextView>(ViewIds.tvAmountError)?.visibility = View.GONE
                    }
                }
                1 -> {
                    // Same check for KHR; the limits pass through NumberFormatter after
                    // DecimalFormat before display.
                    if (layoutMoneyAmountHandler.amount.toDouble() < card.minCashinLinkKHR!!) {
                        view?.findViewById<TextView>(ViewIds.tvAmountError)?.visibility = View.VISIBLE
                        shouldEnableContinueButton.set(false)
                        view?.findViewById<TextView>(ViewIds.tvAmountError)
                            ?.text = String.format(getString(R.string.customer_have_to_khr_cash_in), NumberFormatter.format(decimalFormat.format(card.minCashinLinkKHR!!))
                            )
                        return false
                    } else {
                        view?.findViewById<TextView>(ViewIds.tvAmountError)?.visibility = View.GONE
                    }
                    if (layoutMoneyAmountHandler.amount.toDouble() > card.maxCashinKHR!!) {
                        view?.findViewById<TextView>(ViewIds.tvAmountError)?.visibility = View.VISIBLE
                        view?.findViewById<TextView>(ViewIds.tvAmountError)
                            ?.text = String.format(getString(R.string.valid_max_amount_hkr), NumberFormatter.format(decimalFormat.format(card.maxCashinKHR!!))
                            )
                        shouldEnableContinueButton.set(false)
                        return false
                    } else {
                        view?.findViewById<TextView>(ViewIds.tvAmountError)?.visibility = View.GONE
                    }
                }
            }
        }
        return true
    }

    /**
     * Splits a colon-separated list, so "10:20:50" gives three presets "10", "20" and "50"; an
     * empty string gives one preset with empty text.
     */
    private fun formatListAmount(s: String) {
        val strings = s.trim().split(":")
        val listNumberAmout: MutableList<NumberAmount> = ArrayList(strings.size)
        for (string in strings) {
            listNumberAmout.add(NumberAmount(string))
        }
        amountAdapter.updateListData(listNumberAmout)
        amountAdapter.notifyDataSetChanged()
    }

    /**
     * Same colon split as formatListAmount, but builds condition rows for mAdapter.
     */
    private fun formatListCondition(s: String) {
        val strings = s.trim().split(":")
        val listCon: MutableList<LinkCashinAmout> = ArrayList(strings.size)
        for (string in strings) {
            listCon.add(LinkCashinAmout(string))
        }

        mAdapter.updateListData(listCon)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Validates again because the amount may have changed since the last text event.
     */
    fun onLinkAccountClicked() {
        if(!validCurrent(currency)) {
            shouldEnableContinueButton.set(false)
        }else {
            shouldEnableContinueButton.set(true)
            var request: CashinLinkBankRequest? = null
            // Without bankCode, cardCode and groupCard no request is built and nothing is sent.
            if (card.bankCode != null && card.cardCode != null && card.groupCard != null) {
                // A comma used as the decimal separator is turned into "." before parsing.
                // currencyCode carries the ISO numeric code chosen in onCurrencyChanged.
                request = CashinLinkBankRequest(card.bankCode!!,card.cardCode!!,card.groupCard!!,layoutMoneyAmountHandler.amount.replace(",",".").toDouble(),currencyCode,userInfo.msisdn,"")

            }
            if (request != null) {
                // presenter is created in onViewCreated, so this click must not come before the
                // view exists.
                presenter.SendDataCashin(request)
            }
        }
    }


    /**
     * Tapping a preset writes its text into the handler, marks only that preset and puts the
     * cursor at the end of the field.
     */
    fun onCashinClicked(numberAmount: NumberAmount) {
        layoutMoneyAmountHandler.amount = numberAmount.num
        for(item in amountAdapter.mListData){
            item.isSelected = item.num == numberAmount.num
        }
        amountAdapter.notifyDataSetChanged()
        val et = view?.findViewById<View>(ViewIds.amountLayout)?.findViewById<MaterialEditText>(ViewIds.edtCashInAmount)
        et?.setSelection(et.text?.length?:0)
        // An empty preset text gives Continue a white background with black text.
        if(layoutMoneyAmountHandler.amount.isEmpty()){
            view?.findViewById<Button>(ViewIds.btnContinue)?.setBackgroundResource(R.color.white)
            context?.let { view?.findViewById<Button>(ViewIds.btnContinue)?.setTextColor(it.getColor(R.color.colorBlack)) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = LinkCashinPresenter(this)
        // Start with an empty condition list so mAdapter has data before the arguments are read.
        list = ArrayList()
        mAdapter.setHandler(this)
        amountAdapter.setHandler(this)
        mAdapter.updateListData(list)
        mAdapter.notifyDataSetChanged()

        listAmount = ArrayList()
        // Without arguments card and listLinkBank stay unset, and initView then fails on card.
        arguments?.let {
            listLinkBank = it.getSerializable(LINK_BANK) as LinkBank
            card = it.getSerializable(CARD) as Card
            type = it.getBoolean(TYPE)
            view.findViewById<TextView>(ViewIds.tvCardLabel)?.text = String.format(getString(R.string.card_label),card.groupCardName)
            card.cardCodition?.let {
                formatListCondition(it)
            }
            // USD is the default before initView and sets the amount to "1"; initView may then
            // switch to KHR.
            onCurrencyChanged(0)

        }
        // Must come after the arguments are read because it uses card.
        initView()
    }


    // Cuts the entered amount down to two decimal places.
    fun removeAfter2Decimal(s: String, et: EditText){
        // Blank text or the literal "null" is left alone. Example: "12.345" has three digits after
        // the point, indexOf gives 2, substring(0, 5) gives "12.34"; digits are cut, not rounded.
        if (s.isNotEmpty() && !s.isBlank() && s.toLowerCase() != "null") {
            if (s.contains(".") && s.split(".").last().length > 2){
                try {

                    val input = s.substring(0, s.indexOf(".")+3 )
                    et.setText(input)
                    et.setSelection(input.length)

                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onActionError(error: BaseException) {
        // Handled by the base class, with the internet-check text passed as the fallback message.
        handleBaseException(error, true, getString(R.string.check_your_internet))
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun showLoading() {
        showDialogLoading()
    }

    /**
     * The type flag must match the host: the cast targets LinkBankAccountActivity when true and
     * CashInActivity when false.
     */
    override fun sendDataSuccess(model: Transaction) {
        model.transType = "LINK_ACLEDA_BANK"
        if(type){
            (activity as LinkBankAccountActivity).nextScreen("",ConfirmationFragment.newInstance(model,true))
        }else {
            (activity as CashInActivity).nextScreen("",ConfirmationFragment.newInstance(model,false))
        }
    }
}
