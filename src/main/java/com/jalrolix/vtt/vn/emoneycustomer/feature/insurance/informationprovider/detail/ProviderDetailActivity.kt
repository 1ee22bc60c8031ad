/*
 * Loads a provider's informationUrl into a WebView and keeps a loading dialog up until the page
 * finishes. On continue, it forwards the provider and the insurance response to
 * NewInsuranceRequestActivity. Both values are read from the extras set by
 * InformationProviderActivity.onItemClick.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.informationprovider.detail

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.InsurancesResponse
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.Providers
import com.jalrolix.vtt.vn.emoneycustomer.databinding.ProviderDetailBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.insurance.newinsurancerequest.NewInsuranceRequestActivity
import kotlinx.android.synthetic.main.activity_provider_detail_web_view.*

class ProviderDetailActivity : BaseActivity(){
    var insurancesResponse: InsurancesResponse? = null
    var provider: Providers? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ProviderDetailBinding>(this, R.layout.activity_provider_detail_web_view)
        binding.setActivity(this)
        insurancesResponse = intent.getParcelableExtra("INSURANCE_RESPONCE")
        var info = intent.getParcelableExtra<Providers>("INFORMATION_URL")
        this.provider = info

        // When the provider or its URL is null, nothing is loaded and no loading dialog is shown.
        info?.informationUrl?.let {
            showDialogLoading()
            webView.loadUrl(it)
        }

        webView.webViewClient = object : WebViewClient(){
            // Closes the dialog opened before loadUrl; it runs for each finished page, including
            // later navigations.
            override fun onPageFinished(view: WebView?, url: String?) {
                hideDialogLoading()
            }
        }

    }

    fun onContinueClick(){
        var moveToRegis = Intent(this, NewInsuranceRequestActivity::class.java)
        moveToRegis.putExtra("PROVIDER", provider)
        // The response goes under "LIST_PROVIDER"; either extra may be null if the incoming intent
        // lacked it.
        moveToRegis.putExtra("LIST_PROVIDER", insurancesResponse)
        startActivity(moveToRegis)
    }
}
