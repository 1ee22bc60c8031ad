/*
 * Shows the web address passed in its extras in a WebView, with the toolbar showing a fixed title
 * when one is given and otherwise the title of each page once it finishes loading. open is the
 * entry point: it builds the intent, starts the activity and returns the intent.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.databinding.WebViewActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import kotlinx.android.synthetic.main.activity_web_view.*

class WebViewActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<WebViewActivityBinding>(
            this,
            R.layout.activity_web_view
        )
        binding.setActivity(this)

        // With no extras, nothing is loaded and no title is set.
        intent.extras?.let { bundle ->
            bundle.getString(EXTRA_TITLE).let {
                // Without a title, show the loaded page's title instead
                if (it.isNullOrBlank()) {
                    // The plain let lets a null title reach isNullOrBlank, so a missing title and
                    // a blank one both install webClient.
                    webView.webViewClient = webClient
                } else {
                    toolbarTitle.set(it)
                }
            }
            // Without a host extra the view stays empty, although the title handling above has
            // already run.
            bundle.getString(EXTRA_HOST)?.let {
                webView.run {
                    requestFocus()
                    settings.lightTouchEnabled = true
                    settings.setGeolocationEnabled(true)
                    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                    settings.useWideViewPort = true
                    settings.loadWithOverviewMode = true
                    settings.javaScriptEnabled = true
                    settings.builtInZoomControls = true
                    loadUrl(it)
                }
            }
        }
    }

    // Property initializers run when the activity is constructed, before onCreate, so this client
    // already exists when onCreate assigns it.
    private val webClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            view?.let {
                toolbarTitle.set(view.title)
            }
        }
    }

    companion object {
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_HOST = "EXTRA_HOST"

        /**
         * first is the title and may be null; second is the address. The returned intent has
         * already been started.
         */
        fun open(context: Context, extraValue: Pair<String?, String>): Intent {
            return Intent(context, WebViewActivity::class.java).also {
                it.putExtra(EXTRA_TITLE, extraValue.first)
                it.putExtra(EXTRA_HOST, extraValue.second)
            }.also { context.startActivity(it) }
        }
    }
}
