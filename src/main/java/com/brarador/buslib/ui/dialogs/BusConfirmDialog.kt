/*
 * Builds the dialog in code, with no layout file: a white vertical panel holding the title, the
 * notice and a row of two equal-weight buttons, 90% of the screen wide. Every setter returns the
 * same dialog so calls chain, and one instance can carry many notices. Whatever a setter changed,
 * including button listeners and the left button, stays until newBuild runs again. The four views
 * are created once in init; after that only their text, visibility and listeners change.
 */
package com.brarador.buslib.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.brarador.buslib.R
import com.brarador.buslib.utils.BusUIModel

/**
 * The notice dialog of the screens: a title (hidden when empty), the notice, a right-hand button,
 * "OK" by default, that dismisses it, and a left-hand button shown only once one is added. newBuild
 * resets it; setNotice shows it; the other setters change the dialog on screen.
 */
class BusConfirmDialog(private val mContext: Context) : Dialog(mContext) {

    private val tvTitle: TextView
    private val tvNotice: TextView
    private val btnLeft: TextView
    private val btnRight: TextView

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 16 dp in pixels for this display, e.g. 32 px at density 2.0; half of it pads the top of
        // the notice and the buttons vertically.
        val padding = BusUIModel.getInstance().getDPtoPX(mContext, 16)
        val root = LinearLayout(mContext).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
        }
        tvTitle = TextView(mContext).apply {
            id = R.id.bus_confirm_title
            gravity = Gravity.CENTER
            textSize = 16f
            setTextColor(Color.BLACK)
        }
        tvNotice = TextView(mContext).apply {
            id = R.id.bus_confirm_notice
            gravity = Gravity.CENTER
            textSize = 14f
            setTextColor(Color.DKGRAY)
            setPadding(0, padding / 2, 0, padding)
        }
        btnLeft = TextView(mContext).apply {
            id = R.id.bus_confirm_left
            gravity = Gravity.CENTER
            textSize = 15f
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        btnRight = TextView(mContext).apply {
            id = R.id.bus_confirm_right
            gravity = Gravity.CENTER
            textSize = 15f
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        root.addView(tvTitle, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(tvNotice, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val buttons = LinearLayout(mContext).apply { orientation = LinearLayout.HORIZONTAL }
        // Width 0 with weight 1 splits the row evenly while both buttons show; a GONE left button
        // takes no space, so the right button fills the whole row.
        buttons.addView(btnLeft, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(btnRight, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The width is screen pixels * 9 / 10 in integer math, e.g. 1080 px gives 972 px; the
        // height follows the content.
        setContentView(
            root, ViewGroup.LayoutParams(
                BusUIModel.getInstance().getScreenWidth(mContext) * 9 / 10,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // Running newBuild here gives a new dialog the default right button and cancel behaviour
        // before any caller sets anything.
        newBuild()
    }

    /**
     * Back to the defaults: no title, empty notice, an "OK" button that dismisses, cancelable.
     */
    fun newBuild(): BusConfirmDialog {
        tvTitle.text = ""
        tvTitle.visibility = View.GONE
        tvNotice.text = ""
        btnLeft.text = ""
        btnLeft.setOnClickListener(null)
        btnLeft.visibility = View.GONE
        btnRight.text = mContext.getString(R.string.bb_agree_notice)
        // addButtonRight replaces this dismiss listener, so a custom listener has to dismiss the
        // dialog itself if it should close.
        btnRight.setOnClickListener { dismiss() }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        return this
    }

    fun setTitle(title: String?): BusConfirmDialog {
        tvTitle.text = title ?: ""
        // Null and empty both hide the title; any other text shows it.
        tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        return this
    }

    fun setNotice(notice: Int): BusConfirmDialog {
        return setNotice(mContext.getString(notice))
    }

    /**
     * Sets the notice and shows the dialog.
     */
    fun setNotice(notice: String?): BusConfirmDialog {
        tvNotice.text = notice ?: ""
        // On a dialog that is already showing, setNotice only swaps the text and does not call
        // show again.
        if (!isShowing) show()
        return this
    }

    fun addButtonRight(listener: View.OnClickListener): BusConfirmDialog {
        // The button keeps its current text, such as the default from newBuild.
        btnRight.setOnClickListener(listener)
        return this
    }

    fun addButtonRight(text: String?, listener: View.OnClickListener): BusConfirmDialog {
        // Null or empty text keeps the text the button already has.
        if (!text.isNullOrEmpty()) btnRight.text = text
        btnRight.setOnClickListener(listener)
        return this
    }

    fun addButtonLeft(text: Int, listener: View.OnClickListener): BusConfirmDialog {
        btnLeft.text = mContext.getString(text)
        btnLeft.setOnClickListener(listener)
        // Making the left button visible also halves the right button's width.
        btnLeft.visibility = View.VISIBLE
        return this
    }

    /**
     * With an action the dialog only closes through its button.
     */
    fun setAction(isAction: Boolean): BusConfirmDialog {
        // Dialog.setCanceledOnTouchOutside(true) makes a dialog cancelable again, so
        // setTouchArea(true) called after setAction(true) undoes the action mode; newBuild sets
        // both to true.
        setCancelable(!isAction)
        return this
    }

    fun setTouchArea(isTouchOutside: Boolean): BusConfirmDialog {
        setCanceledOnTouchOutside(isTouchOutside)
        return this
    }
}
