/*
 * Shows an explanation of a PIN with a title, text and an optional image. The content is set in
 * init, so the setters can be used right after construction. The OK button closes the dialog
 * through the dialog's own onClick.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds

class WhatIsPinDialog(context: Context) : Dialog(context), View.OnClickListener {
    fun setContent(contents: String) {
        findViewById<TextView>(ViewIds.tvPinContent).text = contents
    }

    /**
     * GONE removes the image from the layout, so the text moves up into its space.
     */
    fun setImage(visible: Boolean) {
        if (visible) {
            findViewById<ImageView>(ViewIds.imgPin).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(ViewIds.imgPin).visibility = View.GONE
        }
    }

    fun setTitles(titles: String) {
        findViewById<TextView>(ViewIds.tvPinTitle).text = titles
    }

    /**
     * Any view that uses this listener dismisses the dialog; only the OK button is registered.
     */
    override fun onClick(v: View?) {
        dismiss()
    }

    init {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        this.setContentView(View.inflate(this.context, R.layout.dialog_what_is_pin, null))
        findViewById<Button>(ViewIds.btnOk).setOnClickListener(this)
    }
}
