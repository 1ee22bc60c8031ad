/*
 * Shows a centered confirmation dialog with no title bar, built from the dialog_confirm layout,
 * and fills its title and content text from the constructor. onCreate sets up the window, fills
 * the texts and then wires the buttons. Cancel only dismisses the dialog; Yes runs the onYes
 * callback and then dismisses.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnClick

class ConfirmDialog(
    context: Context,
    private val title: String = "",
    private val content: String = "",
    private val onYes: () -> Unit
) : Dialog(context, R.style.DialogSize90) {

    companion object {
        const val TAG = "ConfirmDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_confirm)
        configDialog()
        // initView and listener look views up by id, so they can only run after setContentView has
        // inflated the layout.
        initView()
        listener()
    }

    private fun configDialog() {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window?.setGravity(Gravity.CENTER)
    }

    private fun initView() {
        // An empty title skips this assignment and keeps whatever text the layout defines; a
        // non-empty title is trimmed first.
        if (!TextUtils.isEmpty(title)) {
            findViewById<TextView>(ViewIds.tvTitle)?.let {
                it.text = title.trim()
            }
        }

        if (!TextUtils.isEmpty(content)) {
            findViewById<TextView>(ViewIds.tvContent)?.let {
                it.text = content.trim()
            }
        }
    }

    private fun listener() {
        findViewById<Button>(ViewIds.btnCancel)?.setOnClick {
            dismiss()
        }

        findViewById<Button>(ViewIds.btnYes)?.setOnClick {
            // The callback runs before dismiss, so onYes executes while the dialog is still
            // showing.
            onYes.invoke()
            dismiss()
        }
    }

    override fun cancel() {
        super.cancel()
    }

    override fun dismiss() {
        super.dismiss()
    }

}
