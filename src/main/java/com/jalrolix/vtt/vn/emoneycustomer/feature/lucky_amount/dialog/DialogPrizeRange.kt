/*
 * Displays a program's prize ranges as HTML in a WebView dialog whose height is set from its
 * content. initView loads the shortDesc of the first program in ProgramInfoResponse. It then
 * installs a WebViewClient whose onPageFinished asks the page for document.body.scrollHeight and
 * uses that value as the WebView's height. JavaScript is on only for this measurement and is
 * switched off again inside the callback; the close button dismisses the dialog.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.lucky_amount.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.ProgramInfoResponse
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.UIUtils
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onClick

class DialogPrizeRange(context: Context, private val response : ProgramInfoResponse) :
    Dialog(context, R.style.DialogSize90) {

    companion object {
        const val TAG = "DialogPrizeRange"
    }

    // region CORE
    private fun configDialog() {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window?.setGravity(Gravity.CENTER)
    }

    private fun initView() {
        // Alpha 1 out of 255 on black makes the WebView background almost fully transparent, so
        // the dialog's background shows through.
        findViewById<WebView>(ViewIds.xwvRange).setBackgroundColor(
            Color.argb(
                1,
                0,
                0,
                0
            )
        )
        findViewById<WebView>(ViewIds.xwvRange).visibility = View.VISIBLE
        // With no program or no shortDesc, nothing is loaded into the WebView.
        response.programList.firstOrNull()?.shortDesc?.let {
            // Renders the string as UTF-8 HTML with a null base URL and a null history URL.
            findViewById<WebView>(ViewIds.xwvRange).loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
        }
        findViewById<WebView>(ViewIds.xwvRange).settings.javaScriptEnabled = true
        findViewById<WebView>(ViewIds.xwvRange).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Resize the WebView to the height of its rendered content
                findViewById<WebView>(ViewIds.xwvRange).evaluateJavascript("document.body.scrollHeight") { height ->
                    val h = UIUtils.dip2px(
                        context,
                        height.toFloat()
                    )
                    // The script result arrives as a string, for example "540", which becomes 540f
                    // and goes through UIUtils.dip2px before being used as the height; the width
                    // stays MATCH_PARENT.
                    val layoutParams =
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h)
                    findViewById<WebView>(ViewIds.xwvRange).layoutParams = layoutParams
                    // Disabled once the height has been read, so JavaScript is on only between the
                    // setting above and this callback.
                    findViewById<WebView>(ViewIds.xwvRange).settings.javaScriptEnabled = false
                }

            }
        }
    }

    private fun listener() {
        findViewById<ImageView>(ViewIds.btnClose)?.onClick { dismiss() }
    }


    override fun cancel() {
        Log.d(TAG, "cancel")
        super.cancel()
    }

    override fun dismiss() {
        Log.d(TAG, "dismiss")
        super.dismiss()
    }
    // endregion

    // region CALLBACK
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView; the lookups in initView need the dialog_prize_range
        // layout set on the next line.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_prize_range)
        configDialog()
        initView()
        listener()
    }
    // endregion
}
