/*
 * Shows a dialog at the bottom of the screen that lets the user choose camera, photo gallery or
 * cancel. The constructor inflates the layout, finds the three text views, sets the content and
 * registers the dialog as their click listener. Callers attach DialogInterface.OnClickListener
 * callbacks through the chainable click methods. onClick routes each tap by view id and then
 * always dismisses. Cancel reports BUTTON_NEGATIVE, while camera and gallery both report
 * BUTTON_POSITIVE, so one listener shared between those two cannot tell them apart by the button
 * code.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.dialogupgrade

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R

class SelectImageDialog : Dialog, View.OnClickListener {
    private val btnCamera: TextView
    private val btnGallery: TextView
    private val btnCancel: TextView
    private val mView: View
    private var mCameraButtonClickListener: DialogInterface.OnClickListener? = null
    private var mGalleryButtonClickListener: DialogInterface.OnClickListener? = null
    private var mCancelButtonClickListener: DialogInterface.OnClickListener? = null

    constructor(context: Context) : super(context, R.style.DialogSize90) {
        mView = View.inflate(context, R.layout.dialog_choose_image_my_profile, null)

        btnCancel = mView.findViewById(R.id.txtCancel)
        btnCamera = mView.findViewById(R.id.txtCamera)
        btnGallery = mView.findViewById(R.id.txtPhotoGallery)

        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(mView)

        // A back-press cancel reaches the same close listener as the txtCancel tap, with
        // BUTTON_NEGATIVE. The dismiss() in onClick does not trigger this cancel listener, so a
        // txtCancel tap calls the close listener once.
        setOnCancelListener {
            if (mCancelButtonClickListener != null) {
                mCancelButtonClickListener!!.onClick(this, DialogInterface.BUTTON_NEGATIVE)
            }
        }

        btnCancel.setOnClickListener(this)
        btnCamera.setOnClickListener(this)
        btnGallery.setOnClickListener(this)
    }

    /**
     * Returns this so calls can be chained, e.g. SelectImageDialog(ctx).clickCameraButton { d, _
     * -> ... }.clickGalleryButton { ... }.show(). Passing null clears the callback.
     */
    fun clickCameraButton(mCameraButtonClickListener: DialogInterface.OnClickListener? = null): SelectImageDialog {
        this.mCameraButtonClickListener = mCameraButtonClickListener
        return this
    }

    fun clickCloseButton(mCancelButtonClickListener: DialogInterface.OnClickListener? = null): SelectImageDialog {
        this.mCancelButtonClickListener = mCancelButtonClickListener
        return this
    }

    fun clickGalleryButton(mGalleryButtonClickListener: DialogInterface.OnClickListener? = null): SelectImageDialog {
        this.mGalleryButtonClickListener = mGalleryButtonClickListener
        return this
    }

    override fun onClick(v: View) {
        if (v.id == R.id.txtCancel) {
            if (mCancelButtonClickListener != null) {
                mCancelButtonClickListener!!.onClick(this, DialogInterface.BUTTON_NEGATIVE)
            }
        } else if (v.id == R.id.txtCamera) {
            if (mCameraButtonClickListener != null) {
                mCameraButtonClickListener!!.onClick(this, DialogInterface.BUTTON_POSITIVE)
            }
        } else if (v.id == R.id.txtPhotoGallery) {
            if (mGalleryButtonClickListener != null) {
                mGalleryButtonClickListener!!.onClick(this, DialogInterface.BUTTON_POSITIVE)
            }
        }
        // Runs after any callback and also when none is set, so every tap on the three views
        // closes the dialog.
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs on the first show, so the bottom gravity applies from the first display.
        window?.setGravity(Gravity.BOTTOM)
    }
}
