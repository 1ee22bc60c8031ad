/*
 * Asks the user to share in return for a gem or diamond reward, and can then switch into a success
 * state. The caller supplies the title, an HTML message, the icon choice and an onShare callback.
 * Share hides the dialog rather than dismissing it and runs onShare, so the same instance can be
 * shown again later through showSuccess. Later simply dismisses. showSuccess rewrites the status
 * text and buttons on the existing views and then shows the dialog again.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog

import android.app.Dialog
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setImageRes
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnClick

class DialogShare(
    context: Context,
    private val title: String,
    private val message: String,
    private val isGem: Boolean,
    private val onShare: () -> Unit
) : Dialog(context, R.style.DialogSize90) {

    companion object {
        const val TAG = "DialogNotice"
    }

    private fun configDialog() {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window?.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        // isGem true shows the gem icon; false shows the diamond icon.
        if (isGem) {
            findViewById<ImageView>(ViewIds.ivGemDiamond).setImageRes(R.drawable.ic_gem)
        } else {
            findViewById<ImageView>(ViewIds.ivGemDiamond).setImageRes(R.drawable.ic_diamond)
        }

        findViewById<TextView>(ViewIds.tvTitle).text = title
        // message is parsed as HTML, so tags in it are rendered rather than shown literally.
        findViewById<TextView>(ViewIds.tvMessage).text = Html.fromHtml(message)

        // The status starts as the confirm text; showSuccess later replaces it with the success
        // text.
        findViewById<TextView>(ViewIds.tvStatus).text = context.getString(R.string.confirm)
    }

    private fun listener() {
        findViewById<Button>(ViewIds.btnLater).setOnClick {
            MediaPlayer.create(context, R.raw.s_button_click).apply { setOnCompletionListener { it.release() } }.start()
            dismiss()
        }
        findViewById<Button>(ViewIds.btnShare).setOnClick {
            MediaPlayer.create(context, R.raw.s_button_click).apply { setOnCompletionListener { it.release() } }.start()
            // hide keeps the dialog and its views alive, unlike dismiss, so showSuccess can
            // redisplay them once the share completes.
            hide()
            onShare.invoke()

        }
    }

    override fun cancel() {
        super.cancel()
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_share)
        configDialog()
        initView()
        listener()
    }

    /**
     * Expects the dialog to have been created already, since it looks up views from the layout set
     * in onCreate. It removes Later, relabels Share as OK and replaces the Share click handler.
     * After that, a press closes the dialog instead of calling onShare again.
     */
    fun showSuccess() {
        findViewById<TextView>(ViewIds.tvStatus).text = context.getString(R.string.tvSuccess)
        findViewById<Button>(ViewIds.btnLater).visibility = View.GONE
        findViewById<Button>(ViewIds.btnShare).text = context.getString(R.string.ok)
        findViewById<Button>(ViewIds.btnShare).setOnClick {
            MediaPlayer.create(context, R.raw.s_button_click).apply { setOnCompletionListener { it.release() } }.start()
            dismiss()
        }
        show()
    }
}
