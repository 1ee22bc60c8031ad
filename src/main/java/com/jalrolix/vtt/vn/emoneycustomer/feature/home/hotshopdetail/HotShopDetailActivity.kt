/*
 * Shows one HotShop that arrives as a parcelable intent extra. onCreate sets up the data-bound
 * layout and reads the extra, then initView fills the views. The isHomeTopBanner flag picks which
 * of two banner areas is visible. The same image is loaded into both image views, so it is ready
 * whichever one shows. The description goes into a WebView, loaded as a page when it is a valid
 * URL and as inline HTML otherwise.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.hotshopdetail

import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.HotShop
import com.jalrolix.vtt.vn.emoneycustomer.databinding.HotShopDetailBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toMediaUrl

class HotShopDetailActivity : BaseActivity() {
    companion object {
        /**
         * Callers must put the HotShop under this key; any other key leaves hotShop null.
         */
        const val ITEM_DETAIL = "ITEM_DETAIL"
    }

    var hotShop: HotShop? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: HotShopDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_hot_shop_detail)
        binding.setActivity(this)
        // Null when the extra is missing; initView then shows the plain banner, sets an empty shop
        // name and leaves the WebView unloaded.
        hotShop = intent?.getParcelableExtra<HotShop>(ITEM_DETAIL)
        initView()
    }

    private fun initView() {
        toolbarTitle.set(getString(R.string.tabbar_news_title))
        // Comparing with true sends a null hotShop or a null flag to the else branch.
        if (hotShop?.isHomeTopBanner == true) {
            findViewById<ConstraintLayout>(ViewIds.topBannerLayout).visibility = View.VISIBLE
            findViewById<ImageView>(ViewIds.bannerImage).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(ViewIds.topBannerLayout).visibility = View.GONE
            findViewById<ImageView>(ViewIds.bannerImage).visibility = View.VISIBLE
        }
        // Both requests use the application context, so Glide does not tie them to this activity's
        // lifecycle.
        Glide.with(EmoneyApplication.getContext())
                .load(hotShop?.bannerImgPath?.toMediaUrl())
                .placeholder(R.mipmap.home_banner1)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(findViewById<ImageView>(ViewIds.bannerImage))
        Glide.with(EmoneyApplication.getContext())
                .load(hotShop?.bannerImgPath?.toMediaUrl())
                .placeholder(R.mipmap.home_banner1)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(findViewById<ImageView>(ViewIds.topBannerImage))
        findViewById<TextView>(ViewIds.shopNameText).text = hotShop?.shopName
        // URLUtil.isValidUrl returns false for null or empty input, so only a non-empty URL string
        // reaches loadUrl.
        if (URLUtil.isValidUrl(hotShop?.shopDescription)) {
            hotShop?.shopDescription?.let {
                findViewById<WebView>(ViewIds.descriptionWebView).loadUrl(it)
            }
        } else {
            hotShop?.shopDescription?.let {
                // With no base URL, the text is rendered as UTF-8 HTML markup.
                findViewById<WebView>(ViewIds.descriptionWebView).loadDataWithBaseURL(null, it, "text/html",
                        "UTF-8", null)
            }
        }
    }
}
