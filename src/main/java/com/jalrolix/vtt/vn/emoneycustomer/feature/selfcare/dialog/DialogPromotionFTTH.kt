/*
 * Shows a full-screen promotional image dialog that appears only after its image has downloaded. A
 * caller builds it and calls showImage, which loads the URL into the binding's image view with
 * Picasso and calls show on success. The first show runs onCreate, which sets the content view,
 * styles the window, loads the same URL into another image view with Glide and wires the two
 * buttons. Both buttons dismiss the dialog before reporting to the optional listener.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.selfcare.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.toColorInt
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogPromotionFtthBinding
import com.jalrolix.vtt.vn.emoneycustomer.feature.main.MainActivity
import com.jalrolix.vtt.vn.emoneycustomer.util.extension.onClick

class DialogPromotionFTTH(
    private val activity: Activity,
    private val url: String,
    private val listener: IClickListener?,
    private val isCancelable: Boolean = false,
    private val isCanceledOnTouchOutside: Boolean = false
) :
    Dialog(activity) {
    /**
     * Inflated at construction, before onCreate, so showImage can fill binding.image while the
     * dialog is still unshown.
     */
    private val binding = DialogPromotionFtthBinding.inflate(layoutInflater)

    private fun configDialog() {
        this.window?.run {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            setWindowAnimations(R.style.DialogAnimationZoom)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable("#8C000000".toColorInt()))
        }
    }

    private fun initView() {
        // With the defaults (false, false) neither the back key nor a touch outside closes the
        // dialog; only the two buttons do.
        setCancelable(isCancelable)
        setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        // Skips the Glide load when the host activity is finishing or destroyed, since Glide.with
        // throws for a destroyed activity.
        if (!activity.isFinishing && !activity.isDestroyed) {
            if (!TextUtils.isEmpty(url)) {
                val imageSupport = findViewById<ImageView>(ViewIds.ivSupport)
                imageSupport?.let {
                    Glide.with(activity).load(url.trim()).transition(withCrossFade())
                        .into(it)
                }
            }
        }
    }

    private fun listener() {
        findViewById<ImageView>(ViewIds.ivSkip)?.let {
            it.onClick {
                // Dismissed before the callback, so the listener runs with the dialog already
                // closing.
                dismiss()
                listener?.onSkip()
            }
        }

        findViewById<TextView>(ViewIds.tvRegisterFTTH)?.let {
            it.onClick {
                dismiss()
                listener?.onRegisterFTTH()
            }
        }
    }

    override fun cancel() {
        super.cancel()
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        configDialog()
        initView()
        listener()
    }

    // The dialog is only shown once the promotion image has loaded.
    fun showImage() {
        if (TextUtils.isEmpty(url)) return
        val ivSupport = binding.image
        Picasso.with(activity).load(url.trim())
            .placeholder(R.drawable.bg_divider_phone_top)
            .error(R.drawable.bg_divider_phone_top)
            .into(ivSupport, object : Callback {
                // Picasso calls this on the main thread after the bitmap is set. The activity
                // check keeps show off a window whose activity is gone, and the flag on
                // MainActivity is cleared only when the dialog appears.
                override fun onSuccess() {
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        this@DialogPromotionFTTH.show()
                        MainActivity.isShowDialogFTTH = false
                    }
                }

                override fun onError() {

                }

            })
    }

    /**
     * Receives the two button outcomes, each delivered after dismiss.
     */
    interface IClickListener {
        fun onSkip()
        fun onRegisterFTTH()
    }
}
