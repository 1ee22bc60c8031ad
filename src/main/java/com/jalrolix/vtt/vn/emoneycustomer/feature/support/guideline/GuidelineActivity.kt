/*
 * Shows the guideline page in a padded WebView, taking its URL from the launching intent. Back
 * finishes the activity instead of moving through the WebView's history.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support.guideline

import android.os.Bundle
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.GuidelineActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity

class GuidelineActivity : BaseActivity() {
    companion object {
        /**
         * Holds the same key string as FrequentlyAskedQuestionActivity.FREQUENTLY_LINK, so a
         * caller fills the extra the same way for either screen.
         */
        const val GUIDELINE_LINK = "SUPPORT_TERM_URL"
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<GuidelineActivityBinding>(
                this,
                R.layout.activity_guideline
            )
        binding.setActivity(this)
        val padding = resources.getDimension(R.dimen.dp_10).toInt()
        findViewById<WebView>(ViewIds.webView).setPadding(padding, padding, padding, padding)
        val intent = this.intent
        // If there are no extras at all the page stays blank, and extras without this key make
        // url!! throw.
        intent.extras?.let {
            val url = it.getString(GUIDELINE_LINK)
            findViewById<WebView>(ViewIds.webView).loadUrl(url!!)
        }
    }
}
