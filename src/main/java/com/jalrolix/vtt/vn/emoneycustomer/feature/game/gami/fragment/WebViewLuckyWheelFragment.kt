/*
 * Hosts a WebView that loads one page whose address comes in through the fragment arguments.
 * newInstance stores the address under URL and onCreate reads it back. onCreateView inflates the
 * data-bound layout, and onViewCreated passes a non-empty address to processWebView, which
 * configures and loads the WebView. onDestroyView and onDestroy each look the WebView up again by
 * id and destroy it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.WebViewLuckyWheelBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.BaseFragment

class WebViewLuckyWheelFragment : BaseFragment() {
    val TAG: String = "WebViewLuckyWheelFragment"

    private var url: String = ""

    /**
     * Uses requireView, so it must run only after onCreateView has returned a view, which
     * onViewCreated guarantees; called earlier it throws IllegalStateException.
     */
    private fun processWebView(url: String) {
        val webView = requireView().findViewById<WebView>(ViewIds.webViewLuckyWheel)
        webView.webViewClient = object : WebViewClient() {
            // Keeps every navigation inside this WebView
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                // Returning true tells the WebView the host has handled the request, so the
                // loadUrl call above takes the place of the default navigation.
                return true
            }
        }
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = true
            allowContentAccess = true
        }
        webView.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The default covers an absent key or a null value, so newInstance() with no argument
            // leaves url empty.
            url = it.getString(URL, "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<WebViewLuckyWheelBinding>(
            inflater, R.layout.fragment_web_view_lucky_wheel, container, false
        )
        // Lets expressions in the layout reference this fragment as handler.
        binding.handler = this
        return binding.root
    }

    override fun onDestroyView() {
        view?.findViewById<WebView>(ViewIds.webViewLuckyWheel)?.destroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fragment's view may already be gone at this point
        view?.findViewById<WebView>(ViewIds.webViewLuckyWheel)?.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With an empty address the WebView is never configured and stays blank.
        if (url.length > 0) {
            processWebView(url)
        }
    }

    companion object {
        const val URL: String = "URL"

        fun newInstance(url: String = ""): WebViewLuckyWheelFragment {
            val fragment = WebViewLuckyWheelFragment()
            val bundle = Bundle().apply {
                putString(URL, url)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
