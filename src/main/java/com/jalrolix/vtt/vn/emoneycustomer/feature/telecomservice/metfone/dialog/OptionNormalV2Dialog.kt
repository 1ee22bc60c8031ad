/*
 * Shows a full-screen dialog with a transparent background from the option layout and forwards
 * taps on its left and right buttons to an optional listener. It passes the dialog itself so the
 * listener can dismiss it. onCreate must drop the title before setContentView, then apply the
 * window settings and attach the click handlers once the views exist.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.telecomservice.metfone.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.OptionNormalDialogBinding

class OptionNormalV2Dialog(
    context: Context,
    private val isCancelable: Boolean = true,
    private val isCancelOnTouchOutside: Boolean = false,
    private val iClickListener: IClickListener?
) : Dialog(context) {
    private lateinit var binding: OptionNormalDialogBinding



    private fun configDialog(){
        window?.apply {
            setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            setWindowAnimations(R.style.DialogAnimationZoom)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setCancelable(isCancelable)
        setCanceledOnTouchOutside(isCancelOnTouchOutside)
    }

    private fun listener(){
        // If a button id is missing from the layout or the listener is null, taps do nothing
        // instead of failing.
        findViewById<Button>(ViewIds.btnLeft)?.setOnClickListener {
            iClickListener?.onClickButtonLeft(this)
        }

        findViewById<Button>(ViewIds.btnRight)?.setOnClickListener {
            iClickListener?.onClickButtonRight(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is set, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = OptionNormalDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configDialog()
        initView()
        listener()
    }

    private fun initView(){

    }

    /**
     * Both callbacks receive the dialog, so callers decide whether to dismiss it.
     */
    interface IClickListener{
        fun onClickButtonLeft(dialog: Dialog)
        fun onClickButtonRight(dialog: Dialog)
    }
}
