/*
 * Shows a web game full screen inside one WebView. Callers build the launch Intent with
 * getIntentData. onCreate then reads the URL, sets up the WebView, and either loads the page or
 * restores it. It also installs a client that keeps navigation inside the view and closes the
 * loading dialog when a page finishes. The lifecycle callbacks pass pause and resume on to the
 * WebView, save its state for recreation and tear it down on destroy.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.fishHunter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FishHunterBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity

class FishHunterActivity : BaseActivity(), FishHunterContract.View {

    companion object {
        val GAME_URL = "GAME_URL"
        val TOKEN_GAME = "TOKEN_GAME"

        /**
         * tokenGame defaults to null and is stored under TOKEN_GAME next to the URL.
         */
        fun getIntentData(context: Context, url: String, tokenGame: String? = null): Intent {
            val intent = Intent(context, FishHunterActivity::class.java)
            intent.putExtra(GAME_URL, url)
            intent.putExtra(TOKEN_GAME, tokenGame)

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<FishHunterBinding>(this, R.layout.activity_fish_hunter).setActivity(
            this
        )
        // A missing URL extra becomes an empty string, because loadUrl takes a non-null String.
        val gameURL = intent.getStringExtra(GAME_URL) ?: ""
        // JavaScript is turned on here and DOM storage a few lines below, so the game page can run
        // its scripts.
        findViewById<WebView>(ViewIds.web_view).settings.javaScriptEnabled = true
        supportActionBar?.hide()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        findViewById<WebView>(ViewIds.web_view).settings.domStorageEnabled = true
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        // Passing true also clears disk-cached files, so the page's resources are fetched again.
        findViewById<WebView>(ViewIds.web_view).clearCache(true)

        when {
            // Only a fresh start loads the URL and shows the loading dialog. A recreated activity
            // restores the saved WebView state, or loads the URL if no state can be restored.
            savedInstanceState == null -> {
                findViewById<WebView>(ViewIds.web_view).loadUrl(gameURL)
                showDialogLoading()
            }
            else -> {
                // restoreState returns null when the bundle holds no usable WebView state.
                if (findViewById<WebView>(ViewIds.web_view).restoreState(savedInstanceState) == null) {
                    findViewById<WebView>(ViewIds.web_view).loadUrl(gameURL)
                }
            }
        }
        findViewById<WebView>(ViewIds.web_view).webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView, url: String
            ): Boolean {
                // Loads each clicked URL in this same WebView and returns true, so links do not
                // leave the game screen.
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Closes the dialog that a fresh start opened, once a page has loaded.
                hideDialogLoading()
            }
        }
    }

    override fun showLoading() {
        showDialogLoading()
    }

    override fun hideLoading() {
        hideDialogLoading()
    }

    override fun onBackPressed() {
        findViewById<WebView>(ViewIds.web_view).onPause()
        super.onBackPressed()
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the WebView's back/forward history into the bundle that onCreate later passes to
        // restoreState.
        findViewById<WebView>(ViewIds.web_view).saveState(outState)
    }

    override fun onResume() {
        findViewById<WebView>(ViewIds.web_view).onResume()
        super.onResume()
    }

    override fun onPause() {
        findViewById<WebView>(ViewIds.web_view).onPause()
        super.onPause()
    }

    override fun onDestroy() {
        destroyWebView()
        super.onDestroy()
    }

    /**
     * Runs before super.onDestroy. It stops the page by loading about:blank, removes child views,
     * and calls destroy last, because a destroyed WebView cannot be used again.
     */
    private fun destroyWebView() {
        if (findViewById<WebView>(ViewIds.web_view) != null) {
            with(findViewById<WebView>(ViewIds.web_view)!!) {
                clearHistory()
                clearCache(false)
                loadUrl("about:blank")
                onPause()
                removeAllViews()
                destroy()
            }
        }
    }
}
