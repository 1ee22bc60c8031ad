/*
 * Shows a centered dialog after a scratch-card top-up succeeds, with an HTML message built from
 * the response's amount and promotion value and a gift image loaded from its promotion image. The
 * caller passes in a Listener. The spin button forwards to spinNow and leaves the dialog open.
 * Each dismissal reports back through onDismiss.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.scancard

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.TopUpScratchCardResponse
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.loadImage
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setHtmlText
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnClick
import kotlinx.android.synthetic.main.dialog_top_up_scratch_success.*

class DialogTopUpScanCardSuccess(
    context: Context,
    private val response: TopUpScratchCardResponse,
    private val listener: Listener
) : Dialog(context, R.style.DialogSize90) {

    companion object {
        const val TAG = "DialogTopUpScanCardSuccess"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_top_up_scratch_success)
        configDialog()
        initView()
        listener()
    }

    private fun configDialog() {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        window?.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        // The string resource is formatted with two arguments in this order: the amount first,
        // then the promotion value. Swapping them would swap the numbers shown.
        setHtmlText(
            tvMessage, context.getString(
                R.string.top_up_scratch_success_message,
                response.amount,
                response.promotionValue
            )
        )
        imgGift.loadImage(response.promotionImage)
    }

    private fun listener() {

        btnClose.setOnClick {
            dismiss()
        }

        // The dialog is not dismissed here, so whether it stays open after spinning is up to the
        // listener.
        btnSpinNow.setOnClick {
            listener.spinNow()
        }
    }

    override fun cancel() {
        super.cancel()

    }

    // Dialog.cancel ends in dismiss, so a touch outside or the back key also reaches this
    // override. The listener is notified only after the dialog has been closed.
    override fun dismiss() {
        super.dismiss()
        listener.onDismiss()
    }

    interface Listener {
        fun onDismiss()
        fun spinNow()
    }
}
