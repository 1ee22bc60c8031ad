/*
 * Shows the banks a wallet can be topped up from, fed by CashInPresenter through the
 * CashInContract.View callbacks. onCreate wires the presenter and adapter, sets the toolbar title
 * and asks for the linkable banks. The response is kept so that a later bank tap can find that
 * bank's linked cards by bank code and choose the next fragment.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.cashin

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBankAccountResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.databinding.CashInActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.choosecard.LinkBankChooseCardFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.choosecard.ChooseCardFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashOutActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity

/**
 * Cash in from a bank: the banks the wallet can be topped up from. A bank with cards already
 * linked offers them ([ChooseCardFragment] → amount → confirm → the bank's page); otherwise a card
 * is linked first ([LinkBankChooseCardFragment] → link and cash in).
 */
class CashInActivity : BaseTransferServiceActivity(), CashInContract.View {

    /**
     * Created in onCreate and released in onDestroy.
     */
    private lateinit var presenter: CashInContract.Presenter
    /**
     * Null until onGetLinkableBank runs; a bank tap before then finds no cards and goes to the
     * link path.
     */
    private var linkBankAccountResponse: LinkBankAccountResponse? = null

    /**
     * Public so the layout can bind to it; bank taps reach onBankClick through the handler set in
     * onCreate.
     */
    val bankAdapter = LinkableBankAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = CashInPresenter(this)
        bankAdapter.setHandler(this)
        // Opened from home with CashOutActivity.newBundle(title, info), or with no extras.
        val title = intent.getBundleExtra("ExtrasArguments")?.getString(CashOutActivity.KEY_CASH)
        // A null or empty title from the extras falls back to the default cash-in string.
        toolbarTitle.set(if (title.isNullOrEmpty()) getString(R.string.cash_in) else title)
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<CashInActivityBinding>(this, R.layout.activity_cash_in).setActivity(this)
        // The answer arrives in onGetLinkableBank, and failures arrive in onActionError.
        presenter.getLinkableBanks()
    }

    override fun onDestroy() {
        // The presenter is released before the activity's own teardown.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onGetLinkableBank(response: LinkBankAccountResponse) {
        linkBankAccountResponse = response
        // A null bank list shows an empty list.
        bankAdapter.updateListData(response.linkBanks ?: mutableListOf())
    }

    /**
     * A bank row was tapped.
     */
    fun onBankClick(linkBank: LinkBank) {
        // A card belongs to the bank when the codes match. For example, two cards with bank code
        // "X" and one with "Y" give two cards for bank "X".
        val cards = linkBankAccountResponse?.accountCards.orEmpty()
            .filter { it.card.bankCode == linkBank.bankCode }
        if (cards.isNotEmpty()) {
            // The cards are copied into an ArrayList because newInstance stores them as a
            // Serializable argument.
            nextScreen(linkBank.bankName ?: "", ChooseCardFragment.newInstance(ArrayList<AccountCard>(cards), linkBank.bankName ?: ""), true)
        } else {
            nextScreen(linkBank.bankName ?: "", LinkBankChooseCardFragment.newInstance(linkBank, false), true)
        }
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
