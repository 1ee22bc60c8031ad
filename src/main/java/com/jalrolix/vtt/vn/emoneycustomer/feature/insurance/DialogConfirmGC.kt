/*
 * Shows a centered exit-confirmation dialog with two buttons. The confirm button closes the dialog
 * and then calls the caller's onContinue callback, while the other button and a tap outside only
 * close it. onCreate sets it up in a fixed order: it removes the title bar, inflates the layout,
 * configures the window, fills in the texts, then attaches the click handlers.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.insurance

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.applyCloseStyle
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnClickAction

class DialogConfirmGC(context: Context, private val onContinue: () -> (Unit)) : Dialog(context,R.style.DialogSize90) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because Android throws at runtime if a window
        // feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_cell_card)
        configDialog()
        initView()
        listener()
    }

    private fun configDialog() {
        // Keeps the soft keyboard hidden, centers the dialog, and lets a tap outside cancel it,
        // which never calls onContinue.
        this.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        this.window?.setGravity(Gravity.CENTER)
        this.setCanceledOnTouchOutside(true)

    }

    private fun initView(){
        findViewById<TextView>(ViewIds.tvContent).text = context.getString(R.string.confirm_exit)
        // btnContinue carries the cancel label and only dismisses. The layout, shared with DialogCellCard, hides it.
        findViewById<Button>(ViewIds.btnContinue).text = context.getString(R.string.cancel)
        findViewById<Button>(ViewIds.btnContinue).visibility = View.VISIBLE
        findViewById<Button>(ViewIds.btnOk).text = context.getString(R.string.confirm)
        findViewById<ImageView>(ViewIds.btnClose).applyCloseStyle()
    }

    private fun listener(){
        findViewById<Button>(ViewIds.btnOk).setOnClickAction {
            // dismiss() comes first, so the dialog is already closing when onContinue runs.
            dismiss()
            onContinue()
        }
        findViewById<Button>(ViewIds.btnContinue).setOnClickAction {
            dismiss()
        }
    }

    override fun cancel() {
        super.cancel()
    }

    override fun dismiss() {
        super.dismiss()
    }
    companion object{
        const val TAG = "DialogConfirmGC"
    }
}
