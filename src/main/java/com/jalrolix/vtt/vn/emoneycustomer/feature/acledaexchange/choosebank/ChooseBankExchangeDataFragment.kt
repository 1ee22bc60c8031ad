/*
 * Lets the user pick a bank to pay for an exchange-data purchase, which is described by a
 * DeeplinkInFo passed in its arguments. Once the view exists, it creates its presenter, points the
 * adapter's taps back at this fragment and asks the presenter for linked banks. getDataBankSuccess
 * then fills the list and keeps the response. A tap branches on whether that stored response has
 * account cards: with cards it opens ChooseCardFragment, and without cards, for an ACLEDA bank, it
 * shows a payment option dialog. The one-time option sends the invoice fields to the presenter,
 * and getLinkBankSuccess opens the returned URL.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.choosebank

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountCard
import com.jalrolix.vtt.vn.emoneycustomer.data.model.DeeplinkInFo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBank
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LinkBankAccountResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.UrlDeepLinkRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.UrlAcledaResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ChooseBankExchangeDataBinding2
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.Navigator
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.choosecard.LinkBankChooseCardFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.adapter.ChooseBankAdapter
import com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.dialog.DialogChoosePayBankOption
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashin.choosecard.ChooseCardFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail.ExchangeDataDetailActivity

class ChooseBankExchangeDataFragment : BaseFragment(), ChooseBankExchangeDataContract.View {
    val adapter: ChooseBankAdapter by lazy { ChooseBankAdapter() }
    lateinit var presenter: ChooseBankExchangeDataContract.Presenter
    /**
     * The fragment must be built through newInstance, because this value is cast from the
     * Parcelable stored under AMOUNT_EXCHANGE.
     */
    private val deeplinkInFo: DeeplinkInFo by lazy { (arguments?.get(AMOUNT_EXCHANGE)) as DeeplinkInFo }
    /**
     * Stays null until getDataBankSuccess runs. While it is null, accountCards.isNullOrEmpty() is
     * true, so a tap takes the no-card path.
     */
    private var linkBankAccountResponse: LinkBankAccountResponse? = null
    private val urlDeepLinkAcledaBank: ObservableField<String> by lazy { ObservableField<String>() }
    /**
     * One request object is reused, and setRequest overwrites its fields before each URL call.
     */
    private val request: UrlDeepLinkRequest by lazy { UrlDeepLinkRequest() }
    /**
     * Navigates only when the stored response has no account cards; otherwise the call does
     * nothing. The purchase amount is passed as its string form.
     */
    private fun onClickLinkBankAccount(linkBank: LinkBank) {
        if (linkBankAccountResponse?.accountCards.isNullOrEmpty()) {
            (activity as ExchangeDataDetailActivity).nextScreen(
                "",
                R.id.layout_confirmation_container,
                LinkBankChooseCardFragment.newInstance(
                    linkBank,
                    true,
                    deeplinkInFo.purchaseAmount.toString(),
                    deeplinkInFo.invoiceid
                ),
                true,
                false
            )
        }
    }

    private fun onClickOneTimePayment() {
        // Must run before the presenter call so the request carries this invoice's msisdn,
        // currency, amount and device values.
        setRequest()
        presenter.getLinkUrlAcledaBank(request)
    }

    private fun setRequest() {
        request.invoiceid = deeplinkInFo.invoiceid
        request.msisdn = deeplinkInFo.msisdn
        request.currency = deeplinkInFo.currency
        request.purchaseAmount = deeplinkInFo.purchaseAmount
        request.oprDevice = deeplinkInFo.oprDevice
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val binding = DataBindingUtil.inflate<ChooseBankExchangeDataBinding2>(
            inflater,
            R.layout.fragment_acleda_exchange_data,
            container,
            false
        )
        // Lets the layout's binding expressions refer to this fragment and its public members.
        binding.setFragment(this@ChooseBankExchangeDataFragment)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as ExchangeDataDetailActivity).setTitleBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creating the presenter here sets the lateinit field before getDataLinkBank runs. Any
        // presenter use before onViewCreated would throw UninitializedPropertyAccessException.
        presenter = ChooseBankExchangeDataPresenter(this)
        adapter.setHandler(this@ChooseBankExchangeDataFragment)
        presenter.getDataLinkBank()
    }

    override fun getDataBankSuccess(model: LinkBankAccountResponse) {
        // The list is updated only when linkBanks is non-null, but the response is stored either
        // way, so its accountCards still drive onChooseBank.
        model.takeIf { model.linkBanks != null }?.let {
            adapter.updateListData(it.linkBanks)
            adapter.notifyDataSetChanged()
        }
        linkBankAccountResponse = model
    }

    override fun getLinkBankSuccess(urlAcledaResponse: UrlAcledaResponse) {
        urlDeepLinkAcledaBank.set(urlAcledaResponse.result?.deeplinkUrl)
        // If starting the activity throws, for example when no installed app handles the URI, an
        // alert is shown and closing it clears the whole back stack.
        try {
            val context = requireContext()
            val uri =
                Intent(Intent.ACTION_VIEW).apply { this.data = Uri.parse(urlAcledaResponse.result?.deeplinkUrl) }
            context.startActivity(uri)
        } catch (e: Exception) {
            navigator?.showAlertError(getString(R.string.ac_not_connect_acleda)) {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack.
                activity?.supportFragmentManager?.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
        }
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun onActionError(error: BaseException) {
        navigator?.handleBaseExceptionFailConnectInternet(error)
    }

    override fun onActionErrorDeeplink(error: String, code: Int?) {
        // Code 1 shows a generic network error and keeps the screen. Any other code, including
        // null, shows the given message and clears the back stack when dismissed.
        if (code == 1) {
            navigator?.showAlertError(getString(R.string.error_network))
        } else {
            navigator?.showAlertError(error, "", {
                activity?.supportFragmentManager?.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            })
        }
    }

    /**
     * Example: a stored response with two account cards opens ChooseCardFragment with those cards.
     * A null response, or one with empty cards, opens the option dialog when bankCode is "ACLEDA";
     * any other bank code leaves the tap with no effect.
     */
    fun onChooseBank(linkBank: LinkBank) {
        if (linkBankAccountResponse?.accountCards.isNullOrEmpty()) {
            if (linkBank.bankCode == "ACLEDA") {
                DialogChoosePayBankOption(
                    requireContext(),
                    linkBank,
                    {
                        // The first dialog callback starts the one-time payment, and the second
                        // goes to card linking for this bank.
                        onClickOneTimePayment()
                    },
                    { onClickLinkBankAccount(linkBank) }).show()
            }
        } else {
            (activity as ExchangeDataDetailActivity).nextScreen(
                "",
                R.id.layout_confirmation_container,
                ChooseCardFragment.newInstance(
                    linkBankAccountResponse?.accountCards as ArrayList<AccountCard>,
                    getString(R.string.ac_acleda_bank),
                    deeplinkInFo.purchaseAmount.toString(),
                    deeplinkInFo.invoiceid
                ), true, false
            )
        }
    }

    companion object {
        private const val AMOUNT_EXCHANGE = "AMOUNT_EXCHANGE"
        /**
         * Stores the info as a Parcelable under AMOUNT_EXCHANGE, which is the key the lazy
         * deeplinkInFo reads back.
         */
        fun newInstance(deeplinkInFo: DeeplinkInFo): ChooseBankExchangeDataFragment {
            val chooseBankExchangeDataFragment = ChooseBankExchangeDataFragment()
            val bundle = Bundle()
            bundle.putParcelable(AMOUNT_EXCHANGE, deeplinkInFo)
            chooseBankExchangeDataFragment.arguments = bundle
            return chooseBankExchangeDataFragment
        }
    }
}
