/*
 * Shows a transaction's HTML form in a WebView, submits it by script, lets the user go through the
 * bank's pages, and watches for a redirect to the transaction's domainResponse URL to report the
 * payment outcome. onViewCreated sets up the WebView and its client. shouldOverrideUrlLoading
 * reads result query parameters and sends a WebViewUrlAclendaRequest with a status code to the
 * presenter. The presenter then calls back postDataUrlSuccess, which asks it to confirm, and
 * confirmSuccess opens a success screen in the host activity. The isNextPage flag, shared by the
 * client callbacks, tells the first page apart from later ones.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acledaexchange.htmlacleda

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.CommonConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.VoucherRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.WebViewUrlAclendaRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.MetfoneExchangeServiceInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.WebViewUrlAcledaResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ExchangeAcledaWebviewBinding
import com.jalrolix.vtt.vn.emoneycustomer.databinding.MetfoneExchangeServiceInfoBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.di.ServiceHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.commonsuccess.CommonSuccessFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.exchangedata.detail.ExchangeDataDetailActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideView
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.showView

/**
 * Acts as the presenter's view through the contract callbacks, and as the listener of the success
 * screen it opens so that leaving that screen closes the activity.
 */
class ExchangeAcledaWebviewFragment : BaseFragment(), ExchangeAcledaWebviewContract.View,
    CommonSuccessFragment.EventListener {
    /**
     * Stays false until the first onPageFinished. It decides whether the form is auto-clicked and
     * whether later pages get the waiting and visibility handling.
     */
    private var isNextPage = false
    /**
     * Assigned in onViewCreated before the WebView is configured, so WebView callbacks and
     * contract callbacks can use it afterwards.
     */
    lateinit var presenter: ExchangeAcledaWebviewContract.Presenter
    /**
     * Null when the fragment was not built through newInstance. Then html, token, cardId and
     * domainResponse are all null too.
     */
    private val transaction: Transaction? by lazy {
        arguments?.getParcelable(TRANSACTION_EXCHANGE)
    }
    private val voiceId: String? by lazy {
        arguments?.getString(VOICE_ID)
    }
    private val title: String? by lazy {
        arguments?.getString(TITLE_TOOLBAR)
    }
    private val authenticationRepository =
        RepositoryHolder.instance.getAccountRepository()
    /**
     * Read once when the fragment is constructed. Its msisdn goes into every
     * WebViewUrlAclendaRequest.
     */
    val userInfo = authenticationRepository.getUserInfo()
    /**
     * These fields are rewritten from the query of each URL that shouldOverrideUrlLoading sees,
     * and the layout can bind them through setFragment(this).
     */
    val errorCode: ObservableField<String> by lazy { ObservableField("") }
    val token: ObservableField<String> by lazy { ObservableField("") }
    val paymentResult: ObservableField<String> by lazy { ObservableField("") }
    val isCashInSuccess: ObservableBoolean by lazy { ObservableBoolean(false) }

    /**
     * Used only to read the VoucherRequest stored under "ACLEDA_VOUCHER_DATA" when the confirm
     * request is built.
     */
    private var sharedPreferencesApi = ServiceHolder.instance.getDataSource()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout resizes for the keyboard, and the keyboard starts hidden.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        val binding: ExchangeAcledaWebviewBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_webview_exchange_data_acleda, container, false
        )
        // Gives the layout this fragment so it can bind the observable fields above.
        binding.setFragment(this)
        return binding.root
    }

    companion object {
        private const val TRANSACTION_EXCHANGE = "TRANSACTION_EXCHANGE"
        private const val VOICE_ID = "VOICE_ID"
        private const val TITLE_TOOLBAR = "TITLE_TOOLBAR"
        /**
         * The title defaults to an empty string, which onViewCreated treats as no title and so
         * leaves the toolbar untouched.
         */
        fun newInstance(
            transaction: Transaction,
            voiceId: String,
            titleToolbar: String = "",
        ): ExchangeAcledaWebviewFragment {
            val fragment = ExchangeAcledaWebviewFragment()
            val bundle = Bundle()
            bundle.putParcelable(TRANSACTION_EXCHANGE, transaction)
            bundle.putString(VOICE_ID, voiceId)
            bundle.putString(TITLE_TOOLBAR, titleToolbar)
            fragment.arguments = bundle
            return fragment
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = ExchangeAcledaWebviewPresenter(this)
        token.set(transaction?.token)
        // The same text goes to both the title and the subtitle. This only happens when the host
        // is ExchangeDataDetailActivity.
        if (!title.isNullOrEmpty()) {
            (activity as? ExchangeDataDetailActivity)?.layoutHandler?.title = title ?: ""
            (activity as? ExchangeDataDetailActivity)?.layoutHandler?.subTitle = title ?: ""
        }
        val html = transaction?.formHtml
        // JavaScript must be enabled for the evaluateJavascript click in onPageFinished. DOM
        // storage and multiple windows are also enabled for the pages loaded here.
        view.findViewById<WebView>(R.id.webviewAcledaExchange)?.settings?.javaScriptEnabled = true
        view.findViewById<WebView>(R.id.webviewAcledaExchange)?.settings?.loadWithOverviewMode =
            true
        view.findViewById<WebView>(R.id.webviewAcledaExchange)?.settings?.useWideViewPort = true
        view.findViewById<WebView>(R.id.webviewAcledaExchange)?.settings?.javaScriptCanOpenWindowsAutomatically =
            true
        view.findViewById<WebView>(R.id.webviewAcledaExchange)?.settings?.domStorageEnabled = true
        view.findViewById<WebView>(R.id.webviewAcledaExchange)?.settings?.setSupportMultipleWindows(
            true)
        view.findViewById<WebView>(R.id.webviewAcledaExchange)?.webViewClient =
            object : WebViewClient() {
                // An https page becomes visible. Any other page, such as the local form loaded
                // with loadData, stays hidden. The loading dialog is shown in both cases.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    if (url != null && url.contains("https://")) {
                        super.onPageStarted(view, url, favicon)
                        this@ExchangeAcledaWebviewFragment.view?.findViewById<WebView>(R.id.webviewAcledaExchange)
                            ?.visibility = View.VISIBLE
                        showDialogLoading()
                    } else {
                        this@ExchangeAcledaWebviewFragment.view?.findViewById<WebView>(R.id.webviewAcledaExchange)
                            ?.visibility = View.GONE
                    }
                    showDialogLoading()
                }

                // For https pages after the first, the result of the domainResponse prefix check
                // decides what shows. A match hides the page and shows txtWaiting while the result
                // is posted; any other page is shown. If domainResponse is null the prefix is "",
                // so every later https page counts as a match.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (url != null && url.contains("https://")) {
                        this@ExchangeAcledaWebviewFragment.view?.findViewById<WebView>(R.id.webviewAcledaExchange)
                            ?.visibility = View.VISIBLE
                        // The loading dialog is hidden here only for https pages after the first.
                        // On the first https page it stays up until a later page finishes.
                        if (isNextPage) {
                            if (url.startsWith(
                                    this@ExchangeAcledaWebviewFragment.transaction?.domainResponse
                                        ?: "",
                                    true
                                )
                            ) {
                                this@ExchangeAcledaWebviewFragment.view?.findViewById<WebView>(R.id.webviewAcledaExchange)
                                    ?.visibility = View.GONE
                                showDialogLoading()
                                this@ExchangeAcledaWebviewFragment.view?.findViewById<View>(R.id.txtWaiting)
                                    ?.showView()
                            } else {
                                this@ExchangeAcledaWebviewFragment.view?.findViewById<View>(R.id.webviewAcledaExchange)
                                    ?.showView()
                                this@ExchangeAcledaWebviewFragment.view?.findViewById<View>(R.id.txtWaiting)
                                    ?.hideView()
                            }
                            hideLoading()
                        }
                    } else {
                        // Pages that are not https stay hidden and end the loading dialog.
                        this@ExchangeAcledaWebviewFragment.view?.findViewById<WebView>(R.id.webviewAcledaExchange)
                            ?.visibility = View.GONE
                        hideLoading()
                    }
                    // Clicks the first primary button of the first page only, the local form, so
                    // the bank's own pages wait for the user.
                    if (!isNextPage) {
                        // If the page has no element with class btn-primary, the script fails
                        // inside the page and nothing is submitted.
                        this@ExchangeAcledaWebviewFragment.view?.findViewById<WebView>(R.id.webviewAcledaExchange)
                            ?.evaluateJavascript(
                                "javascript:(function(){" +
                                        "l=document.getElementsByClassName('btn-primary')[0];" +
                                        "l.click();" +
                                        "})()",
                                null
                            )
                    }
                    // This runs after every finished page, including the first, so the next page
                    // does not count as the first.
                    isNextPage = true
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Every URL not under domainResponse is loaded here by hand.
                    // A URL under domainResponse returns false below and every other URL returns
                    // true, because it was already loaded.
                    if (transaction?.domainResponse?.let { url.startsWith(it, true) } != true) {
                        view.loadUrl(url)
                    }
                    // errorCode and paymentResult are set for every URL seen here, so a URL
                    // without those parameters sets them to null.
                    val uri = Uri.parse(url)
                    val paymentTokenId = uri.getQueryParameter("_paymenttokenid")
                    val tokenization = uri.getQueryParameter("tokenization")
                    val mpgsTokenizeId = uri.getQueryParameter("_mpgsTokenizeId")
                    errorCode.set(uri.getQueryParameter("_resultCode"))
                    paymentResult.set(uri.getQueryParameter("_paymentresult"))
                    // For example, a URL with ?tokenization=1 sets isCashInSuccess to true, and a
                    // URL with neither tokenization nor _mpgsTokenizeId sets it to false.
                    if (tokenization == null && mpgsTokenizeId == null) {
                        isCashInSuccess.set(false)
                    } else {
                        isCashInSuccess.set(true)
                    }

                    // The status code sent depends on the URL. A URL under domainResponse but not
                    // under domainResponse/failed sends 1. Under /failed, _resultCode 1 or -1
                    // sends 2, _paymentresult -111 sends 3, and anything else sends 2. Because
                    // _resultCode is checked first, "/failed?_resultCode=-1&_paymentresult=-111"
                    // sends 2.
                    if (transaction?.domainResponse?.let { url.startsWith(it, true) } == true) {
                        // The "/failed" prefix is matched ignoring case, like the domainResponse
                        // check.
                        if (url.startsWith(
                                "${transaction?.domainResponse}/failed",
                                true
                            )
                        ) {
                            if (errorCode.get() == "1" || errorCode.get() == "-1") {
                                presenter.postUrlAclenda(
                                    WebViewUrlAclendaRequest(
                                        userInfo.msisdn,
                                        paymentTokenId,
                                        url,
                                        transaction?.cardId,
                                        2,
                                        token.get()
                                    )
                                )
                                showDialogLoading()
                            } else if (paymentResult.get() == "-111") {
                                presenter.postUrlAclenda(
                                    WebViewUrlAclendaRequest(
                                        userInfo.msisdn,
                                        paymentTokenId,
                                        url,
                                        transaction?.cardId,
                                        3,
                                        token.get()
                                    )
                                )
                                showDialogLoading()
                            } else {
                                presenter.postUrlAclenda(
                                    WebViewUrlAclendaRequest(
                                        userInfo.msisdn,
                                        paymentTokenId,
                                        url,
                                        transaction?.cardId,
                                        2,
                                        token.get()
                                    )
                                )
                                showDialogLoading()
                            }
                        } else {
                            presenter.postUrlAclenda(
                                WebViewUrlAclendaRequest(
                                    userInfo.msisdn,
                                    paymentTokenId,
                                    url,
                                    transaction?.cardId,
                                    1,
                                    token.get()
                                )
                            )
                            // On the non-failed path the page is hidden at once, so the result
                            // page is never shown while the request is posted.
                            this@ExchangeAcledaWebviewFragment.view?.findViewById<WebView>(R.id.webviewAcledaExchange)
                                ?.visibility = View.GONE
                            showDialogLoading()
                        }
                        // Returning false lets the WebView load the domainResponse URL itself,
                        // which leads to onPageFinished showing txtWaiting.
                        return false
                    }
                    return true
                }
            }
        // Kotlin's toByteArray encodes the HTML as UTF-8. It is then Base64-encoded without
        // padding, to match the "base64" encoding passed to loadData.
        val data = html?.toByteArray()
        val base64EncodedData = Base64.encodeToString(data, Base64.NO_PADDING)
        showDialogLoading()
        // Loading the form starts the chain: onPageFinished clicks its button, and the bank's
        // pages follow.
        this@ExchangeAcledaWebviewFragment.view?.findViewById<WebView>(R.id.webviewAcledaExchange)
            ?.loadData(base64EncodedData, "text/html", "base64")

    }

    /**
     * Called by the success screen set up in confirmSuccess, and closes the whole host activity.
     */
    override fun onSuccessScreenExit() {
        activity?.finish()
    }

    /**
     * After the alert is dismissed, passing null with POP_BACK_STACK_INCLUSIVE pops every entry on
     * the activity's fragment back stack.
     */
    override fun onActionError(error: BaseException) {
        navigator?.showAlertError(error.messageText, "") {
            activity?.supportFragmentManager?.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }

    /**
     * The contract's loading calls map onto BaseFragment's dialog methods, the same ones the
     * WebView client calls directly.
     */
    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun showLoading() {
        showDialogLoading()
    }

    val isCashInFail: ObservableBoolean by lazy { ObservableBoolean(false) }
    val message: ObservableField<String> by lazy { ObservableField("") }
    /**
     * This runs after the presenter accepts the posted URL. It builds the confirm request from the
     * invoice id, two empty strings, the service package code and the stored voucher. A missing
     * invoice id or code becomes an empty string.
     */
    override fun postDataUrlSuccess(response: WebViewUrlAcledaResponse) {
        val voucherRequest = sharedPreferencesApi.getObject(
            "ACLEDA_VOUCHER_DATA",
            VoucherRequest::class.java
        )
        presenter.confirm(
            CommonConfirmRequest(
                response.invoiceId ?: "", "", "",
                response.data?.servicePackageInfo?.code ?: "", voucherRequest
            )
        )
    }

    /**
     * Inflates the Metfone success layout, binds the service info and user info to it, and puts it
     * inside a CommonSuccessFragment of type 3 with this fragment as its listener. It then sets
     * successAcleda on the host and opens the screen in layout_confirmation_container. The
     * unchecked casts need the host to be ExchangeDataDetailActivity; any other host throws
     * ClassCastException here.
     */
    override fun confirmSuccess(response: MetfoneExchangeServiceInfoResponse) {
        val layoutBinding = DataBindingUtil.inflate<MetfoneExchangeServiceInfoBinding>(
            layoutInflater,
            R.layout.layout_success_metfone_exchange_data,
            null,
            false
        )
        layoutBinding.setServiceInfo(response)
        layoutBinding.setUserInfo(presenter.getUserInfo())
        val successScreen = CommonSuccessFragment()
        successScreen.setLayoutToInclude(layoutBinding.root)
        // When set, starting a new transaction from the success screen goes back to the first
        // screen.
        successScreen.isNewTransactionGotoFirst = true
        successScreen.setMetfoneExchangeServiceInfoResponse(response)
        successScreen.setTypeScreen(3)
        successScreen.setEventListener(this)
        successScreen.checkOnShowSurVeyDialog(CommonSuccessFragment.EXCHANGE_DATA)
        (activity as ExchangeDataDetailActivity).successAcleda = true
        (activity as ExchangeDataDetailActivity).nextScreen(
            "",
            R.id.layout_confirmation_container,
            successScreen,
            true,
            false
        )
    }
}
