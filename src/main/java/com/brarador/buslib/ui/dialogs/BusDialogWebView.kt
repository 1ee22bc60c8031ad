/*
 * Shows a titled page loaded from BusDatasourceProperties.policyURL in a WebView inside a dialog.
 * init sets up an untitled, transparent window with FILL gravity. onCreate inflates the layout at
 * display width, sets the title, wires the close icon, then starts the load and configures the
 * WebView. The back key and the close icon both end in dismiss().
 */
package com.brarador.buslib.ui.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.brarador.buslib.R
import com.brarador.buslib.data.constants.BusDatasourceProperties
import com.brarador.buslib.ui.views.BusTextView

class BusDialogWebView(var mContext: Context, val title: String) : Dialog(mContext) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Gravity.FILL combines the horizontal and vertical fill flags, where the bottom
            // dialogs use BOTTOM.
            setGravity(Gravity.FILL)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val displayMetrics = DisplayMetrics()
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val displayWidth = displayMetrics.widthPixels
        val view = LayoutInflater.from(context).inflate(R.layout.bb_dialog_webview, null, false)
        val params = FrameLayout.LayoutParams(displayWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
        setContentView(view, params)
        this.window?.attributes?.windowAnimations = R.style.DialogAnimationUpDown  //thêm animation bound khi mở dialog
        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<BusTextView>(R.id.tvTitle).text = title
        // The URL comes from a shared constant, not from the constructor, so every instance shows
        // the same page and only the title varies.
        findViewById<WebView>(R.id.wvRegulation).loadUrl(BusDatasourceProperties.policyURL)
        findViewById<WebView>(R.id.wvRegulation).settings.loadsImagesAutomatically = true
        findViewById<WebView>(R.id.wvRegulation).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.wvRegulation).setPadding(0, 0, 0, 0)
        // A scale of 1 percent is below what the page can be shown at. Together with overview mode
        // and a wide viewport, the page opens zoomed out to fit the view's width.
        findViewById<WebView>(R.id.wvRegulation).setInitialScale(1)
        findViewById<WebView>(R.id.wvRegulation).settings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.wvRegulation).settings.useWideViewPort = true
        findViewById<WebView>(R.id.wvRegulation).settings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.wvRegulation).settings.useWideViewPort = true
        findViewById<WebView>(R.id.wvRegulation).settings.allowFileAccess = true
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy whenever one exists, even if expired, and
        // goes to the network only otherwise, so a changed page may keep showing the old copy.
        findViewById<WebView>(R.id.wvRegulation).settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
    }
}
