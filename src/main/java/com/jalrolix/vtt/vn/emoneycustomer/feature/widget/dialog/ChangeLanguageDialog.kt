/*
 * Shows a title-less language picker on a transparent background, with a close button and English,
 * Khmer and Vietnamese rows that all go to one onClick handler. Callers chain the click* setters
 * before showing it, and each setter stores an optional DialogInterface.OnClickListener. onClick
 * matches the tapped view id. A language row passes its language code to InsiderLogger and then
 * calls its listener with BUTTON_POSITIVE, and close calls its listener with BUTTON_NEGATIVE.
 * Every click ends in dismissal.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.RelativeLayout
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.util.InsiderLogger

class ChangeLanguageDialog(context: Context) : Dialog(context), View.OnClickListener {
    private val mView: View
    private val mBtnLeft: Button
    private val btnEnglish: RelativeLayout
    private val btnKhmer: RelativeLayout
    private val btnVietnamese: RelativeLayout
    private var mEnglishButtonClickListener: DialogInterface.OnClickListener? = null
    private var mKhmerButtonClickListener: DialogInterface.OnClickListener? = null
    private var mVietnameseButtonClickListener: DialogInterface.OnClickListener? = null
    private var mChineseButtonClickListener: DialogInterface.OnClickListener? = null
    private var mLeftButtonClickListener: DialogInterface.OnClickListener? = null

    /**
     * Each setter replaces any earlier listener. Passing null, or no argument, clears it, and
     * returning this lets calls chain.
     */
    fun clickEnglishButton(listener: DialogInterface.OnClickListener? = null): ChangeLanguageDialog {
        mEnglishButtonClickListener = listener
        return this
    }

    fun clickKhmerButton(listener: DialogInterface.OnClickListener? = null): ChangeLanguageDialog {
        mKhmerButtonClickListener = listener
        return this
    }

    fun clickVietnameseButton(listener: DialogInterface.OnClickListener? = null): ChangeLanguageDialog {
        mVietnameseButtonClickListener = listener
        return this
    }

    fun clickChineseButton(listener: DialogInterface.OnClickListener? = null): ChangeLanguageDialog {
        mChineseButtonClickListener = listener
        return this
    }

    fun clickCloseButton(listener: DialogInterface.OnClickListener? = null): ChangeLanguageDialog {
        mLeftButtonClickListener = listener
        return this
    }

    /**
     * Ids are checked in order, and a view matching none of them only dismisses. Each listener
     * gets this dialog as its DialogInterface argument.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_left) {
            if (mLeftButtonClickListener != null) {
                mLeftButtonClickListener!!.onClick(this, BUTTON_NEGATIVE)
            }
        } else if (v.id == R.id.btnEnglish) {
            // The code reaches InsiderLogger before the listener runs, and it does so whether or
            // not a listener was set.
            InsiderLogger.getInstance().setLanguage("en")
            if (mEnglishButtonClickListener != null) {
                mEnglishButtonClickListener!!.onClick(this, BUTTON_POSITIVE)
            }
        } else if (v.id == R.id.btnKhmer) {
            InsiderLogger.getInstance().setLanguage("km")
            if (mKhmerButtonClickListener != null) {
                mKhmerButtonClickListener!!.onClick(this, BUTTON_POSITIVE)
            }
        } else if (v.id == R.id.btnVietnamese) {
            InsiderLogger.getInstance().setLanguage("vi")
            if (mVietnameseButtonClickListener != null) {
                mVietnameseButtonClickListener!!.onClick(this, BUTTON_POSITIVE)
            }
        }
        // Dismissal comes after the listener call, so the listener still runs while the dialog is
        // showing.
        dismiss()
    }

    /**
     * init runs after the property initializers, so every listener field is already null when the
     * click handlers are attached.
     */
    init {
        mView = View.inflate(context, R.layout.dialog_changelanguage, null)
        mBtnLeft = mView.findViewById(R.id.btn_left) as Button

        btnEnglish = mView.findViewById(R.id.btnEnglish)
        btnKhmer = mView.findViewById(R.id.btnKhmer)
        btnVietnamese = mView.findViewById(R.id.btnVietnamese)
        // Android requires requestWindowFeature before setContentView, and calling it afterwards
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(mView)
        mBtnLeft.setOnClickListener(this)
        btnEnglish.setOnClickListener(this)
        btnKhmer.setOnClickListener(this)
        btnVietnamese.setOnClickListener(this)
    }
}
