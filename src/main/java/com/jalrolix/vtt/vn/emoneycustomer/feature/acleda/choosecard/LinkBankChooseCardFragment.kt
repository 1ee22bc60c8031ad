/*
 * Lists a bank's cards in a data-bound view and reacts when one is tapped. It either opens the
 * link-and-cash-in screen or, if an invoice id was supplied, sends a cash-in request through
 * LinkBankChooseCardPresenter and then shows the bank's web page. Arguments come from newInstance
 * and are read in onCreateView. The presenter is created only after the view exists, and the
 * fragment implements the contract's view side through sendDataSuccess, onActionError and the
 * loading callbacks.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.choosecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Card
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CashinLinkBankRequest
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LinkBankChooseCardBinding2
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.adapter.ListCardBankAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkcashin.LinkCashinFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.htmlacleda.ExchangeAcledaWebviewFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail.ExchangeDataDetailActivity

/**
 * The kinds of card a bank can link. A card leads to linking it with a first cash-in
 * ([LinkCashinFragment]; type true from LinkBankAccountActivity, false from CashInActivity); when a
 * data package is paid (an invoice is given) the card pays the invoice's amount on the bank's page.
 */
class LinkBankChooseCardFragment : BaseFragment(), LinkBankChooseCardContract.View {

    companion object {
        private const val LINK_BANK = "LinkBank"
        private const val TYPE = "Type"
        private const val AMOUNT = "Amount"
        private const val INVOICE_ID = "InvoiceId"

        /**
         * amount and invoiceId default to null, and putString stores that null, so later getString
         * reads return null and inputCashIn takes its no-invoice branch.
         */
        fun newInstance(
            linkBank: LinkBank,
            type: Boolean,
            amount: String? = null,
            invoiceId: String? = null
        ): LinkBankChooseCardFragment {
            val bundle = Bundle()
            bundle.putSerializable(LINK_BANK, linkBank)
            bundle.putBoolean(TYPE, type)
            bundle.putString(AMOUNT, amount)
            bundle.putString(INVOICE_ID, invoiceId)
            val fragment = LinkBankChooseCardFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var presenter: LinkBankChooseCardContract.Presenter
    private lateinit var linkBank: LinkBank
    private var type = false
    private var amount: String? = null
    private var invoiceId: String? = null
    val mAdapter = ListCardBankAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast to a non-null LinkBank throws if the argument is missing, so the fragment must
        // be built through newInstance.
        linkBank = arguments?.getSerializable(LINK_BANK) as LinkBank
        type = arguments?.getBoolean(TYPE) ?: false
        amount = arguments?.getString(AMOUNT)
        invoiceId = arguments?.getString(INVOICE_ID)
        mAdapter.setHandler(this)
        // A bank without a card list shows an empty list instead of failing.
        mAdapter.updateListData(linkBank.listCard ?: mutableListOf())
        val binding = DataBindingUtil.inflate<LinkBankChooseCardBinding2>(
            inflater, R.layout.fragment_choose_type_card, container, false
        )
        binding.setFragment(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here rather than in onCreateView, so a presenter exists only once a view does.
        // onDestroy checks isInitialized because a fragment destroyed before its view was created
        // never gets one.
        presenter = LinkBankChooseCardPresenter(this)
    }

    override fun onDestroy() {
        if (::presenter.isInitialized) presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * A card row was tapped.
     */
    fun inputCashIn(card: Card) {
        // Copied to a local val so that isNullOrEmpty can smart-cast it to a non-null String for
        // the request; the var field could not be smart-cast.
        val invoice = invoiceId
        if (invoice.isNullOrEmpty()) {
            (activity as BaseActivity).nextScreen("", LinkCashinFragment.newInstance(linkBank, card, type), true)
        } else {
            presenter.SendDataCashin(
                CashinLinkBankRequest(
                    card.bankCode, card.cardCode, card.groupCard, amount?.toDoubleOrNull(), 0,
                    RepositoryHolder.accountRepository.userInfo.msisdn, null, invoice
                )
            )
        }
    }

    /**
     * Casts the host to ExchangeDataDetailActivity, so this works only when the fragment sits in
     * that activity. The web page is placed in its confirmation container and added to the back
     * stack.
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
