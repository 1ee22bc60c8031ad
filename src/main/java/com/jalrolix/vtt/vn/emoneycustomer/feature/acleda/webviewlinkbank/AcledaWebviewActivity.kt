/*
 * Loads an HTML form carried by a Transaction into a WebView, clicks its first "btn-primary"
 * element once the first page loads, then watches each redirect for a URL containing
 * transaction.domainResponse. When such a URL arrives, its query parameters are read and the
 * presenter is sent a WebViewUrlAclendaRequest tagged 1, 2 or 3 according to the URL. The
 * presenter answers through postDataUrlSuccess or onActionError, which set an activity result and
 * finish, or for "CASHIN_ACLEDA" show SuccessTransactionFragment. The last posted payment token id
 * is kept in shared preferences under "TOKENPAYMENTID_ACLEDA" so a repeated redirect is not posted
 * twice, and it is cleared in onDestroy.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.webviewlinkbank

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.annotation.TransactionType
import com.jalrolix.vtt.vn.emoneycustomer.repository.AccountRepository
import com.jalrolix.vtt.vn.emoneycustomer.repository.local.preferences.SharedPreferencesApi
import com.jalrolix.vtt.vn.emoneycustomer.data.model.SurveyInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.model.UserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.SurveyRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.WebViewUrlAclendaRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.WebViewUrlAcledaResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AcledaWebviewBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.acleda.linkbankaccount.LinkBankAccountActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.successtransaction.SuccessTransactionFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.survey.SubmitSurveyListener
import com.jalrolix.vtt.vn.emoneycustomer.feature.support.survey.SurveyDialogFragment
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.gone
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.visible

class AcledaWebviewActivity : BaseActivity(),WebViewBankContract.View {
    lateinit var transaction: Transaction
    lateinit var presenter: WebViewBankContract.Presenter

    /**
     * Stays false until the first onPageFinished, so the click script runs once and the
     * domainResponse check in onPageFinished only applies to later pages.
     */
    private var isNextPage = false

    private val authenticationRepository: AccountRepository = RepositoryHolder.provideAuthenticationRepository()
    /**
     * Read once when the activity is constructed; its msisdn goes into every request sent to the
     * presenter.
     */
    val userInfo: UserInfo = authenticationRepository.userInfo

    /**
     * Read from the bundle in initView; for "LINK_ACLEDA_BANK" it picks result codes in
     * onBackPressed, onActionError and postDataUrlSuccess, and values other than 1 and 2 match no
     * branch there.
     */
    private var type: Int = 0
    /**
     * Reached only through the getter and setter below; shouldOverrideUrlLoading declares locals
     * of the same names and does not write to these fields.
     */
    private var tokenization : ObservableField<String> = ObservableField("")
    private var mpgsTokenizeId : ObservableField<String> = ObservableField("")
    /**
     * Exposed to the layout through binding.setActivity(this), so the binding can read these
     * observables.
     */
    val isCashInSuccess: ObservableBoolean by lazy {ObservableBoolean(false)}
    val paymentResult: ObservableField<String> by lazy {ObservableField("")}
    val message: ObservableField<String> by lazy {ObservableField("")}
    val isCashInFail: ObservableBoolean by lazy {ObservableBoolean(false)}
    val errorCode: ObservableField<String> by lazy {ObservableField("")}
    /**
     * Empty for "LINK_ACLEDA_BANK", transaction.token for "CASHIN_ACLEDA", and left empty for any
     * other transType; it is the last argument of every request.
     */
    val token : ObservableField<String> by lazy {ObservableField("")}


    companion object {
        private const val HTML = "Html"
        private const val TYPE = "Type"
        /**
         * initView reads this bundle from the intent extra "ExtrasArguments", so callers must
         * store it under that key.
         */
        fun newBundle(model: Transaction, type: Int): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(HTML, model)
            bundle.putInt(TYPE, type)
            return bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: AcledaWebviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_acleda_webview)
        // Set before initView so the layout is bound to the same observables that initView and the
        // WebView callbacks update.
        binding.setActivity(this)

        initView()
    }

    override fun onBackPressed() {
        val returnIntent = Intent()
        // message is an ObservableField, so the extra carries the field object, whose text
        // onActionError may have set.
        returnIntent.putExtra("FAIL_CASHIN",message)

        // For the link flow, type 1 sets its result and finishes at once; type 2 sets 121 and
        // leaves finishing to the fragment check below; any other type sets no result.
        if (transaction.transType == "LINK_ACLEDA_BANK") {
            when (type) {
                1 -> {
                    setResult(LinkBankAccountActivity.RESULT_BACK_TO_INPUT_LINK_BANK)
                    finish()
                }
                2 -> {
                    setResult(121)
                }
            }
        } else {
            // isCashInFail is set only in onActionError, so a back press after a failed presenter
            // call returns 130 with the message extra.
            if (isCashInFail.get()){
                setResult(130,returnIntent)
            } else {
                setResult(113)
            }
        }
        // Once a fragment such as SuccessTransactionFragment or the survey dialog has been added,
        // back finishes the activity instead of taking the default back handling.
        if (supportFragmentManager.fragments.size > 0) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the stored token id means the first domainResponse redirect in the next session
        // never matches it and is always posted.
        SharedPreferencesApi().put("TOKENPAYMENTID_ACLEDA", "")
        finish()
    }

    private fun initView() {
        presenter = WebViewBankPresenter(this)
        val bundle = intent.getBundleExtra("ExtrasArguments")
        // A missing bundle or Transaction throws NullPointerException here through the non-null
        // assertion.
        transaction = bundle?.getParcelable<Transaction>(HTML)!!
        type = bundle!!.getInt(TYPE)

        when(transaction.transType){
            "LINK_ACLEDA_BANK" -> {
                token.set("")
            }
            "CASHIN_ACLEDA" -> {
                token.set(transaction.token)
            }
        }

        when(transaction.transType){
            "LINK_ACLEDA_BANK" -> {
                toolbarTitle.set(getString(R.string.link_account_bank))
            }
            else->{
                toolbarTitle.set(getString(R.string.cash_in))
            }
        }

        // The loading dialog stays up and the WebView stays hidden until onPageFinished decides
        // what to show.
        showDialogLoading()
        val webView: WebView = findViewById(R.id.webViewAcledaBank)
        webView.setVisibility(View.GONE)
        val html = transaction.formHtml
        // JavaScript must stay enabled or the click script in onPageFinished cannot submit the
        // form.
        webView.settings.setJavaScriptEnabled(true)
        webView.settings.setLoadWithOverviewMode(true)
        webView.settings.setUseWideViewPort(true)
        webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        webView.settings.setDomStorageEnabled(true)
        webView.settings.setSupportMultipleWindows(true)

        webView.setWebViewClient(object : WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The first page comes from loadData and has no https URL, so it stays hidden;
                // only later https pages are shown.
                if (url?.startsWith("https://") == true) {
                    findViewById<WebView>(R.id.webViewAcledaBank).setVisibility(View.VISIBLE)
                    if (isNextPage) {
                        // A page on the domainResponse URL is hidden behind the loading dialog and
                        // progress bar while the presenter request it triggered is running.
                        if (url.contains(transaction.domainResponse ?: "", true)) {
                            findViewById<WebView>(R.id.webViewAcledaBank).setVisibility(View.GONE)
                            showDialogLoading()
                            findViewById<ProgressBar>(R.id.txtWaiting).visible()
                        } else {
                            findViewById<WebView>(R.id.webViewAcledaBank).visible()
                            findViewById<ProgressBar>(R.id.txtWaiting).gone()
                        }
                        hideLoading()
                    }
                } else {
                    findViewById<WebView>(R.id.webViewAcledaBank).setVisibility(View.GONE)
                    hideLoading()
                }
                // Clicks the first element with class "btn-primary" after the first page load only,
                // so the form from formHtml submits without user input. The page must have such an
                // element or the script fails inside the page.
                if (!isNextPage) {
                    findViewById<WebView>(R.id.webViewAcledaBank).evaluateJavascript("javascript:(function(){l=document.getElementsByClassName('btn-primary')[0];l.click();})()", null)
                }
                isNextPage= true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Non-https URLs, including the loadData page, keep the WebView hidden; the
                // loading dialog is shown in both cases.
                if (url?.startsWith("https:") == true) {
                    super.onPageStarted(view, url, favicon)
                    findViewById<WebView>(R.id.webViewAcledaBank).setVisibility(View.VISIBLE)
                    showDialogLoading()
                } else {
                    findViewById<WebView>(R.id.webViewAcledaBank).setVisibility(View.GONE)
                }
                showDialogLoading()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Any URL not containing domainResponse is loaded here and the method returns
                // true below. Only URLs containing domainResponse return false and are left to the
                // WebView.
                if (transaction.domainResponse?.let { url.contains(it, true) } != true){
                    view.loadUrl(url)
                }

                // The query parameters are read from every intercepted URL, so errorCode and
                // paymentResult hold the values of the most recent URL even when it is not a
                // domainResponse URL.
                val uri = Uri.parse(url)
                val tokenId = uri.getQueryParameter("_paymenttokenid")
                val tokenization  = uri.getQueryParameter("tokenization")
                val mpgsTokenizeId = uri.getQueryParameter("_mpgsTokenizeId")
                errorCode.set(uri.getQueryParameter("_resultCode"))
                paymentResult.set(uri.getQueryParameter("_paymentresult"))
                // link or cashin
                if(tokenization == null && mpgsTokenizeId == null){
                    isCashInSuccess.set(false)
                } else {
                    isCashInSuccess.set(true)
                }

                if (transaction.domainResponse?.let { url.contains(it, true) } == true) {
                    // For a URL containing domainResponse followed by "failed": "_resultCode=1" or
                    // "-1" sends tag 2; another code with "_paymentresult=-111" sends tag 3;
                    // anything else sends tag 2.
                    if (url.contains(transaction.domainResponse + "failed", true)) {
                        // check error code
                        val code  = errorCode.get()
                        if (code  == "1" || code  == "-1") {
                            presenter.postUrlAclenda(WebViewUrlAclendaRequest(userInfo.msisdn,tokenId,url,transaction.cardId,2,token.get()))
                            showDialogLoading()
                        } else
                            if(paymentResult.get() == "-111") {
                            presenter.postUrlAclenda(WebViewUrlAclendaRequest(userInfo.msisdn,tokenId,url,transaction.cardId,3,token.get()))
                            showDialogLoading()
                        } else {
                                presenter.postUrlAclenda(WebViewUrlAclendaRequest(userInfo.msisdn,tokenId,url,transaction.cardId,2,token.get()))
                                showDialogLoading()
                        }
                        return false
                    }
                    val tokenPayment = SharedPreferencesApi().get("TOKENPAYMENTID_ACLEDA", String::class.java)
                    // Example: the first redirect carries _paymenttokenid "abc" while the stored
                    // value is empty, so it is posted with tag 1 and "abc" is saved; a second
                    // redirect with "abc" matches the stored value and is not posted again.
                    if (tokenId != tokenPayment || tokenPayment.isNullOrEmpty()) {
                        presenter.postUrlAclenda(WebViewUrlAclendaRequest(userInfo.msisdn,tokenId,url,transaction.cardId,1,token.get()))
                        SharedPreferencesApi().put("TOKENPAYMENTID_ACLEDA", tokenId)
                        findViewById<WebView>(R.id.webViewAcledaBank).setVisibility(View.GONE)
                    }
                    return false
                }
                return true
            }
        })

        // Base64 with the "base64" encoding argument lets loadData take the HTML without
        // characters such as '#' or '%' being read as URL syntax.
        val encodedHtml = Base64.encodeToString(html?.toByteArray(), Base64.NO_PADDING)
        webView.gone()
        showDialogLoading()
        webView.loadData(encodedHtml, "text/html", "base64")
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onActionError(error: BaseException) {
        // handleBaseException runs for every transType; the result and finish below only happen
        // for the link and cash-in types.
        handleBaseException(error,false)
        val returnIntent = Intent()
        returnIntent.putExtra("FAIL_CASHIN",error.message)
        if (transaction.transType == "LINK_ACLEDA_BANK") {
            // Type 2 logs "link_bank_acleda_failed" and returns 130 with the error message; type 1
            // returns LinkBankAccountActivity.FAIL; any other type only hides nothing and stays
            // open.
            when (type) {
                2 -> {
                    setResult(130,returnIntent)
                    AnalyticsTracker.logEvent("link_bank_acleda_failed", transaction.bankCard, "")
                    findViewById<ProgressBar>(R.id.txtWaiting).gone()
                    hideLoading()
                    findViewById<ProgressBar>(R.id.txtWaiting).gone()
                    setResult(130,returnIntent)
                    finish()
                }
                1 -> {
                    hideLoading()
                    findViewById<ProgressBar>(R.id.txtWaiting).gone()
                    setResult(LinkBankAccountActivity.FAIL,returnIntent)
                    finish()
                }
            }
        } else if(transaction.transType == "CASHIN_ACLEDA"){
            isCashInFail.set(true)
           // Errors whose messageText begins with "FAILED TO CONNECT" leave message unchanged;
           // result 130 still carries error.message.
           if(!error.messageText.startsWith("FAILED TO CONNECT")){
               message.set(error.message)
           }
            findViewById<ProgressBar>(R.id.txtWaiting).gone()
            setResult(130,returnIntent)
            hideLoading()
            finish()
        }
    }

    override fun postDataUrlSuccess(response: WebViewUrlAcledaResponse) {
        hideLoading()
        findViewById<ProgressBar>(R.id.txtWaiting).gone()
        if (transaction.transType == "LINK_ACLEDA_BANK") {
            val returnIntent = Intent()
            returnIntent.putExtra("SUCCESS_LINK_BANK", response.message)
            // Type 2 returns RESULT_CASH_IN_SUCCESS at once; every other type first asks the
            // presenter whether to show a survey before returning RESULT_CODE_SUCCESS.
            when (type) {
                2 -> {
                    hideLoading()
                    findViewById<ProgressBar>(R.id.txtWaiting).gone()
                    setResult(LinkBankAccountActivity.RESULT_CASH_IN_SUCCESS, returnIntent)
                    AnalyticsTracker.logEvent("link_bank_acleda_success", transaction.bankCard, "")
                    hideLoading()
                    finish()
                }
                else -> {
                    presenter.checkShowSurvey(SurveyRequest(TransactionType.LINK_BANK.label), { result ->
                        hideLoading()
                        // "ERR_NOT_SURVEY" means no survey, so the success result is returned at
                        // once.
                        if (result.code == "ERR_NOT_SURVEY") {
                            findViewById<ProgressBar>(R.id.txtWaiting).gone()
                            hideLoading()
                            setResult(LinkBankAccountActivity.RESULT_CODE_SUCCESS,returnIntent)
                            finish()
                        } else {
                            // The dialog is shown only when both question and thankMessage are
                            // non-null; if either is null, neither branch runs and the activity
                            // stays open.
                            result.question?.let {
                                val info = result.thankMessage?.let { thankMessage -> SurveyInfo("LINK_ACLEDA_BANK", result.selectedComment,it, thankMessage) }
                                info?.let {
                                    SurveyDialogFragment.newInstance(it, object : SubmitSurveyListener {
                                        override fun onSubmitSuccess(fragment: SurveyDialogFragment) {
                                            // Waits two seconds after a successful submit, with
                                            // ticks every second doing nothing, before dismissing
                                            // the dialog and finishing.
                                            object : CountDownTimer(2 * 1000L, 1000) {
                                                override fun onTick(millisUntilFinished: Long) {}
                                                override fun onFinish() {
                                                    fragment.dismiss()
                                                    findViewById<ProgressBar>(R.id.txtWaiting).gone()
                                                    setResult(LinkBankAccountActivity.RESULT_CODE_SUCCESS,returnIntent)
                                                    finish()
                                                }
                                            }.start()
                                        }

                                        override fun onSubmitFailure(fragment: SurveyDialogFragment) {
                                            fragment.dismiss()
                                            findViewById<ProgressBar>(R.id.txtWaiting).gone()
                                            setResult(LinkBankAccountActivity.RESULT_CODE_SUCCESS,returnIntent)
                                            finish()
                                        }
                                    }).apply {
                                        // Not cancelable, so the dialog closes only through its
                                        // submit callbacks, which both finish with a success
                                        // result.
                                        isCancelable = false
                                        show(supportFragmentManager, null)
                                    }
                                }
                            }
                        }
                    },{
                        // A failed survey check still ends the link flow with RESULT_CODE_SUCCESS,
                        // since linking already succeeded.
                        findViewById<ProgressBar>(R.id.txtWaiting).gone()
                        hideLoading()
                        setResult(LinkBankAccountActivity.RESULT_CODE_SUCCESS,returnIntent)
                        finish()
                    })
                }
            }
        } else if (transaction.transType == "CASHIN_ACLEDA"){
            findViewById<WebView>(R.id.webViewAcledaBank).setVisibility(View.GONE)
            findViewById<ProgressBar>(R.id.txtWaiting).gone()
            // The returned transId is stored on the transaction before it is handed to the success
            // fragment, which then covers the container.
            transaction.setTranSuccess(response.transId)
            replaceFragment(R.id.container, SuccessTransactionFragment.newInstance(transaction), true)
        } else {
            // For any other transType the WebView is shown again and no result is set.
            findViewById<ProgressBar>(R.id.txtWaiting).gone()
            findViewById<WebView>(R.id.webViewAcledaBank).setVisibility(View.VISIBLE)
        }
    }

    override fun showLoading() {
        showDialogLoading()
    }

    fun getTokenization(): ObservableField<String> {
        return tokenization
    }

    /**
     * Replaces the whole ObservableField object rather than setting its value.
     */
    fun setTokenization(tokenNization: ObservableField<String>) {
        this.tokenization = tokenNization
    }

    fun getMpgsTokenizeId(): ObservableField<String> {
        return mpgsTokenizeId
    }

    fun setMpgsTokenizeId(mpgsTokenizeId: ObservableField<String>) {
        this.mpgsTokenizeId = mpgsTokenizeId
    }


}
