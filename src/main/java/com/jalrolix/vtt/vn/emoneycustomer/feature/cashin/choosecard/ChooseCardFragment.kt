/*
 * Lists the linked cards passed in its arguments and acts on a tapped card in one of two modes
 * chosen by the invoice id. Arguments are read in onViewCreated, where the presenter is also
 * created. With no invoice, the tap opens the amount screen for that card. With an invoice, the
 * tap builds a CashinLinkBankRequest for the presenter, whose success opens the bank's web page in
 * the host activity's confirmation container.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.choosecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CashinLinkBankRequest
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ChooseCardBinding2
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.adapter.CashInAcledaAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.amount.AcledaCashInAmountFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.htmlacleda.ExchangeAcledaWebviewFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail.ExchangeDataDetailActivity

/**
 * The cards already linked at a bank. For a cash-in a card leads to the amount; when a data
 * package is paid (an invoice is given) the card pays the invoice's amount on the bank's page.
 */
class ChooseCardFragment : BaseFragment(), ChooseCardContract.View {

    /**
     * Argument keys shared by newInstance and onViewCreated.
     */
    companion object {
        private const val CARDS = "Cards"
        private const val TITLE = "Title"
        private const val AMOUNT = "Amount"
        private const val INVOICE_ID = "InvoiceId"

        /**
         * Leaving amount and invoiceId null gives the plain cash-in mode.
         */
        fun newInstance(
            cards: ArrayList<AccountCard>,
            title: String,
            amount: String? = null,
            invoiceId: String? = null
        ): ChooseCardFragment {
            val bundle = Bundle()
            // ArrayList is Serializable, which is why callers pass an ArrayList copy.
            bundle.putSerializable(CARDS, cards)
            bundle.putString(TITLE, title)
            bundle.putString(AMOUNT, amount)
            bundle.putString(INVOICE_ID, invoiceId)
            val fragment = ChooseCardFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var presenter: ChooseCardContract.Presenter
    /**
     * Kept as a string from the arguments and parsed only when the request is built.
     */
    private var amount: String? = null
    /**
     * Decides the mode in onClickItemCashInAcleda: null or empty means cash in, anything else
     * means paying that invoice.
     */
    private var invoiceId: String? = null
    /**
     * Public so the layout can bind to it; row taps come back to onClickItemCashInAcleda through
     * setHandler.
     */
    val adapter = CashInAcledaAdapter()

    /**
     * Null before onCreateView, so every use goes through a safe call.
     */
    private var binding: ChooseCardBinding2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_card, container, false)
        binding?.setFragment(this)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter exists only once the view was created, which is why onDestroy checks
        // isInitialized.
        presenter = ChooseCardPresenter(this)
        amount = arguments?.getString(AMOUNT)
        invoiceId = arguments?.getString(INVOICE_ID)
        @Suppress("UNCHECKED_CAST")
        val cards = arguments?.getSerializable(CARDS) as? ArrayList<AccountCard> ?: arrayListOf()
        adapter.setHandler(this)
        binding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        adapter.updateListData(cards)
    }

    override fun onDestroy() {
        // Without the check, a fragment destroyed before onViewCreated would throw on the lateinit
        // presenter.
        if (::presenter.isInitialized) presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * A card row was tapped.
     */
    fun onClickItemCashInAcleda(accountCard: AccountCard) {
        // Local copy so the nullable field can be smart-cast after the check below.
        val invoice = invoiceId
        if (invoice.isNullOrEmpty()) {
            (activity as BaseActivity).nextScreen("", AcledaCashInAmountFragment.newInstance(accountCard), true)
        } else {
            // An amount that is not a number is sent as null. The 0 argument is a fixed value, and
            // the user's msisdn comes from the account repository.
            val request = CashinLinkBankRequest(
                accountCard.card.bankCode, accountCard.cardCode, accountCard.card.groupCard,
                amount?.toDoubleOrNull(), 0, RepositoryHolder.accountRepository.userInfo.msisdn,
                accountCard.token, invoice
            )
            // Success comes back in sendDataSuccess, and failure comes back in onActionError.
            presenter.sendDataCashin(request, accountCard)
        }
    }

    /**
     * The invoice mode expects ExchangeDataDetailActivity as host, whose
     * layout_confirmation_container receives the bank page along with the invoice id (empty if
     * null).
     */
    override fun sendDataSuccess(transaction: Transaction) {
        (activity as ExchangeDataDetailActivity).nextScreen(
            "",
            R.id.layout_confirmation_container,
            ExchangeAcledaWebviewFragment.newInstance(transaction, invoiceId ?: ""),
            true,
            false
        )
    }

    override fun onActionError(error: BaseException) {
        handleBaseException(error)
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }
}
