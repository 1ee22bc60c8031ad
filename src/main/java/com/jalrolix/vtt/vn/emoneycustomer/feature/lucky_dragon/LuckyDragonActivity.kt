/*
 * Hosts a web game in a WebView and turns its ticket purchases into a wallet payment. On create it
 * asks the presenter for the game URL, and onGetUrlSuccess records that URL's host and loads it.
 * The page client records the host of each page as it starts. When the page calls onBuyTicket from
 * JavaScript while on the game host, the purchase details are stored and a PIN dialog opens.
 * onEntered then requests payment info, which opens a confirm screen, and confirmBuyTicket sends
 * the final request. Errors set statusError, which onBackPressed reads to choose between
 * finishing, popping one fragment or the default back handling.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_dragon

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Transaction
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request.LuckyDragonPaymentConfirmRequest
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.LuckyDragonUrlResponse
import com.jalrolix.vtt.vn.emoneycustomer.databinding.LuckyDragonBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.failure.FailureFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.confirm.ConfirmFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.success.SuccessFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.BaseTransferServiceActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker

class LuckyDragonActivity : BaseTransferServiceActivity(), LuckyDragonContract.View {

    private val presenter: LuckyDragonContract.Presenter by lazy { LuckyDragonPresenter(this) }
    private var _binding: LuckyDragonBinding? = null
    private val binding get() = _binding!!
    /**
     * Last error code from onError or onBuyTicketError, reset to 0 by confirmBuyTicket;
     * onBackPressed branches on it.
     */
    private var statusError = 0

    /**
     * Purchase details copied from the last accepted onBuyTicket call and sent by onEntered; they
     * stay empty or 0 until such a call arrives.
     */
    private var amount = ""
    private var transId = ""
    private var currency = 0

    @Volatile
    private var gameHost: String? = null

    @Volatile
    private var currentPageHost: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_lucky_dragon)
        binding.activity = this
        binding.webView.apply {
            clearCache(true)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            requestFocusFromTouch()
            // Exposes WebViewInterface to page scripts under the name Android, so the game can
            // call Android.onBuyTicket(...).
            addJavascriptInterface(WebViewInterface(this@LuckyDragonActivity), "Android")
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Set before each page loads so onBuyTicket can compare it with gameHost; a
                    // null url leaves it null, which fails that comparison.
                    currentPageHost = url?.let { Uri.parse(it).host }
                    super.onPageStarted(view, url, favicon)
                }

                // Every link, whatever its host, is loaded in this same WebView, and returning
                // true suppresses the default handling; onPageStarted then updates currentPageHost
                // for the new page.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url != null && view != null) {
                        view.loadUrl(url)
                    }
                    return true
                }
            }
        }

        toolbarTitle.set(getString(R.string.lucky_dragon))
        callApiData()
    }

    private fun callApiData() {
        presenter.getUrlWebView()
    }

    class WebViewInterface(val activity: LuckyDragonActivity) {
        @JavascriptInterface
        fun onBuyTicket(transactionId: String, amount: String, currency: String) {
            Log.e("SMS_USER_CONSENT", "onBuyTicket: $transactionId : $amount, $currency")
            // Calls are ignored unless gameHost is set and equals the current page host, compared
            // without case; a failed URL fetch or navigation to any other host makes the call
            // return here.
            val expectedHost = activity.gameHost
            if (expectedHost.isNullOrEmpty() ||
                !expectedHost.equals(activity.currentPageHost, ignoreCase = true)
            ) {
                return
            }
            // An empty transaction id leaves the stored details unchanged and opens no dialog.
            if(transactionId.isNotEmpty()) {
                // 1 stands for KHR, 0 for any other currency
                activity.currency =
                    if (currency == "KHR") 1 else 0
                activity.amount = amount
                activity.transId = transactionId
                activity.showPinDialog()
            }
        }
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onGetUrlSuccess(response: LuckyDragonUrlResponse) {
        Log.e("SMS_USER_CONSENT", "onGetUrlSuccess: ${response.urlWebview}")
        // A null URL leaves gameHost null, so every later onBuyTicket call is dropped.
        gameHost = response.urlWebview?.let { Uri.parse(it).host }
        binding.webView.loadUrl(response.urlWebview ?: "")
    }

    override fun onEntered(pinCode: String) {
        binding.frame.visibility = View.VISIBLE

        // Sends the details stored by onBuyTicket together with the PIN; the reply arrives in
        // onGetPaymentInfoSuccess or onPaymentInfoError.
        presenter.getPaymentInfo(transId, pinCode, currency, amount)
        super.onEntered(pinCode)
    }

    override fun onError(error: BaseException) {
        // Network errors return before statusError is set, so back navigation keeps the previous
        // code.
        if (isShowDialogErrorNetwork(error)) {
            showDialogError(getString(R.string.error_network))
            return
        }
        error.message?.let { showDialogError(it) }
        statusError = error.errorCode
        Log.e("SMS_USER_CONSENT", "onError: ${error.errorCode}")
    }

    override fun onGetPaymentInfoSuccess(transaction: Transaction) {
        Log.e("SMS_USER_CONSENT", "onGetPaymentInfo: $transaction")
        nextScreen(
            getString(R.string.lucky_dragon),
            ConfirmFragment.newInstance(transaction),
            addToBackStack = true
        )
    }

    override fun onPaymentInfoError(error: BaseException) {
        if (isShowDialogErrorNetwork(error)) {
            showDialogError(getString(R.string.error_network))
            return
        }
        error.message?.let { showDialogError(it) }
    }

    // Error level 3 marks a network failure
    private fun isShowDialogErrorNetwork(error: BaseException): Boolean {
        return error.errorLevel == 3
    }

    fun confirmBuyTicket(transactionId: String, otp: String) {
        // Cleared so that back navigation uses the default handling until this purchase fails.
        statusError = 0
        val request = LuckyDragonPaymentConfirmRequest(otp, transactionId)
        presenter.buyTicket(request)
    }

    override fun onBuyTicketSuccess(transaction: Transaction) {
        Log.e("SMS_USER_CONSENT", "onBuyTicketSuccess: ")
        AnalyticsTracker.tracker.logEvent("lucky_dragon_pay_now_success")
        nextScreen(getString(R.string.lucky_dragon), SuccessFragment.newInstance(transaction))
    }

    override fun onBuyTicketError(error: BaseException) {
        // Logged before the network check, so every failure is counted, network ones included.
        AnalyticsTracker.tracker.logEvent("lucky_dragon_pay_now_failed")
        if (isShowDialogErrorNetwork(error)) {
            showDialogError(getString(R.string.error_network))
            return
        }
        statusError = error.errorCode
        Log.e("SMS_USER_CONSENT", "onBuyTicketError: ${error.errorCode}")
        // Try again goes through onBackPressed, so the code just stored decides its effect: with 5
        // it pops this failure screen, and with 59 it closes the activity. Back home finishes with
        // result code 1000.
        val fragment = FailureFragment.newInstance(error.messageText)
        fragment.setFailureListener(object : FailureFragment.FailureListener {
            override fun onTryAgain() {
                onBackPressed()
            }

            override fun backButton() {
            }

            override fun backHome() {
                setResult(1000)
                finish()
            }
        })
        nextScreen(getString(R.string.lucky_dragon), fragment, addToBackStack = true)
    }

    override fun onBackPressed() {
        // The last error code decides how back navigation behaves
        when (statusError) {
            // 59 closes the whole activity, 5 pops only the top fragment at once, and any other
            // value, 0 included, uses the default back handling.
            59 -> {
                finish()
            }
            5 -> {
                supportFragmentManager.popBackStackImmediate()
            }
            else -> super.onBackPressed()

        }
    }
}
