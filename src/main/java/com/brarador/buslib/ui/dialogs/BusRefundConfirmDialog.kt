/*
 * Shows a centered confirmation dialog with no title bar. It fills three text views with the
 * refund info, requested fee and refund amount strings given to the constructor. The close button
 * only dismisses the dialog. The send-request button dismisses it and then calls listen.actionItem
 * with an empty string and 0, so the caller learns of the confirmation only through that callback.
 */
package com.brarador.buslib.ui.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import com.brarador.buslib.R
import com.brarador.buslib.interfaces.BusICombo
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.utils.BusUIModel
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import com.brarador.buslib.utils.log.LogBus

class BusRefundConfirmDialog(
    val mContext: Context,
    var refundInfo: String,
    var feeRefund: String,
    var requestFee: String,
    var listen: BusICombo
) : Dialog(mContext) {
    /**
     * Window setup runs in init so the title feature is requested before onCreate sets content,
     * which Android requires. The transparent background lets the inflated layout's own shape
     * show.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setGravity(Gravity.CENTER_VERTICAL)
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val displayMetrics = DisplayMetrics()
        val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val inflater = LayoutInflater.from(mContext)
        val v = inflater.inflate(R.layout.bb_confirm_dialog, null, false)
        // The content width is 9/10 of the screen width in integer math, so 1080 px gives 972, and
        // its height wraps the layout.
        setContentView(
            v,
            FrameLayout.LayoutParams(
                BusUIModel.getInstance().getScreenWidth(mContext) * 9 / 10,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        )
        val refund = findViewById<BusTextView>(R.id.tv_refundInfo)
        refund.text = refundInfo
        val fee = findViewById<BusTextView>(R.id.tvFee)
        fee.text = requestFee
        // If this view is absent, the lookup yields null and setting its text throws. The catch
        // logs the error so the dialog still shows and both buttons still work.
        try {
            val tvRefund = findViewById<BusTextView>(R.id.tvRefund)
            tvRefund.text = feeRefund
        } catch (e: Exception) {
            LogBus.e("Error Canculator", "Try again")
        }
        val tvClose = findViewById<BusTextView>(R.id.tvClose)
        tvClose.setSafeOnClickListener {
            this.dismiss()
        }
        val tvCancel = findViewById<BusTextView>(R.id.tvSentRequest)
        tvCancel.setSafeOnClickListener {
            this.dismiss()
            listen.actionItem("", 0)
        }
    }
}
