/*
 * Shows a centred notice dialog with a title and one of two bodies. When contentRule is non-empty,
 * the body is that rule HTML rendered in a WebView; otherwise it is the message shown as HTML
 * text. btnTitle, when non-empty, replaces the OK button's label. onCreate sets up the window,
 * then the views, then the OK button, which plays a click sound and dismisses.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClickListener

class DialogNotice(
    context: Context,
    private val title: String,
    private val message: String,
    private val contentRule: String = "",
    private val btnTitle: String = ""
) :
    Dialog(context, R.style.DialogSize90) {
    companion object {
        const val TAG = "DialogNotice"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_notice)
        configDialog()
        initView()
        listener()
    }

    private fun configDialog() {
        val window = window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window?.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        findViewById<TextView>(ViewIds.tvTitle).text = title
        // contentRule takes priority: with it the message argument is not shown at all, and
        // without it the rule layout is hidden.
        if (contentRule.isNotEmpty()) {
            findViewById<TextView>(ViewIds.tvMessage).visibility = View.GONE
            findViewById<LinearLayout>(ViewIds.layoutRule).visibility = View.VISIBLE
            loadWebviewRule()
            findViewById<Button>(ViewIds.btnOk).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(ViewIds.layoutRule).visibility = View.GONE
            findViewById<TextView>(ViewIds.tvMessage).visibility = View.VISIBLE
            // Html.fromHtml turns tags in the message into styled text, so message may carry
            // simple markup.
            findViewById<TextView>(ViewIds.tvMessage).text = Html.fromHtml(message)
            findViewById<Button>(ViewIds.btnOk).visibility = View.VISIBLE
        }
        if (btnTitle.isNotEmpty()) {
            findViewById<Button>(ViewIds.btnOk).text = btnTitle
        }
    }

    private fun listener() {
        findViewById<Button>(ViewIds.btnOk).setOnSafeClickListener {
            // The safe call skips the sound when MediaPlayer.create returns null, and dismiss
            // still runs.
            MediaPlayer.create(context, R.raw.s_button_click)?.apply {
                setOnCompletionListener { it.release() }
                start()
            }
            dismiss()
        }
    }

    private fun loadWebviewRule() {
        // An alpha of 1 out of 255 makes the WebView background nearly transparent so the dialog's
        // background shows through.
        findViewById<WebView>(ViewIds.webViewRule).setBackgroundColor(Color.argb(1, 0, 0, 0))
        // The rule HTML is loaded as an inline UTF-8 page with no base or history URL.
        findViewById<WebView>(ViewIds.webViewRule).loadDataWithBaseURL(
            null,
            contentRule,
            "text/html",
            "UTF-8",
            null
        )
        findViewById<WebView>(ViewIds.webViewRule).settings.javaScriptEnabled = true
    }

    /**
     * Both overrides only delegate to Dialog; cancel still goes through dismiss.
     */
    override fun cancel() {
        super.cancel()
    }

    override fun dismiss() {
        super.dismiss()
    }
}
