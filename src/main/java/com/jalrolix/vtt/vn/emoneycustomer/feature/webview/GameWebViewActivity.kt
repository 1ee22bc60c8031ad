/*
 * Runs a web game full screen in a WebView, building its start address from the signed-in user's
 * msisdn and language and keeping every navigation inside the view. The page calls back through a
 * JavaScript bridge named "Android" that can close the activity, start or pause looping background
 * music, and open TopUpActivity. The music and top-up calls are honored only while the current
 * page has the game's scheme and host, which onPageStarted records. onResume reports a finished
 * top-up back to the page through companion flags, and back presses go to the page while online.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.webview

import android.app.ActionBar
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GameWebViewBinding
import com.jalrolix.vtt.vn.emoneycustomer.di.RepositoryHolder
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.NetworkUtil
import com.jalrolix.vtt.vn.emoneycustomer.repository.local.preferences.SharedPreferencesApi
import kotlinx.android.synthetic.main.activity_game_web_view.*

class GameWebViewActivity : AppCompatActivity() {
    // Looping background track, created in onCreate and released and set to null in onDestroy.
    private var mediaPlayer: MediaPlayer? = null
    // Holds what the page last asked for through playMusic or pauseMusic; onPause stops the sound
    // without clearing this, so onResume restarts the music only when the page wanted it on.
    private var soundIsPlaying: Boolean = false

    // Written on the UI thread by onPageStarted and read by the bridge methods, which WebView
    // calls on a different thread, so the field is volatile to keep the latest value visible.
    @Volatile
    private var currentPageUrl: String? = null

    // Static, so these values outlive this activity while TopUpActivity is in front; topup sets
    // isClickTopup and onResume reads and clears it.
    companion object {
        var isClickTopup: Boolean = false
        var isTopupSucess: Boolean = false
        var phoneNUmber: String = ""
        private const val GAME_URL_FORMAT =
            "https://game.example/?isdn=%s&listphone=%s&channel=eMoney&lang=%s"
    }

    // Compares only scheme and host, ignoring case, and checks neither path nor query; a page on
    // another host, or no page started yet, gives false.
    private fun isGamePage(): Boolean {
        val url = currentPageUrl ?: return false
        val page = Uri.parse(url)
        val game = Uri.parse(GAME_URL_FORMAT)
        return page.scheme.equals(game.scheme, ignoreCase = true) &&
                page.host.equals(game.host, ignoreCase = true)
    }

    private val authenticationRepository = RepositoryHolder.instance.getAuthenticationRepository()

    private fun checkInternetConnection() {
        val isConnectedNetwork = NetworkUtil.isNetworkConnected(this)
        if (!isConnectedNetwork) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("No Internet Connection")
            builder.setMessage("No internet connection, please check your network and try again. Thank you!")
            builder.setPositiveButton("Ok", null)
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    // The three %s slots are filled in order with the msisdn, the phone list and the language; any
    // saved language other than "km" becomes "en".
    private fun createUrlGame(): String {
        val msisdn = authenticationRepository.getUserInfo().msisdn
        val language = if (authenticationRepository.getLanguage() == "km") "km" else "en"
        val phones = ""
        return String.format(
            GAME_URL_FORMAT,
            msisdn,
            phones,
            language
        )
    }

    // Online, the press goes to the page's notifyClose and the activity stays open until the page
    // calls onCloseGame; offline, the normal back handling runs instead.
    override fun onBackPressed() {
        val isConnectedNetwork = NetworkUtil.isNetworkConnected(this)
        if (!isConnectedNetwork) {
            super.onBackPressed()
        } else {
            // Let the game page handle closing itself
            webView.evaluateJavascript(
                "notifyClose(\"0\")",
                null
            );
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<GameWebViewBinding>(
            this,
            R.layout.activity_game_web_view
        )
        binding.setActivity(this)

        // Only shows a warning; the page is still set up and loaded below.
        checkInternetConnection()

        // Passing true also clears cached files on disk, so the game's assets are fetched again on
        // each start.
        webView.clearCache(true)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.requestFocusFromTouch()
        webView.addJavascriptInterface(
            WebViewInterface(
                this
            ), "Android"
        )
        mediaPlayer = MediaPlayer.create(this, R.raw.bg_music)
        mediaPlayer?.isLooping = true

        // Keep every navigation inside this WebView
        webView.webViewClient = object : WebViewClient() {
            // Loading the address into the same view and returning true keeps the navigation from
            // being handed to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url ?: "")
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                currentPageUrl = url
            }
        }

        // SYSTEM_UI_FLAG_FULLSCREEN exists only from API 16, so older devices use the window flag
        // instead.
        if (Build.VERSION.SDK_INT < 16) {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } else {
            val decorView = window.decorView
            val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
            decorView.systemUiVisibility = uiOptions
            val ab: ActionBar? = actionBar
            ab?.hide()
        }

        webView.loadUrl(createUrlGame())
    }

    override fun onDestroy() {
        super.onDestroy()

        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onPause() {
        super.onPause()

        // Pausing here leaves soundIsPlaying unchanged, so onResume can tell whether to restart
        // the music.
        if (mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
        }
    }

    override fun onResume() {
        super.onResume()

        if (soundIsPlaying) {
            mediaPlayer!!.start()
        }

        // Report the top-up result back to the game page
        if (isClickTopup) {
            // Example: a successful top-up for number 012345678 runs
            // notifyAddPhone(1,"",012345678); on the page.
            val isSucess = if (isTopupSucess) 1 else 0
            if (isGamePage()) {
                webView.evaluateJavascript(
                    java.lang.String.format("notifyAddPhone(%d,\"\",%s);", isSucess, phoneNUmber),
                    null
                );
            }
            // Cleared whether or not the current page is the game, so each tap on top-up reports
            // at most once.
            isClickTopup = false
        }
    }

    // Object exposed to page script as "Android"; WebView calls its annotated methods off the UI
    // thread.
    class WebViewInterface(val activity: GameWebViewActivity) {
        /**
         * This is how the page ends the game, including after a back press that onBackPressed
         * forwarded to it.
         */
        @JavascriptInterface
        fun onCloseGame() {
            activity?.finish()
        }

        @JavascriptInterface
        fun pauseMusic() {
            if (!activity.isGamePage()) return
            activity.soundIsPlaying = false
            if (activity.mediaPlayer?.isPlaying == true) activity.mediaPlayer?.pause()
        }

        @JavascriptInterface
        fun playMusic() {
            if (!activity.isGamePage()) return
            activity.soundIsPlaying = true
            activity.mediaPlayer?.start()
        }

        /**
         * Sets isClickTopup before launching so that onResume, when the user returns, sends the
         * result back; the stored app config's appConfigs go to TopUpActivity, or null when none
         * is stored.
         */
        @JavascriptInterface
        fun topup() {
            if (!activity.isGamePage()) return
            isClickTopup = true
            val appConfig = SharedPreferencesApi().get(
                "app_config_info",
                VietnamTransferInfo::class.java
            )

            val intent = Intent(activity, TopUpActivity::class.java)
            intent.putExtra(
                "ExtrasArguments",
                TopUpActivity.newBundle(VietnamTransferInfo(appConfig?.appConfigs), null)
            )
            activity?.startActivity(intent)
        }
    }
}
