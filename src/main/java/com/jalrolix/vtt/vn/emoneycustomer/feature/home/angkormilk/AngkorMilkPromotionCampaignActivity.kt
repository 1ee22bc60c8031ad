/*
 * Shows a promotion screen with an optional banner image and a WebView description, both read from
 * the bundle that newBundle builds, plus a scan button that opens the QR payment screen. onCreate
 * sets the data-bound layout and hands the activity to the binding before initView runs, because
 * initView touches the layout's views.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.angkormilk

import android.os.Bundle
import android.util.Base64
import android.webkit.URLUtil
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.databinding.AngkorMilkPromotionBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.qrpayment.QrPaymentActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toMediaUrl
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.visible
import kotlinx.android.synthetic.main.activity_angkor_milk_promotion_campaign.*

class AngkorMilkPromotionCampaignActivity: BaseActivity() {
    companion object {
        private const val BANNER_URL = "BANNER_URL"
        private const val WEBVIEW_CONTENT = "WEBVIEW_CONTENT"

        /**
         * Packs the banner URL and the description under the private keys that initView reads
         * back; the description may be a URL or raw HTML.
         */
        fun newBundle(bannerUrl: String, content: String): Bundle {
            return Bundle().apply {
                putString(BANNER_URL, bannerUrl)
                putString(WEBVIEW_CONTENT, content)
            }
        }
    }

    private fun initView() {
        toolbarTitle.set(getString(R.string.angkormilk_scan_to_win))

        val bundle = intent.getBundleExtra("ExtrasArguments")
        // A missing bundle or key becomes an empty string, so neither branch below sees null.
        val bannerUrl = bundle?.getString(BANNER_URL) ?: ""
        val webViewContent = bundle?.getString(WEBVIEW_CONTENT) ?: ""

        if (bannerUrl.isEmpty()) {
            // With an empty banner the view is only redrawn, and its visibility stays as the
            // layout set it.
            imgBanner.invalidate()
        } else {
            imgBanner.visible()
            Glide.with(EmoneyApplication.getAppContext()).load(bannerUrl.toMediaUrl()).transition(DrawableTransitionOptions.withCrossFade()).into(imgBanner)
        }

        wvDescription.apply {
            settings.javaScriptEnabled = true
        }
        // the content is either a URL or raw HTML
        if (URLUtil.isValidUrl(webViewContent)) {
            wvDescription.loadUrl(webViewContent)
        } else {
            // Encoding the HTML as Base64 and passing "base64" keeps characters such as '#' and
            // '%' from being read as URL syntax by loadData; empty content loads an empty page.
            val encodedContent = Base64.encodeToString(webViewContent.toByteArray(), Base64.NO_WRAP)
            wvDescription.loadData(encodedContent, "text/html", "base64")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<AngkorMilkPromotionBinding>(this, R.layout.activity_angkor_milk_promotion_campaign)
        binding.setActivity(this)
        initView()
    }

    fun onScanNowClick() = launchActivity(QrPaymentActivity::class.java)
}
