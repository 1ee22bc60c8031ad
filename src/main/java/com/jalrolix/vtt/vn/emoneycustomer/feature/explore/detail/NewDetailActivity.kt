/*
 * Shows one news item passed in through the launching intent. onCreate binds the layout, reads the
 * NewItem extra stored under NEW_ITEM and only then calls initView, which depends on newItem
 * already being set. initView chooses the header picture by banner count: either one image loaded
 * through Glide, or a NewBannerAdapter feeding the auto-scrolling pager. It then fills the WebView
 * from fullContent, either as a URL or as inline HTML.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.explore.detail

import android.os.Bundle
import android.os.Parcelable
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jalrolix.vtt.vn.emoneycustomer.EmoneyApplication
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.NewItem
import com.jalrolix.vtt.vn.emoneycustomer.databinding.NewDetailBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.feature.explore.detail.adapter.NewBannerAdapter
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.toMediaUrl
import com.jalrolix.vtt.vn.emoneycustomer.widget.viewgroup.autoscrollviewpager.AutoScrollViewPager

class NewDetailActivity : BaseActivity() {

    /**
     * Created only when the item has two or more banners; otherwise it stays null.
     */
    private var bannerAdapter: NewBannerAdapter? = null;

    companion object {
        const val NEW_ITEM = "DETAIL_NEW_ITEM"
    }

    /**
     * Assigned in onCreate before initView reads it; any read before that assignment throws
     * because the property is lateinit.
     */
    lateinit var newItem: NewItem;

    private fun initView() {
        toolbarTitle.set(getString(R.string.tabbar_news_title))
        // Three cases by banner count. Null or empty falls back to the promotion's avatar image,
        // exactly one banner goes to the single ImageView, and two or more (say three) go to the
        // pager.
        if (newItem.banners.isNullOrEmpty()) {
            // handle case using image url
            newItem.promotionDetailData?.let {
                // Nothing is loaded when promotionDetailData is null; when only avatarImgPath is
                // null, an empty string is passed to Glide instead.
                Glide.with(EmoneyApplication.getContext()).load(it.avatarImgPath?.toMediaUrl() ?: "")
                    .placeholder(R.mipmap.home_banner1)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(findViewById<ImageView>(R.id.image))

            }
        }
        else if (newItem.banners.size == 1 ) {
            Glide.with(EmoneyApplication.getContext())
                .load(newItem.banners.first().toMediaUrl())
                .placeholder(R.mipmap.home_banner1)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(findViewById<ImageView>(R.id.image))
        }
        else {
            bannerAdapter = NewBannerAdapter(this)
            // The adapter is attached to the pager before init hands it a copy of the banners made
            // by toList.
            findViewById<AutoScrollViewPager>(R.id.autoScrollPager).adapter = bannerAdapter
            bannerAdapter?.init(newItem.banners.toList())
        }

        // A value URLUtil accepts as a URL is loaded as a page; anything else is rendered as an
        // HTML string in UTF-8 with no base URL.
        if (URLUtil.isValidUrl(newItem.fullContent)) {
            findViewById<WebView>(R.id.webvew).loadUrl(newItem.fullContent)
        } else {
            findViewById<WebView>(R.id.webvew).loadDataWithBaseURL(
                null, newItem.fullContent,
                "text/html", "UTF-8", null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: NewDetailBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_new_detail)
        binding.setActivity(this@NewDetailActivity)
        // The safe cast plus !! makes a missing extra, or one of another type, throw here in
        // onCreate.
        newItem = (intent.getParcelableExtra<Parcelable>(NEW_ITEM) as? NewItem)!!
        initView()
    }
}
