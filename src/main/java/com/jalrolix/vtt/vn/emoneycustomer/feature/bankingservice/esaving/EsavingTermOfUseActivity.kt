/*
 * Loads the terms-of-use URL, sent by ESavingActivity, into a WebView. It shows a loading dialog
 * until the page finishes, the same way the information screen does.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.bankingservice.esaving

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.EsavingTermOfUseBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity

class EsavingTermOfUseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<EsavingTermOfUseBinding>(this, R.layout.activity_esaving_term_of_use)
        binding.setActivity(this)
        // Reads the URL under the key that ESavingActivity.openTermOfUseScreen writes. If the
        // bundle or the key is missing, the screen does nothing and no dialog appears.
        intent?.getBundleExtra("ExtrasArguments")?.also { bundle ->
            bundle.getString("SAVING_ACCOUNT_TERM_OF_USE_URL")?.also {
                showDialogLoading()
                findViewById<WebView>(ViewIds.webView).loadUrl(it)
                // This client is attached after loadUrl is called. Its onPageFinished is the only
                // callback here that hides the dialog.
                findViewById<WebView>(ViewIds.webView).webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        hideDialogLoading()
                    }
                }
            }
        }
    }
}
