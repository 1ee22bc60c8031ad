/*
 * Shows a centred dialog announcing which of four gem pieces the player has collected. The type
 * string, FIRST by default, picks both the message and the gem image. FOURTH switches to a red gem
 * while the other three use yellow. onCreate sets up the window, fills the views for the type and
 * wires the OK button, which plays a click sound and closes the dialog.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.dialog

import android.app.Dialog
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setImageResourceId
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClickListener

class DialogFirstPiece(context: Context, private val type: String = FIRST) :
    Dialog(context, R.style.DialogSize90) {
    companion object {
        const val TAG = "DialogFirstPiece"
        const val FIRST = "FIRST"
        const val SECOND = "SECOND"
        const val THIRD = "THIRD"
        const val FOURTH = "FOURTH"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_first_piece)
        configDialog()
        initView()
        listener()
    }

    private fun configDialog() {
        val window = window
        // Keeps the soft keyboard hidden while the dialog is shown; a tap outside cancels it.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window?.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        // A type matching none of the four constants leaves the layout's own text and image in
        // place.
        when (type) {
            SECOND -> {
                findViewById<TextView>(ViewIds.tvContent).text = context.getString(R.string.tvSecondShade)
                findViewById<ImageView>(ViewIds.ivItem).setImageResourceId(R.drawable.yellow_gem_full)
            }

            FIRST -> {
                findViewById<TextView>(ViewIds.tvContent).text = context.getString(R.string.tvFirstShade)
                findViewById<ImageView>(ViewIds.ivItem).setImageResourceId(R.drawable.yellow_gem_full)
            }

            THIRD -> {
                findViewById<TextView>(ViewIds.tvContent).text = context.getString(R.string.tvThirdShade)
                findViewById<ImageView>(ViewIds.ivItem).setImageResourceId(R.drawable.yellow_gem_full)
            }

            FOURTH -> {
                findViewById<TextView>(ViewIds.tvContent).text = context.getString(R.string.tvLastShade)
                findViewById<ImageView>(ViewIds.ivItem).setImageResourceId(R.drawable.red_gem_full)
            }
        }
    }

    private fun listener() {
        findViewById<Button>(ViewIds.btnOkay).setOnSafeClickListener {
            MediaPlayer.create(context, R.raw.s_button_click).apply {
                // Playback continues after dismiss; the player releases itself once the sound
                // ends.
                setOnCompletionListener { it.release() }
                start()
            }
            dismiss()
        }

    }

    /**
     * Dialog.cancel itself calls dismiss, so a tap outside logs both cancel and dismiss.
     */
    override fun cancel() {
        Log.d("LoadingHomeDialog", "cancel")
        super.cancel()
    }

    override fun dismiss() {
        Log.d("LoadingHomeDialog", "dismiss")
        super.dismiss()
    }
}
