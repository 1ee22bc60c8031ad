/*
 * Shows one web page in a WebView. newInstance stores the URL in the fragment arguments, and
 * onCreate copies it into urlDetailPromotion. onCreateView inflates the data-bound layout with
 * this fragment as its handler, and onViewCreated configures the WebView and loads the stored URL.
 * The URL therefore has to be in the arguments before onCreate runs.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.detailpromotion

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.WebviewDetailPromotionFragmentBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment

class WebviewDetailPromotionFragment : BaseFragment() {

    companion object {
        private const val URL_WEB = "URL_WEB"

        /**
         * A null url is stored as null, so onCreate skips it and the field keeps its empty
         * default.
         */
        fun newInstance(url: String? = ""): WebviewDetailPromotionFragment {
            val fragment = WebviewDetailPromotionFragment()
            val bundle = Bundle()
            bundle.putString(URL_WEB, url)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Starts as an empty string and is created on first access.
     */
    private val urlDetailPromotion: ObservableField<String> by lazy { ObservableField("") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            bundle.getString(URL_WEB)?.let {
                urlDetailPromotion.set(it)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<WebviewDetailPromotionFragmentBinding>(
            inflater,
            R.layout.fragment_webview_my_promotion,
            container,
            false
        ).apply {
            handler = this@WebviewDetailPromotionFragment
        }.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<WebView>(ViewIds.web_view_detail_promotion).apply {
            // Keeps link navigation inside this WebView instead of passing it to another app.
            this.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    view.loadUrl(url)
                    return false
                }
            }
        }
        // JavaScript and DOM storage are enabled so script-driven pages can run; media playback
        // still waits for a user gesture.
        requireView().findViewById<WebView>(ViewIds.web_view_detail_promotion).settings.javaScriptEnabled =
            true
        requireView().findViewById<WebView>(ViewIds.web_view_detail_promotion).settings.domStorageEnabled =
            true
        requireView().findViewById<WebView>(ViewIds.web_view_detail_promotion).settings.mediaPlaybackRequiresUserGesture =
            true
        requireView().findViewById<WebView>(ViewIds.web_view_detail_promotion).settings.allowContentAccess =
            true
        // The field is only ever set to a non-null value, so get() returns a string here. Without
        // a URL argument, loadUrl receives the empty string.
        urlDetailPromotion.get()?.let {
            requireView().findViewById<WebView>(ViewIds.web_view_detail_promotion).loadUrl(
                it
            )
        }
    }
}
