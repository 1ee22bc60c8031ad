/*
 * Dialog that shows a title, a message and an OK control. Tapping OK dismisses the dialog and then
 * runs the caller's callback, and isSuccess changes only the title colour.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSafeClick

class DialogMessageOk(
    context: Context,
    private val isSuccess: Boolean,
    private val title: String,
    private val msg: String,
    private val onOkClicked: () -> Unit
) : Dialog(context, R.style.DialogSize90) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_message_ok)

        // colorCaribbeanGreen is used when isSuccess is true and top_bar_color otherwise; the text
        // and layout stay the same in both cases.
        findViewById<TextView>(ViewIds.tvMessageTitle).setTextColor(
            ContextCompat.getColor(
                context, if (isSuccess) R.color.colorCaribbeanGreen else R.color.top_bar_color
            )
        )
        findViewById<TextView>(ViewIds.tvMessageTitle).text = title
        findViewById<TextView>(ViewIds.tvContent).text = msg
        // The order is dismiss first, then onOkClicked, so the callback runs after the dialog has
        // been asked to close.
        findViewById<TextView>(ViewIds.tvOk).setOnSafeClick {
            dismiss()
            onOkClicked()
        }
    }
}
