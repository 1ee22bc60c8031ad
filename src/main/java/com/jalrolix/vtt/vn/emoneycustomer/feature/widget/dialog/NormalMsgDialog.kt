/*
 * Stores a title, message, cancel flag and one positive button in fields through setters that
 * return this, so calls chain in any order. It builds an AppCompat AlertDialog from those fields
 * only when show() runs, so setter calls made after show() do not change a dialog already on
 * screen.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/** A plain message with one (right-hand) button, built step by step and then shown. */
class NormalMsgDialog(private val context: Context) {

    private var title: String? = null
    private var message: String = ""
    private var rightButtonText: String? = null
    private var rightButtonListener: ((DialogInterface, Int) -> Unit)? = null
    private var cancelable = true

    fun setTitle(title: String?): NormalMsgDialog {
        this.title = title
        return this
    }

    fun setMessage(message: String): NormalMsgDialog {
        this.message = message
        return this
    }

    fun setCancelable(cancelable: Boolean): NormalMsgDialog {
        this.cancelable = cancelable
        return this
    }

    /**
     * Resolves the resource at once through the held context and delegates, so both overloads
     * store a plain String.
     */
    fun setRightButtonInfo(@StringRes text: Int, listener: (DialogInterface, Int) -> Unit): NormalMsgDialog =
        setRightButtonInfo(context.getString(text), listener)

    fun setRightButtonInfo(text: String, listener: (DialogInterface, Int) -> Unit): NormalMsgDialog {
        rightButtonText = text
        rightButtonListener = listener
        return this
    }

    /**
     * Builds and shows a new AlertDialog on each call and returns it; with no button text set, the
     * button reads the platform's OK string, and with no listener a click only closes the dialog.
     */
    fun show(): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(rightButtonText ?: context.getString(android.R.string.ok)) { dialog, which ->
            rightButtonListener?.invoke(dialog, which)
        }
        .show()
}
