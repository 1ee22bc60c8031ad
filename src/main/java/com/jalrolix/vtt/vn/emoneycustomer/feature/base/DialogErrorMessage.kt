/*
 * Modal error dialog with a title, a message and a single close button. The button dismisses the
 * dialog and then runs the caller's callback. Cancelability can be set by chaining cancelable()
 * before the dialog is shown, and touching outside the dialog never closes it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClick

class DialogErrorMessage(
    context: Context,
    private val title: String,
    private val msg: String,
    private val onCloseClicked: () -> Unit
) : Dialog(context, R.style.DialogSize90) {
    /**
     * Stored so that onCreate, which runs on first show, reapplies the chosen value instead of
     * resetting it to false.
     */
    private var cancelableFlag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_error_message)
        setCancelable(cancelableFlag)
        setCanceledOnTouchOutside(false)
        // An empty title falls back to the error_title string resource.
        if(title.isEmpty()){
            findViewById<TextView>(ViewIds.tvTitle).setText(context.getString(R.string.error_title))
        } else {
            findViewById<TextView>(ViewIds.tvTitle).setText(title)
        }
        findViewById<TextView>(ViewIds.tvMessage).text = msg
        val button = findViewById<Button>(ViewIds.btn_close)
        button.setOnSafeClick {
            dismiss()
            onCloseClicked()
        }
    }

    fun cancelable(cancel: Boolean): DialogErrorMessage {
        cancelableFlag = cancel
        setCancelable(cancel)
        return this
    }
}
