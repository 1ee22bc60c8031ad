/*
 * Shows a dialog with an HTML-formatted message and an upgrade button that dismisses the dialog
 * and then runs the caller's callback. The needToUpdate flag picks which extra views appear. A
 * value of 1 shows view_left and view_right and hides the skip button, and any other value does
 * the reverse.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.hideView
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnClick
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.showView

class UpdateAppVersionDialog(
    context: Context,
    private val msg: String,
    private val needToUpdate: Int,
    private val onUpgradeClicked: () -> Unit
) : Dialog(context, R.style.DialogSize90) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, since Android throws if a window feature is requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_update_app_version)
        if (needToUpdate == 1) {
            val view_left = findViewById<View>(ViewIds.view_left)
            showView(view_left)
            val view_right = findViewById<View>(ViewIds.view_right)
            showView(view_right)
            val btn_skip = findViewById<TextView>(ViewIds.btn_skip)
            hideView(btn_skip)
            // Both branches turn off cancelling, so back presses and outside taps never close the
            // dialog; only the buttons do.
            setCancelable(false)
        } else {
            val view_left = findViewById<View>(ViewIds.view_left)
            hideView(view_left)
            val view_right = findViewById<View>(ViewIds.view_right)
            hideView(view_right)
            val btn_skip = findViewById<TextView>(ViewIds.btn_skip)
            showView(btn_skip)
            setCancelable(false)
        }
        val tvMsg = findViewById<TextView>(ViewIds.tvMsg)
        // Legacy-mode HTML parsing renders the tags in msg as styled text instead of showing them
        // literally.
        tvMsg.text = HtmlCompat.fromHtml(msg, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val btn_upgrade = findViewById<Button>(ViewIds.btn_upgrade)
        btn_upgrade.setOnClick {
            dismiss()
            onUpgradeClicked.invoke()
        }

        val btn_skip = findViewById<TextView>(ViewIds.btn_skip)
        btn_skip.setOnClick {
            dismiss()
        }
    }

}
