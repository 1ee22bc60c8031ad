/*
 * Shows the details of one promotion: a title, a banner image loaded with Glide, a WebView body,
 * an optional date range and an optional continue button. onCreate binds the layout and then calls
 * initView, which reads a Bundle from the intent and picks one of two paths by typeScreen. The
 * value 2 reads a PassAppBanner and shows only the title, image and HTML detail. Any other value
 * reads a HotBannerPromotion into item. The helpers loadingWebView, setUpDateText,
 * setUpContinueButton and openDeeplink all read item, so they only make sense after initView has
 * set it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailpromotion

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.HotBannerPromotion
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PassAppBanner
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DetailPromotionActivityBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.AmountFormatter2
import java.text.SimpleDateFormat
import java.util.Date

class DetailPromotionActivity : BaseActivity() {

    /**
     * Both newBundle overloads write under the same two keys, so initView reads DATA_PROMOTION as
     * a PassAppBanner or a HotBannerPromotion depending only on the TYPE_SCREEN value.
     */
    companion object {
        private const val DATA_PROMOTION = "data_promotion"
        private const val TYPE_SCREEN = "TYPE_SCREEN"

        fun newBundle(
            hotBannerPromotion: HotBannerPromotion?,
            typeScreen: Int
        ): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(DATA_PROMOTION, hotBannerPromotion)
            bundle.putInt(TYPE_SCREEN, typeScreen)
            return bundle
        }

        fun newBundle(
            passAppBanner: PassAppBanner?,
            typeScreen: Int
        ): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(DATA_PROMOTION, passAppBanner)
            bundle.putInt(TYPE_SCREEN, typeScreen)
            return bundle
        }
    }

    /**
     * Picks the content path in initView: 2 means PassAppBanner, and any other value means
     * HotBannerPromotion.
     */
    private var typeScreen = 0
    /**
     * Set only on the non-2 path, and every helper below reads it; on the 2 path it stays null.
     */
    private var item: HotBannerPromotion? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadingWebView() {
        // A full URL in fullContent is loaded directly. Anything else, such as an HTML fragment
        // like <p>Hi</p>, is treated as markup and base64-encoded for loadData, so the markup
        // needs no URL escaping.
        if (URLUtil.isValidUrl(item?.fullContent)) {
            findViewById<WebView>(ViewIds.web_view_my_promotion).loadUrl(item?.fullContent ?: "")
        } else {
            val data = Base64.encodeToString(item?.fullContent?.toByteArray(), Base64.NO_PADDING)
            findViewById<WebView>(ViewIds.web_view_my_promotion).loadData(
                data,
                "text/html",
                "base64"
            )
        }
    }

    /**
     * Hands the promotion url to any app that handles ACTION_VIEW. If startActivity throws, for
     * instance when no app resolves the URI, an error dialog is shown instead.
     */
    private fun openDeeplink() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(item?.url)
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            showDialogError("Can't connect to deeplink. Please try again!")
        }

    }

    private fun setUpContinueButton() {
        // The button shows whenever url is non-null, even when it is empty or not a web URL; the
        // click handler in initView decides what such a url does.
        if (item?.url != null) {
            findViewById<TextView>(ViewIds.text_view_continue_detail_promotion).visibility =
                View.VISIBLE
        } else {
            findViewById<TextView>(ViewIds.text_view_continue_detail_promotion).visibility =
                View.GONE
        }
    }

    /**
     * Times are epoch milliseconds, formatted as dd/MM/yyyy in the device time zone. When both are
     * set the text is from_date start to_date end. Only a start gives from_date start, and only an
     * end gives To_date end. When neither is set, the text and icon made visible just below are
     * hidden again.
     */
    @SuppressLint("SimpleDateFormat")
    private fun setUpDateText() {
        findViewById<TextView>(ViewIds.text_view_date_promotion).visibility = View.VISIBLE
        findViewById<ImageView>(ViewIds.image_view_date_promotion).visibility = View.VISIBLE
        // Copied into locals so the null checks below smart-cast and every branch sees the same
        // pair of values.
        val startTime = item?.startTime
        val endTime = item?.endTime
        if (startTime != null && endTime != null) {
            findViewById<TextView>(ViewIds.text_view_date_promotion).text =
                "${getString(R.string.from_date)} ${
                    SimpleDateFormat("dd/MM/yyyy").format(
                        Date(startTime)
                    ).toString()
                } ${getString(R.string.to_date)} ${
                    SimpleDateFormat("dd/MM/yyyy").format(
                        Date(endTime)
                    ).toString()
                }"
        } else if (startTime != null && endTime == null) {
            findViewById<TextView>(ViewIds.text_view_date_promotion).text =
                "${getString(R.string.from_date)} ${
                    SimpleDateFormat("dd/MM/yyyy").format(
                        Date(item?.startTime ?: 0L)
                    ).toString()
                }"
        } else if (startTime == null && endTime == null) {
            findViewById<TextView>(ViewIds.text_view_date_promotion).visibility = View.GONE
            findViewById<ImageView>(ViewIds.image_view_date_promotion).visibility = View.GONE
        } else if (startTime == null && endTime != null) {
            findViewById<ImageView>(ViewIds.image_view_date_promotion).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.text_view_date_promotion).text =
                "${getString(R.string.To_date)} ${
                    SimpleDateFormat("dd/MM/yyyy").format(
                        Date(item?.endTime ?: 0L)
                    ).toString()
                }"
        }
    }

    fun initView() {
        toolbarTitle.set(getString(R.string.my_promotion_title))
        // The arguments arrive as a nested Bundle under the ExtrasArguments extra, and newBundle
        // builds its contents.
        val bundle = intent?.getBundleExtra("ExtrasArguments")
        typeScreen = bundle?.getInt(TYPE_SCREEN)!!

        // PassAppBanner path: only the title, image and detail HTML are shown. The next row is
        // INVISIBLE, so it keeps its space, while the date and continue views are GONE.
        if (typeScreen == 2) {
            val passAppBanner = bundle.getParcelable<PassAppBanner>(DATA_PROMOTION)
            findViewById<TextView>(ViewIds.text_view_title_detail_promotion).text =
                passAppBanner?.title
            val imageView = findViewById<ImageView>(ViewIds.image_view_detail_promotion)
            Glide.with(imageView)
                .load(AmountFormatter2.buildImageUrl(passAppBanner?.backgroundPath))
                .placeholder(R.drawable.bg_detail_default_promotion)
                .into(imageView)
            findViewById<LinearLayout>(ViewIds.id_ll_next_detail_promotion).visibility =
                View.INVISIBLE
            // On this path detail is always treated as markup, never as a URL, unlike
            // loadingWebView on the other path.
            val data =
                Base64.encodeToString(passAppBanner?.detail?.toByteArray(), Base64.NO_PADDING)
            findViewById<WebView>(ViewIds.web_view_my_promotion).loadData(
                data,
                "text/html",
                "base64"
            )
            findViewById<TextView>(ViewIds.text_view_date_promotion).visibility = View.GONE
            findViewById<ImageView>(ViewIds.image_view_date_promotion).visibility = View.GONE
            findViewById<TextView>(ViewIds.text_view_continue_detail_promotion).visibility =
                View.GONE

        } else {
            // getParcelable is typed by item, so this reads DATA_PROMOTION as a
            // HotBannerPromotion.
            item = bundle.getParcelable(DATA_PROMOTION)
            findViewById<TextView>(ViewIds.text_view_title_detail_promotion).text =
                item?.title
            val imageView = findViewById<ImageView>(ViewIds.image_view_detail_promotion)
            Glide.with(imageView)
                .load(AmountFormatter2.buildImageUrl(item?.detailBannerImgPath))
                .placeholder(R.drawable.bg_detail_default_promotion)
                .into(imageView)
            // All three helpers depend on item, so they must run after the assignment above.
            loadingWebView()
            setUpDateText()
            setUpContinueButton()
            findViewById<TextView>(ViewIds.text_view_continue_detail_promotion).setOnClickListener {
                if (item?.url != null) {
                    val validUrl = URLUtil.isValidUrl(item?.url)
                    if (!validUrl) {
                        if (item?.url != null) {
                            openDeeplink()
                        }

                    } else if (validUrl) {
                        nextScreen(
                            "",
                            WebviewDetailPromotionFragment.newInstance(item?.url.toString())
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: DetailPromotionActivityBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_detail_promotion)
        binding.activity = this
        // Selecting the title TextView is what lets a marquee ellipsize, if the layout sets one,
        // scroll a long title.
        findViewById<TextView>(ViewIds.text_view_title_detail_promotion).isSelected = true
        // Runs after setContentView so every findViewById in initView finds the inflated views.
        initView()

    }
}
