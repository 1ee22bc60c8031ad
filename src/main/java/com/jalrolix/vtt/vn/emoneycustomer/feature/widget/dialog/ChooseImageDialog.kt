/*
 * A dialog with no title bar and a see-through window background that offers camera, gallery or
 * close. Callers register DialogInterface listeners through the chained click methods, each of
 * which returns the dialog. A tap on any of the three views calls its listener, if one is set, and
 * then dismisses the dialog. Camera and gallery both report BUTTON_POSITIVE, so one listener
 * shared by both cannot tell them apart. Close and cancel report BUTTON_NEGATIVE.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface.OnClickListener
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.RelativeLayout
import com.jalrolix.vtt.vn.emoneycustomer.R

class ChooseImageDialog(context: Context) : Dialog(context), View.OnClickListener {

    private var mView = View.inflate(context, R.layout.dialog_chooseimage, null)
    private var mBtnLeft = mView.findViewById(R.id.btn_left) as Button
    private var btnCamera = mView.findViewById(R.id.btnCamera) as RelativeLayout
    private var btnGallery = mView.findViewById(R.id.btnGallery) as RelativeLayout
    private var mCameraButtonClickListener: OnClickListener? = null
    private var mGalleryButtonClickListener: OnClickListener? = null
    private var mLeftButtonClickListener: OnClickListener? = null
    /**
     * The views are inflated in the field initializers, which run before this block, so they
     * already exist when setContentView attaches them.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(mView)

        // cancelling the dialog is reported like a click on the close button
        setOnCancelListener {
            mLeftButtonClickListener?.onClick(this, BUTTON_NEGATIVE)
        }
        mBtnLeft.setOnClickListener(this)
        btnCamera.setOnClickListener(this)
        btnGallery.setOnClickListener(this)
    }

    /**
     * Passing null, or no argument, removes the listener, and a tap then only dismisses the
     * dialog.
     */
    fun clickCameraButton(mCameraButtonClickListener: OnClickListener? = null): ChooseImageDialog {
        this.mCameraButtonClickListener = mCameraButtonClickListener
        return this
    }

    fun clickGalleryButton(mGalleryButtonClickListener: OnClickListener? = null): ChooseImageDialog {
        this.mGalleryButtonClickListener = mGalleryButtonClickListener
        return this
    }

    fun clickCloseButton(mLeftButtonClickListener: OnClickListener? = null): ChooseImageDialog {
        this.mLeftButtonClickListener = mLeftButtonClickListener
        return this
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_left) {
            mLeftButtonClickListener?.onClick(this, BUTTON_NEGATIVE)
        } else if (v.id == R.id.btnCamera) {
            mCameraButtonClickListener?.onClick(this, BUTTON_POSITIVE)
        } else if (v.id == R.id.btnGallery) {
            mGalleryButtonClickListener?.onClick(this, BUTTON_POSITIVE)
        }
        // Dismissal comes after the listener, so the listener sees the dialog still showing.
        dismiss()
    }
}
