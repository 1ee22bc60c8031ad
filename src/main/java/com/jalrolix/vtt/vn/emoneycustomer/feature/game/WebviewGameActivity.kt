/*
 * Shows a game's embed link in a WebView, with the screen orientation locked to the game's
 * setting. Callers build the launch intent with getCallingIntent, which stores the Game under the
 * key that onCreate reads back. onCreate enables JavaScript and DOM storage, then either loads the
 * link or restores a saved WebView state. A WebViewClient hides the loading dialog when a page
 * finishes. onSaveInstanceState writes the WebView state into the Bundle, and the restore branch
 * in onCreate reads it back.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Game
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GameOrientation
import com.jalrolix.vtt.vn.emoneycustomer.databinding.WebviewGameActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity

class WebviewGameActivity() : BaseActivity() {

    companion object {
        /**
         * Game travels as a Serializable extra, because onCreate reads it back with
         * getSerializableExtra and casts it.
         */
        fun getCallingIntent(context: Context, game: Game): Intent {
            return Intent(context, WebviewGameActivity::class.java).also { intent ->
                intent.putExtra(getGAME(), game)
            }
        }

        /**
         * The same key is used for writing the extra here and for reading it in onCreate.
         */
        private val GAME: String = "GAME"
        fun getGAME(): String {
            return GAME
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding =
            DataBindingUtil.setContentView<WebviewGameActivityBinding>(
                this,
                R.layout.activity_webview_game
            )
        binding.activity = this
        // The activity must be started with an intent from getCallingIntent, since the unchecked
        // cast needs a Game under this key.
        val game = intent.getSerializableExtra(GAME) as Game
        // Only the LANDSCAPE and PORTRAIT values change requestedOrientation; any other value
        // keeps the activity's default orientation.
        if (game.mobileOrientation == GameOrientation.LANDSCAPE.orientation) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        if (game.mobileOrientation == GameOrientation.PORTRAIT.orientation) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        findViewById<WebView>(ViewIds.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(ViewIds.webView).settings.domStorageEnabled = true

        // Passing true also deletes disk-cached files, so the game's resources are fetched again
        // on each creation.
        findViewById<WebView>(ViewIds.webView).clearCache(true)
        // Only a fresh start shows the loading dialog; onPageFinished below is what hides it. A
        // recreated activity restores the saved WebView state.
        if (savedInstanceState == null) {
            findViewById<WebView>(ViewIds.webView).loadUrl(game.embedLink)
            showDialogLoading()
        } else if (findViewById<WebView>(ViewIds.webView).restoreState(savedInstanceState) == null) {
            // Nothing was saved yet (e.g. recreated by the orientation request before the page
            // committed), so the embed link is loaded again.
            findViewById<WebView>(ViewIds.webView).loadUrl(game.embedLink)
        }

        findViewById<WebView>(ViewIds.webView).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideDialogLoading()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Returning true after loadUrl keeps every link navigation inside this WebView instead
            // of handing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the WebView's back-forward list so that restoreState in onCreate can rebuild the
        // page after recreation.
        findViewById<WebView>(ViewIds.webView).saveState(outState)
    }

}
