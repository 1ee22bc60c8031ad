/*
 * Hosts a full-screen web game in a WebView and turns links that the page navigates to into app
 * screens. onCreate reads the URL, sid and config that getCallingIntent put in the intent, loads
 * the page with a sid header, and installs a WebViewClient that sends app links to openDeepLink.
 * Share links report a turn to the presenter through addTurn. The SMS share first passes through
 * the permission check, the contact picker and onActivityResult before the messaging app opens.
 * WebView state is saved in onSaveInstanceState and restored in onCreate, and the view is torn
 * down in onDestroy.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.gamegreatbunny

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AppConfigInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GameGreatBunnyActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.cashout.CashOutActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.ExploreFragment
import com.jalrolix.vtt.vn.emoneycustomer.feature.home.exchange_turns.TurnGameExchangeActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.servicepayment.ServicesPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.transferservice.TransferMenuActivity
import com.jalrolix.vtt.vn.emoneycustomer.repository.local.preferences.SharedPreferencesApi
import com.wafflecopter.multicontactpicker.MultiContactPicker

class GameGreatBunnyActivity : BaseActivity(), GameGreatBunnyContract.View {

    companion object {
        /**
         * Two request codes keep the contact picker result apart from the permission result.
         */
        val REQUEST_CODE_SELECT_CONTACT = 1212
        val REQUEST_CODE_PERMISSION_CONTACT = 1213

        /**
         * Intent extra keys, written by getCallingIntent and read back in onCreate.
         */
        val GAME_URL = "GAME_URL"
        val GAME_SID = "GAME_SID"
        val KEY_APP_INFO = "APP_CONFIG_INFO"

        /**
         * The config travels as an extra that onCreate reads with getParcelableExtra, so it must
         * survive that round trip.
         */
        fun getCallingIntent(context: Context, url: String, sid: String, info: AppConfigInfo): Intent {
            val intent = Intent(context, GameGreatBunnyActivity::class.java)
            intent.putExtra(GAME_URL, url)
            intent.putExtra(GAME_SID, sid)
            intent.putExtra(KEY_APP_INFO, info)
            return intent
        }
    }

    /**
     * Lazy, so the presenter is only built when addTurn is first called.
     */
    private val presenter by lazy { GameGreatBunnyPresenter(this) }
    /**
     * Comes from the GAME_SID extra and stays null when that extra is absent.
     */
    private var sid: String? = null

    var appConfigInfo: AppConfigInfo? = null


    /**
     * Gives the headers for the first page load: for sid "abc" it returns {"sid" to "abc"}, and
     * for a null or empty sid it returns an empty map, so no header is sent.
     */
    private fun getCustomHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        if (!sid.isNullOrEmpty()) {
            headers["sid"] = sid!!
        }
        return headers
    }

    // Handles the links from the game page that open screens of the app
    private fun openDeepLink(uri: Uri) {
        when (uri.host) {
            "Emoney_Home" -> {
                // Closing this screen returns to whatever screen launched the game.
                finish()

            }
            "Topup_telco" -> {
                // Reads the config stored in preferences under "app_config_info" instead of
                // appConfigInfo, and passes the shared telecomList.
                val transferInfo = VietnamTransferInfo(SharedPreferencesApi().get("app_config_info", VietnamTransferInfo::class.java).appConfigs)
                val intent = Intent(this, TopUpActivity::class.java)
                intent.putExtra("ExtrasArguments", TopUpActivity.newBundle(transferInfo, ExploreFragment.telecomList))
                startActivity(intent)
            }
            "Telecom_service_games" -> {
                // Uses the intent's config, which may be null, and passes no telecom list.
                val transferInfo = VietnamTransferInfo(appConfigInfo?.appConfigs)
                val intent = Intent(this, TopUpActivity::class.java)
                intent.putExtra("ExtrasArguments", TopUpActivity.newBundle(transferInfo, null))
                startActivity(intent)
            }
            "Payment_games" -> {
                val intent = Intent(this, ServicesPaymentActivity::class.java)
                intent.putExtra("SERVICE_PAYMENT_TYPE", "all")
                startActivity(intent)

            }
            "Cash_in_games" -> {
                // The bundle is null when appConfigInfo is null, and nothing starts if navigator
                // is null.
                this.navigator?.startActivity(
                        CashOutActivity::class.java,
                        appConfigInfo?.let { info ->
                            CashOutActivity.newBundle(getString(R.string.cash_in), info)
                        }
                )
            }
            "Share_all" -> {
                // The turn is reported before the chooser opens, whether or not the user actually
                // shares.
                presenter.addTurn("SHARE_GAME")
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, getString(R.string.share_game_content))
                    type = "text/plain"
                }
                startActivity(Intent.createChooser(intent, null))
            }
            "Share_sms" -> {
                // The SMS share finishes asynchronously, and its turn is only reported in
                // onActivityResult once contacts are picked.
                checkContactPermission()
            }
            "Transfer_money_games" -> {
                this.navigator?.startActivity(
                        TransferMenuActivity::class.java,
                        appConfigInfo?.let { info -> TransferMenuActivity.newBundle(info) })
            }
            "exchange_ream_turn" -> {
                launchActivity(TurnGameExchangeActivity::class.java)
            }
        }
    }

    /**
     * Teardown order matters: history and child views are cleared first, and destroy comes last
     * because the WebView cannot be used after it.
     */
    private fun releaseWebView() {
        if (findViewById<WebView>(ViewIds.webView) != null) {
            findViewById<WebView>(ViewIds.webView).apply {
                tag = null
                clearHistory()
                removeAllViews()
                clearView()
                destroy()
            }
        }
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    /**
     * Errors from addTurn are ignored here; the presenter still hides the loading dialog when the
     * call ends.
     */
    override fun onActionError(error: BaseException) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature must be requested before setContentView adds content, or Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Inflates the layout through data binding and hands the binding this activity.
        val binding = DataBindingUtil.setContentView<GameGreatBunnyActivityBinding>(this, R.layout.activity_game_great_bunny)
        binding.setActivity(this)

        appConfigInfo = intent.getParcelableExtra(KEY_APP_INFO)
        // A missing URL falls back to an empty string.
        val url = intent.getStringExtra(GAME_URL) ?: ""
        sid = intent.getStringExtra(GAME_SID)

        // Settings are applied before any loadUrl call so the first load uses them.
        findViewById<WebView>(ViewIds.webView).settings.apply {
            javaScriptEnabled = true
            setSupportZoom(true)
            allowFileAccess = false
            domStorageEnabled = true
            loadsImagesAutomatically = true
        }

        // A fresh load happens only when there is no saved state or restoreState returns null.
        // Otherwise the restored history is shown and no loading dialog appears. getCustomHeaders
        // never returns null, so the let block always runs.
        if (savedInstanceState == null || findViewById<WebView>(ViewIds.webView).restoreState(savedInstanceState) == null) {
            getCustomHeaders()?.let {
                findViewById<WebView>(ViewIds.webView).loadUrl(url, it)
            }
            showDialogLoading()
        }

        findViewById<WebView>(ViewIds.webView).setLayerType(View.LAYER_TYPE_HARDWARE, null)

        findViewById<WebView>(ViewIds.webView).webViewClient = object : WebViewClient() {

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the loading dialog shown after the first loadUrl.
                hideDialogLoading()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Either spelling of the app link marker matches anywhere in the URL. Every branch
                // returns true, so the WebView never navigates on its own. Other URLs are loaded
                // explicitly, without the sid header that the first load carried.
                if (url.contains("eMoneyEU") || url.contains("emoneyeu")) {
                    openDeepLink(Uri.parse(url))
                } else if (url.contains("viettelpay://back")) {
                    finish()
                } else {
                    view.loadUrl(url)
                }
                return true
            }
        }

    }


    /**
     * Loading is stopped before the WebView is destroyed, and super runs last while the view still
     * exists.
     */
    override fun onDestroy() {
        findViewById<WebView>(ViewIds.webView).stopLoading()
        releaseWebView()
        super.onDestroy()
    }

    // Opens the contact picker; the picked contacts come back in onActivityResult
    private fun selectContact() {
        MultiContactPicker.Builder(this)
            .theme(R.style.ContactPickerTheme)
            .setLoadingType(1)
            .showPickerForResult(REQUEST_CODE_SELECT_CONTACT)
    }

    /**
     * There are three paths. With the permission already granted, the picker opens. If a rationale
     * should be shown, a non-cancelable dialog with only a positive button requests the
     * permission. Otherwise the permission is requested directly. Requests answer in
     * onRequestPermissionsResult.
     */
    fun checkContactPermission() {
        //To check permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            selectContact()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                AlertDialog.Builder(this)
                    .setTitle("Permission Request")
                    .setMessage("We need to access your contact")
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.yes) { _, _ ->
                        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CONTACTS),
                            REQUEST_CODE_PERMISSION_CONTACT
                        )
                    }
                    .setIcon(R.mipmap.ic_term_of_use)
                    .show()

            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CONTACTS),
                    REQUEST_CODE_PERMISSION_CONTACT
                )
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked because a single permission was requested; a denial
        // does nothing.
        if (requestCode == REQUEST_CODE_PERMISSION_CONTACT &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            selectContact()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //To obtain a list of selected contacts
        if (requestCode == REQUEST_CODE_SELECT_CONTACT && resultCode == Activity.RESULT_OK) {
            val selectedContacts = MultiContactPicker.obtainResult(data)
            val selectedResultList = ArrayList<String>()
            for (contact in selectedContacts) {
                val phoneList = contact.phoneNumbers
                // Contacts without numbers are skipped, and only the first number of each contact
                // is used.
                if (phoneList.isNotEmpty()) {
                    val number = contact.phoneNumbers[0].number
                    selectedResultList.add(number)
                }
            }
            val sendIntent = Intent(Intent.ACTION_SENDTO)
            // For example, 0901 and 0902 give "smsto:0901,0902"; if no contact has a number, the
            // result is "smsto:" with no recipients.
            val smsUrl = "smsto:" + selectedResultList.joinToString(",")
            sendIntent.data = Uri.parse(smsUrl)
            sendIntent.putExtra("sms_body", getString(R.string.share_game_content_sms))
            // The turn is reported before the messaging app opens, whether or not the SMS is sent.
            presenter.addTurn("SHARE_GAME_SMS")
            startActivity(sendIntent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the page history after super, so onCreate can restore it from the same bundle.
        findViewById<WebView>(ViewIds.webView).saveState(outState)
    }

    /**
     * A successful turn needs no UI change here.
     */
    override fun onAddTurnSuccess() {
    }
}
