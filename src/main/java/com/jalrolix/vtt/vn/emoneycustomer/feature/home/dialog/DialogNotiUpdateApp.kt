/*
 * Shows an update notice with a caller-supplied message and two buttons: cancel only closes the
 * dialog, while the other button closes it and then calls the listener's onClickRight.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds

class DialogNotiUpdateApp(
    appContext: Context,
    val content: String? = "",
    val listener: Listener
) : Dialog(appContext, R.style.DialogSize90) {
    interface Listener {
        fun onClickRight()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature has to be requested before setContentView, because Android throws if a
        // window feature is requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_noti_update_app)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(ViewIds.contentText).text = content
        findViewById<Button>(ViewIds.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<Button>(ViewIds.tvSeeNow).setOnClickListener {
            // The dialog is dismissed before the callback runs, so the listener reacts after the
            // notice is closing.
            dismiss()
            listener.onClickRight()
        }
    }
}
