/*
 * Shows a full-width notice of a top rank on a transparent background. It displays a rank value
 * and an HTML message built from a name and that value. Instances are built through newInstance,
 * which stores value and name before the dialog is shown. onCreate reads them when it fills the
 * views and also wires the single Got It button.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog

import android.app.Dialog
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnClick

class DialogTop(context: Context) : Dialog(context) {

    /**
     * Both default to empty strings, which is what the views show if the dialog is built with the
     * plain constructor instead of newInstance.
     */
    private var value = ""
    private var name = ""

    companion object {
        const val TAG = "DialogTop"

        fun newInstance(context: Context, value: String, name: String): DialogTop {
            val dialogTop = DialogTop(context)
            dialogTop.value = value
            dialogTop.name = name
            return dialogTop
        }
    }

    private fun configDialog() {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(R.color.transparent)
        // Width matches the parent and height wraps the content, so the dialog spans the screen
        // horizontally at whatever height the layout needs.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        findViewById<TextView>(ViewIds.tvRankValue).text = value
        // The format string receives name as its first argument and value as its second, and the
        // formatted result is parsed as HTML.
        findViewById<TextView>(ViewIds.tvMsgTopRank).text =
            Html.fromHtml(context.getString(R.string.tvMsgTopRank, name, value))
        // The button is wired here rather than in a separate listener step. Each press plays the
        // click sound, releases the player when the sound ends, and closes the dialog.
        findViewById<Button>(ViewIds.btnGotIt).setOnClick {
            MediaPlayer.create(context, R.raw.s_button_click).apply {
                setOnCompletionListener { it.release() }
                start()
            }
            dismiss()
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
        setContentView(R.layout.dialog_top_rank)
        configDialog()
        initView()
    }
}
