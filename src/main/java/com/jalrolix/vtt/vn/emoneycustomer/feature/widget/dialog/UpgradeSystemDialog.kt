/*
 * Shows a blocking message that can only be closed with its button; the button dismisses the
 * dialog and then runs onClose.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setClickListener

class UpgradeSystemDialog(
    context: Context,
    private val msg: String,
    private val onClose: () -> Unit
) : Dialog(context, R.style.DialogSize90) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_upgrade_system)
        // Neither a back press nor an outside tap closes the dialog, so onClose runs only through
        // the button.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        findViewById<TextView>(ViewIds.tvMessage).text = msg
        setClickListener(findViewById<Button>(ViewIds.btnClose)) {
            dismiss()
            onClose()
        }
    }
}
