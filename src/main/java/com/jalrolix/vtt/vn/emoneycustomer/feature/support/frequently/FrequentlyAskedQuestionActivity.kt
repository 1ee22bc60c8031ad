/*
 * Shows a support page in a WebView, loading the URL passed in the launching intent under the
 * SUPPORT_TERM_URL key after padding the view. Back closes the screen rather than stepping back
 * through pages the WebView visited.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support.frequently

import android.os.Bundle
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.FrequentlyAskedQuestionBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity

class FrequentlyAskedQuestionActivity : BaseActivity() {
    companion object {
        const val FREQUENTLY_LINK = "SUPPORT_TERM_URL"
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<FrequentlyAskedQuestionBinding>(
                this,
                R.layout.activity_frequently
            )
        binding.setActivity(this)
        // getDimension returns pixels as a float and toInt truncates, so 26.25 px pads each side
        // by 26 px.
        val padding = resources.getDimension(R.dimen.dp_10).toInt()
        findViewById<WebView>(ViewIds.webView).setPadding(padding, padding, padding, padding)
        // With no extras nothing loads, while extras that lack the key make url!! throw.
        intent.extras?.let {
            val url = it.getString(FREQUENTLY_LINK)
            findViewById<WebView>(ViewIds.webView).loadUrl(url!!)
        }
    }
}
