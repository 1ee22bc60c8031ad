/*
 * Shows a centered, zoom-animated result dialog from the dialog_success_auto_payment layout, with
 * an icon, a colored title and a message. By default it uses the auto-payment success icon and
 * color. It has no buttons and no callback: onCreate only configures the window and fills the
 * views, so closing it is left to dismiss or cancel.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.autopayment.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds

class SuccessDialog(
    context: Context,
    private val title: String = "",
    private val iconRes: Int = R.drawable.ic_auto_payment_success,
    private val message: String = "",
    private val colorTitle: Int = R.color.color_auto_payment_success
) : Dialog(context, R.style.DialogSize90) {

    companion object {
        const val TAG = "SuccessDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, since window features can't be changed once content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_success_auto_payment)
        configDialog()
        initView()
    }

    private fun configDialog() {
        window?.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            it.setGravity(Gravity.CENTER)
            // The zoom style sets the enter and exit animations of the dialog window.
            it.setWindowAnimations(R.style.DialogAnimationZoom)
        }
    }

    private fun initView() {
        findViewById<ImageView>(ViewIds.ivIcon)?.let {
            // Unlike the texts below, the icon is set every time, even when it is the default
            // resource.
            it.setImageResource(iconRes)
        }

        if (!TextUtils.isEmpty(title)) {
            findViewById<TextView>(ViewIds.tvTitle)?.let {
                it.text = title.trim()
                // colorTitle is a color resource id resolved through ContextCompat. It is applied
                // only when a title is given, so an empty title keeps the layout's own text and
                // color.
                it.setTextColor(ContextCompat.getColor(context, colorTitle))
            }
        }

        if (!TextUtils.isEmpty(message)) {
            findViewById<TextView>(ViewIds.tvMessage)?.let {
                it.text = message.trim()
            }
        }
    }

    override fun cancel() {
        super.cancel()
    }

    override fun dismiss() {
        super.dismiss()
    }

}
