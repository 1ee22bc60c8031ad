/*
 * Untitled dialog styled with DialogSize90 that shows optional campaign text and a close button.
 * The view is attached in the constructor, and the close button only reports to the listener set
 * through setCloseListener, so closing depends on that listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds

class NoQRCampaignDialog(
    context: Context,
    val content: String? = null
) : Dialog(context, R.style.DialogSize90) {
    private val mView: View = View.inflate(context, R.layout.dialog_no_qr_campaign, null)
    /**
     * Read at click time, so it may be set any time before the user taps close; while null, the
     * tap does nothing.
     */
    private var closeListener : DialogInterface.OnClickListener? = null

    fun setCloseListener(listener: DialogInterface.OnClickListener?) {
        closeListener = listener
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(mView)

        // When content is null, the text view keeps whatever the layout defines.
        if (content != null) {
            findViewById<TextView>(ViewIds.campaignContentText).text = content
        }

        findViewById<Button>(ViewIds.campaignCloseButton).setOnClickListener {
            // Calls with which = 0 and does not dismiss the dialog itself.
            closeListener?.onClick(this, 0)
        }
    }

}
