/*
 * Shows a guide for one photo step of an upgrade flow: the front of an ID, the back of an ID, or a
 * portrait, chosen by the type string. onCreate sizes the window and inflates the layout. It then
 * lets renderView fill the title, the sample image and four guide lines for that type, wires the
 * buttons and sets the content. Continue closes the dialog and reports the same type back through
 * EventListener, so the caller knows which photo step was confirmed. The close icon only closes
 * the dialog.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds

class TakePhotoGuideDialog(
    context: Context?,
    private val listener: EventListener,
    val type: String
) : Dialog(context!!) {

    init {
        this.setCancelable(false)
    }

    /**
     * The back and front guides differ only in title and image; their four guide lines use the
     * same strings.
     */
    private fun renderBackSide(view: View) {
        view.findViewById<TextView>(ViewIds.tvTitle).text =
            context.getString(R.string.upgrade_gold_your_back_side)
        view.findViewById<ImageView>(ViewIds.imgGuide).setImageResource(R.drawable.img_back_side)
        view.findViewById<TextView>(ViewIds.tvGuideLine1).text =
            context.getString(R.string.upgrade_gold_condition)
        view.findViewById<TextView>(ViewIds.tvGuideLine2).text =
            context.getString(R.string.upgrade_gold_dark_photo)
        view.findViewById<TextView>(ViewIds.tvGuideLine3).text =
            context.getString(R.string.upgrade_gold_blur_photo)
        view.findViewById<TextView>(ViewIds.tvGuideLine4).text =
            context.getString(R.string.upgrade_gold_clipped_photo)
    }

    private fun renderFrontSide(view: View) {
        view.findViewById<TextView>(ViewIds.tvTitle).text =
            context.getString(R.string.upgrade_gold_your_front_side)
        view.findViewById<ImageView>(ViewIds.imgGuide).setImageResource(R.drawable.img_front_side)
        view.findViewById<TextView>(ViewIds.tvGuideLine1).text =
            context.getString(R.string.upgrade_gold_condition)
        view.findViewById<TextView>(ViewIds.tvGuideLine2).text =
            context.getString(R.string.upgrade_gold_dark_photo)
        view.findViewById<TextView>(ViewIds.tvGuideLine3).text =
            context.getString(R.string.upgrade_gold_blur_photo)
        view.findViewById<TextView>(ViewIds.tvGuideLine4).text =
            context.getString(R.string.upgrade_gold_clipped_photo)
    }

    /**
     * The portrait guide replaces the first two guide lines with its own text and keeps the blur
     * and clipped lines.
     */
    private fun renderSelfie(view: View) {
        view.findViewById<TextView>(ViewIds.tvTitle).text =
            context.getString(R.string.upgrade_gold_your_selfie_side)
        view.findViewById<ImageView>(ViewIds.imgGuide).setImageResource(R.drawable.img_selfie)
        view.findViewById<TextView>(ViewIds.tvGuideLine1).text =
            context.getString(R.string.upgrade_gold_potrait_with_id)
        view.findViewById<TextView>(ViewIds.tvGuideLine2).text =
            context.getString(R.string.upgrade_gold_unclear_photo)
        view.findViewById<TextView>(ViewIds.tvGuideLine3).text =
            context.getString(R.string.upgrade_gold_blur_photo)
        view.findViewById<TextView>(ViewIds.tvGuideLine4).text =
            context.getString(R.string.upgrade_gold_clipped_photo)
    }

    /**
     * Matching is exact and case-sensitive. A type such as "frontside", or any unknown value,
     * matches no branch and leaves the layout's default text and image.
     */
    private fun renderView(view: View) {
        when (type) {
            "FRONTSIDE" -> renderFrontSide(view)
            "BACKSIDE" -> renderBackSide(view)
            "YOURPORTRAIT" -> renderSelfie(view)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is full width with wrapped height, and the transparent background means only
        // the layout's own shape shows.
        this.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)
        // Inflated without a parent, so its views are found through mView until setContentView
        // attaches it.
        val mView = LayoutInflater.from(context).inflate(R.layout.dialog_photo_guide, null)
        renderView(mView)
        // dismiss runs before the callback, so the guide is already closing when the caller
        // handles the next step.
        mView.findViewById<Button>(ViewIds.btnContinue).setOnClickListener {
            dismiss()
            listener.onContinueClick(type)
        }
        mView.findViewById<ImageView>(ViewIds.btnClose).setOnClickListener {
            dismiss()
        }
        this.setContentView(mView)
    }


    interface EventListener {
        fun onContinueClick(type: String)
    }
}
