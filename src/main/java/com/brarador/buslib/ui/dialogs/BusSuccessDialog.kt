/*
 * Shows a centered success dialog with no title bar, inflated from its own layout, with a single
 * close button. Pressing that button dismisses the dialog and then calls listener.actionItem with
 * an empty string and -1. A dismissal by any other route does not reach this callback.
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

class BusSuccessDialog(val mContext: Context, var listener: BusICombo) :
    Dialog(mContext) {
    /**
     * Window features are set in init, before onCreate calls setContentView, because
     * requestWindowFeature must come first.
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
        val v = inflater.inflate(R.layout.bb_success_dialog, null, false)
        // The width is 9/10 of the screen width with integer division, so 720 px gives 648, and
        // the height wraps the content.
        setContentView(
            v,
            FrameLayout.LayoutParams(
                BusUIModel.getInstance().getScreenWidth(mContext) * 9 / 10,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        )
        val tvClose = findViewById<BusTextView>(R.id.tvClose)
        tvClose.setSafeOnClickListener {
            this.dismiss()
            listener.actionItem("", -1)
        }
    }
}
