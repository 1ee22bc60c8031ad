/*
 * Shows the given text in a success layout and closes itself 2000 ms after onCreate; it has no
 * button or callback.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Window
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds

class DialogSuccessMessage(
    context: Context,
    private val msg: String
) : Dialog(context, R.style.DialogSize90) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_success_message)
        findViewById<TextView>(ViewIds.tvMessage).text = msg
        // The delay is measured from onCreate, which runs on first show, and the dismissal is
        // posted through a Handler on the current thread.
        Handler().postDelayed({
            dismiss()
        }, 2000)

    }
}
