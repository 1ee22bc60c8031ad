/*
 * Shows an HTML notes string in a dialog centred vertically on the screen, at nine tenths of the
 * screen width. init prepares an untitled, transparent window. onCreate inflates the layout, wires
 * the close icon to dismiss, and renders notes as styled text.
 */
package com.brarador.buslib.ui.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.brarador.buslib.R
import com.brarador.buslib.ui.views.BusTextView
import com.brarador.buslib.utils.BusUIModel
import com.brarador.buslib.utils.extensions.setSafeOnClickListener

class BusNotesDialog(val mContext: Context, val notes: String) : Dialog(mContext) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER_VERTICAL)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val displayMetrics = DisplayMetrics()

        val windowManager: WindowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Multiplication comes before division in integer math, so a 1080-pixel width gives 9720 /
        // 10 = 972, and 1085 gives 9765 / 10 = 976 with the remainder dropped.
        val displayWidth = BusUIModel.getInstance().getScreenWidth(mContext) * 9 / 10 // 9/10 width of screen

        val view = LayoutInflater.from(mContext).inflate(R.layout.bb_notes_dialog, null, false)
        val params = FrameLayout.LayoutParams(displayWidth, FrameLayout.LayoutParams.WRAP_CONTENT)
        setContentView(view, params)
        findViewById<AppCompatImageView>(R.id.ivClose).setSafeOnClickListener {
            dismiss()
        }
        this.window?.attributes?.windowAnimations = R.style.DialogAnimationUpDown  //thêm animation bound khi mở dialog

        // On API 24 and later, FROM_HTML_MODE_COMPACT separates block elements with single line
        // breaks; older releases use the one-argument form, so the same notes may show different
        // spacing by API level.
        findViewById<BusTextView>(R.id.tvNotes).text =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(notes, Html.FROM_HTML_MODE_COMPACT) else @Suppress("DEPRECATION") Html.fromHtml(notes)
    }
}
