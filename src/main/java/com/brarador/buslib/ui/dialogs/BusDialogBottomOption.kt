/*
 * Offers a small bottom sheet with an edit entry and a cancel row. It is built the same way as the
 * other bottom dialogs: an untitled, transparent window in init, then a full-width layout sized to
 * its content in onCreate. Cancel only closes the dialog. Edit leaves the dialog open and hands a
 * fixed pair of arguments to the listener, so closing after edit is up to the listener.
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
import android.widget.LinearLayout
import com.brarador.buslib.R
import com.brarador.buslib.interfaces.BusICombo
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.utils.extensions.setSafeOnClickListener

class BusDialogBottomOption(var mContext: Context,var listener: BusICombo) : Dialog(mContext) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val displayMetrics = DisplayMetrics()
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val displayWidth = displayMetrics.widthPixels
        val view = LayoutInflater.from(context).inflate(R.layout.bb_dialog_bottom_option, null, false)
        // Height wraps the content, so the sheet is only as tall as its rows and sits at the
        // bottom edge by the gravity set in init.
        val params = FrameLayout.LayoutParams(displayWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
        setContentView(view, params)
        this.window?.attributes?.windowAnimations = R.style.DialogAnimationUpDown  //thêm animation bound khi mở dialog
        findViewById<LinearLayout>(R.id.llCancel).setSafeOnClickListener {
            dismiss()
        }

        findViewById<BusTextView>(R.id.tvEdit).setOnClickListener {
            // Item and position are constants, not read from any view or selection.
            listener.actionItem("",1)
        }
    }
}
