/*
 * Displays a terms-of-use page in a WebView whose URL arrives as the TERM_URL intent extra.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.support.termofuse

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.databinding.TermOfUseActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import kotlinx.android.synthetic.main.activity_term_of_use.*

class TermOfUseActivity : BaseActivity() {
    companion object {
        const val TERM_URL = "SUPPORT_TERM_URL"
    }

    // Back always closes the screen, without stepping back through pages opened inside the
    // WebView.
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<TermOfUseActivityBinding>(this, R.layout.activity_term_of_use)
        binding.setActivity(this)
        // The dimension resource is converted to whole pixels, dropping any fraction.
        val paddingDpAsPixel = resources.getDimension(R.dimen.dp_10).toInt()
        wvTOE.setPadding(paddingDpAsPixel, paddingDpAsPixel, paddingDpAsPixel, paddingDpAsPixel)

        val bundle = intent.extras
        bundle?.let {
            // When extras exist the URL extra is required, because a missing value makes the !!
            // throw. With no extras at all, nothing is loaded.
            val url = bundle.getString(TERM_URL)
            wvTOE.loadUrl(url!!)
            wvTOE.settings.builtInZoomControls = true
            wvTOE.settings.loadWithOverviewMode = true
            wvTOE.settings.useWideViewPort = true
        }
    }
}
