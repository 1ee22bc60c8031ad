/*
 * Shows a title-less dialog from dialog_check_metfone_number_autorenew whose close button simply
 * dismisses it.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.autorenew.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.Button
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds

class DialogNotMetfoneNumber(context: Context) :  Dialog(context, R.style.DialogSize90) {

    companion object {
        const val TAG = "DialogNotMetfoneNumber"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature must be requested before setContentView, or Android rejects the
        // request once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_check_metfone_number_autorenew)
        findViewById<Button>(ViewIds.btn_close).setOnClickListener {
            dismiss()
        }
    }
}
