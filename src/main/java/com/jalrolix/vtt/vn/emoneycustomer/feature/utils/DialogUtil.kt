/*
 * Creates a loading dialog with a transparent background and a custom layout, shows it, and
 * returns it so the caller can dismiss it later.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.utils

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.jalrolix.vtt.vn.emoneycustomer.R

object DialogUtil {

    fun showLoadingDialog(context: Context): ProgressDialog {
        var progressDialog: ProgressDialog = ProgressDialog(context)
        progressDialog.show()
        // The window can be null, so the background is only cleared when a window exists.
        if (progressDialog.window != null) {
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        progressDialog.setContentView(R.layout.progress_dialog)
        progressDialog.isIndeterminate = true
        // The back button can cancel the dialog, but touches outside it cannot.
        progressDialog.setCancelable(true)
        progressDialog.setCanceledOnTouchOutside(false)
        return progressDialog
    }
}
