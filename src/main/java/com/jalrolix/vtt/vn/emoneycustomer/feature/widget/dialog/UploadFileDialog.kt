/*
 * Shows a non-cancellable upload progress dialog. The constructor builds and shows it at once, and
 * the caller updates it through setProgress and setStatus until it dismisses the dialog.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds

class UploadFileDialog(context: Context) : Dialog(context) {
    /**
     * The views exist from construction, so these setters work right after the constructor
     * returns.
     */
    fun setProgress(progress: Int, max: Int) {
        findViewById<ProgressBar>(ViewIds.progressBar).progress = progress
        findViewById<ProgressBar>(ViewIds.progressBar).max = max
    }

    fun setStatus(statusString: String) {
        findViewById<TextView>(ViewIds.tvStatus).text = statusString
    }

    init {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        this.setContentView(View.inflate(this.context, R.layout.dialog_uploadfile, null))
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        // Creating an instance is enough to display the dialog.
        show()
    }
}
