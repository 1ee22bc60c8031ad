/*
 * Shows an untitled, transparent-backed error dialog with a message and one button that simply
 * dismisses it. Content is set in init, so setMessage can be called right after construction and
 * before show().
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds

class ErrorDialog(context: Context) : Dialog(context), View.OnClickListener {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(getLayout())
        findViewById<Button>(ViewIds.dismissButton).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        dismiss()
    }

    private fun getLayout() = View.inflate(context, R.layout.dialog_error, null)

    fun setMessage(message: String) {
        val messageView = findViewById<TextView>(ViewIds.messageText)
        messageView.text = message
    }
}
