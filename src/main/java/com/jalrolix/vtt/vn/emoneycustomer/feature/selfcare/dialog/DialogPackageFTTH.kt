/*
 * Shows a full-screen confirmation dialog for an FTTH package. When it is created, it fills text
 * fields from a PackageInfo and, if a package type is present, tints them with that package's
 * color. The yes and no buttons both dismiss the dialog first and then report back through
 * IClickListener, and only yes passes the package data along. Views are looked up with
 * findViewById after setContentView, so setup has to run in onCreate in that order.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PackageInfo
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogPackageFtthBinding
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.colorStateList
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setBackgroundTint
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.setOnSingleClickListener

/**
 * Passing a null listener is allowed, and the buttons then only dismiss the dialog.
 */
class DialogPackageFTTH(private var activity: Activity, private var data: PackageInfo,
                        private var iClickListener: IClickListener?) :
    Dialog(activity) {
    /**
     * Set in onCreate. Reading it before onCreate runs throws an exception.
     */
    private lateinit var binding: DialogPackageFtthBinding

    /**
     * Callers get the dialog that was already dismissed, so they should not dismiss it again.
     */
    interface IClickListener {
        fun onClickYes(dialog: Dialog?, data: PackageInfo)
        fun onClickNo(dialog: Dialog?)
    }

    /**
     * The window fills the screen and has a transparent background, so only the layout's own
     * shapes are visible. The keyboard is kept hidden while the dialog is shown.
     */
    private fun configDialog() {
        window?.let { w ->
            w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            w.setGravity(Gravity.CENTER)
            w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * If packageType is null, every tint is skipped and the views keep the colors from the layout,
     * but the text is still filled in.
     */
    private fun initView() {
        activity?.let { a ->
            data?.let { d ->
                d.packageType?.let { type ->
                    val color = d.getColorMain(type)
                    // The tint goes on the background of the name label, while the price, speed,
                    // validity and promotion use tinted container layouts with text colored to
                    // match.
                    a.setBackgroundTint(findViewById<TextView?>(ViewIds.tvName), color)
                    findViewById<TextView?>(ViewIds.tvPayAdvance)?.setTextColor(a.colorStateList(color))
                    a.setBackgroundTint(findViewById<LinearLayout?>(ViewIds.layoutPrice), color)
                    findViewById<TextView?>(ViewIds.tvPrice)?.setTextColor(a.colorStateList(color))
                    a.setBackgroundTint(findViewById<LinearLayout?>(ViewIds.layoutSpeed), color)
                    findViewById<TextView?>(ViewIds.tvSpeed)?.setTextColor(a.colorStateList(color))
                    a.setBackgroundTint(findViewById<LinearLayout?>(ViewIds.layoutValidity), color)
                    findViewById<TextView?>(ViewIds.tvValidity)?.setTextColor(a.colorStateList(color))
                    a.setBackgroundTint(findViewById<LinearLayout?>(ViewIds.layoutPromotion), color)
                    findViewById<TextView?>(ViewIds.tvPromotion)?.setTextColor(a.colorStateList(color))
                    findViewById<TextView?>(ViewIds.tvNo)?.setTextColor(a.colorStateList(color))
                    // The no button gets both text color and background tint from the same color.
                    // How it looks depends on the tint mode set in the layout.
                    findViewById<TextView?>(ViewIds.tvNo)?.backgroundTintList = a.colorStateList(color)
                    a.setBackgroundTint(findViewById<TextView?>(ViewIds.tvYes), color)
                }
                // Missing fields become empty strings, so a template such as tvPrice still formats
                // with an empty argument and never shows "null".
                findViewById<TextView?>(ViewIds.tvName)?.text = d.name?.trim() ?: ""
                findViewById<TextView?>(ViewIds.tvPayAdvance)?.text = String.format(a.getString(R.string.tvPayAdvance), d.payAdvance?.toString()?.trim() ?: "")
                findViewById<TextView?>(ViewIds.tvValidity)?.text = String.format(a.getString(R.string.tvValidity), d.payAdvance?.toString()?.trim() ?: "")
                findViewById<TextView?>(ViewIds.tvPrice)?.text = String.format(a.getString(R.string.tvPrice), d.price?.trim() ?: "")
                findViewById<TextView?>(ViewIds.tvSpeed)?.text = String.format(a.getString(R.string.tvSpeed), d.speed?.toString()?.trim() ?: "")
                findViewById<TextView?>(ViewIds.tvPromotion)?.text = String.format(a.getString(R.string.tvPromotion), d.promotion?.trim() ?: "")
                // Five leading spaces indent the first line of the description.
                findViewById<TextView?>(ViewIds.tvDescription)?.text = "     ".plus(d.description?.trim() ?: "")
            }
        }
    }

    /**
     * Both handlers dismiss before calling the listener, so any dialog a callback opens shows
     * after this one closes.
     */
    private fun listener() {
        findViewById<TextView?>(ViewIds.tvNo)?.setOnSingleClickListener {
            this.dismiss()
            iClickListener?.onClickNo(this)
        }

        // onClickYes is called only when data is present. Otherwise a yes tap just dismisses the
        // dialog.
        findViewById<TextView?>(ViewIds.tvYes)?.setOnSingleClickListener {
            this.dismiss()
            data?.let { d ->
                iClickListener?.onClickYes(this, d)
            }
        }
    }

    /**
     * The order matters: the window feature has to be set before setContentView, and initView and
     * listener need the content set first, or findViewById returns null and the ?. calls skip
     * silently.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The binding is inflated only to supply the root view. Child views are still found
        // through findViewById.
        binding = DialogPackageFtthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Window layout and background are applied after the content is attached, so they act on
        // the window that is already set up.
        configDialog()
        initView()
        listener()
    }
}
