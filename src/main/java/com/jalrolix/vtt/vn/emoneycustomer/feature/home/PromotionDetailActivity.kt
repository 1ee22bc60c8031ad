/*
 * Shows one promotion by reading a HomeBanner or HotShop from the launch intent's ExtrasArguments
 * bundle, binding it, loading its image with Glide and filling a WebView with either the banner's
 * URL or its HTML content. The WebView's client intercepts navigation from the page. A request
 * whose path is /topup opens TopUpActivity with the app config from shared preferences and the
 * intent's TOPUP list, then closes this screen. The client is built lazily, the first time
 * onCreate attaches it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HomeBanner
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotShop
import com.jalrolix.vtt.vn.emoneycustomer.data.model.VietnamTransferInfo
import com.jalrolix.vtt.vn.emoneycustomer.databinding.PromotionDetailBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.topup.TopUpActivity
import com.jalrolix.vtt.vn.emoneycustomer.repository.local.preferences.SharedPreferencesApi

class PromotionDetailActivity : BaseActivity() {


    /**
     * Returning true for every request means links in the page never navigate the WebView itself.
     * Only an exact path of /topup acts; a path such as /topup/ or /topup/x matches nothing and
     * the click is swallowed.
     */
    private val webClient: WebViewClient by lazy {
        object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                when (request?.url?.path) {
                    "/topup" -> {
                        // If no config is stored, appConfig is null and a VietnamTransferInfo with
                        // null appConfigs is passed on.
                        val appConfig =
                            SharedPreferencesApi().get("app_config_info", VietnamTransferInfo::class.java)
                        val intent = Intent(this@PromotionDetailActivity, TopUpActivity::class.java)
                        // The TOPUP list is read from this activity's top-level intent extras, not
                        // from the ExtrasArguments bundle that carried the promotion.
                        intent.putExtra(
                            "ExtrasArguments",
                            TopUpActivity.newBundle(
                                VietnamTransferInfo(appConfig?.appConfigs),
                                this@PromotionDetailActivity.intent?.extras?.getParcelableArrayList("TOPUP")
                            )
                        )
                        startActivity(intent)
                        // Finishing removes this screen, so backing out of top-up does not return
                        // to the promotion.
                        finish()
                    }
                }
                return true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<PromotionDetailBinding>(
                this,
                R.layout.activity_promotion_detail
            )
        // Gives the layout's data binding access to this activity.
        binding.setActivity(this)
        // Without a banner in the "ExtrasArguments" bundle, only the toolbar title is set. Home passes a
        // HomeBanner; the static promotions (PromotionFragment) pass a HotShop, shown as a banner of its
        // image and its content.
        val banner = when (val item = intent.getBundleExtra("ExtrasArguments")?.getParcelable<Parcelable>(
            PROMOTION_ITEM
        )) {
            is HotShop -> HomeBanner(item.shopId.toString(), item.shopDescription, 0, item.bannerImgPath, item.shopName, 0, null, null)
            else -> item as HomeBanner?
        }
        banner?.let {
            binding.setBanner(it)
            // The placeholder shows while loading; for a LINK banner the image view is hidden
            // below anyway.
            Glide.with(findViewById<ImageView>(ViewIds.bannerImage))
                .load(it.imageUrl)
                .placeholder(R.drawable.default_banner)
                .into(findViewById<ImageView>(ViewIds.bannerImage))
            findViewById<WebView>(ViewIds.webView)
                .setWebViewClient(webClient)
            // JavaScript is switched on before any URL or HTML is loaded below.
            findViewById<WebView>(ViewIds.webView).settings.javaScriptEnabled = true
            // Only type LINK loads a URL and hides the image; any other type, including null,
            // renders content as HTML. A LINK banner with a null url leaves the WebView empty and
            // the image hidden.
            when (it.type) {
                "LINK" -> {
                    it.url?.let {
                        findViewById<WebView>(ViewIds.webView).loadUrl(it)
                    }
                    findViewById<ImageView>(ViewIds.bannerImage).visibility = View.GONE
                }
                else -> findViewById<WebView>(ViewIds.webView).loadData(Base64.encodeToString(it.content.orEmpty().toByteArray(),
                    Base64.NO_PADDING),"text/html","base64")
            }
        }
        // The toolbar title is set whether or not a banner was found.
        toolbarTitle.set(getString(R.string.promotion_title))
    }

    companion object {
        /**
         * Key of the promotion item inside the ExtrasArguments bundle, not a top-level intent
         * extra.
         */
        const val PROMOTION_ITEM = "PROMOTION_ITEM"
    }
}
