/*
 * Message dialog that closes itself 2000 ms after creation. Only when status is true does it then
 * notify the listener.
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

class DialogFailAutoDismiss(
    context: Context,
    private val msg: String,
    val listener: Listener? = null,
    val status: Boolean? = false,
) : Dialog(context, R.style.DialogSize90) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_failed_auto_dismis_after_two_milis)
        findViewById<TextView>(ViewIds.txtMessageRedeem).text = msg
        // The timer starts in onCreate, so the delay counts from the first show, not from
        // construction.
        Handler().postDelayed({
            dismiss()
            if (status == true) {
                listener?.listenerAfterDismiss()
            }
        }, 2000)

    }
    interface Listener {
        fun listenerAfterDismiss()
    }
}
