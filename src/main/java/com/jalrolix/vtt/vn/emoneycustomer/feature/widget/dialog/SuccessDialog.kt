/*
 * Shows a success message with an optional title, content and icon, each hidden when not wanted.
 * The cancel flags are applied in init, so they hold from construction. The views are filled in
 * onCreate, after the content is set.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogSuccessBinding

class SuccessDialog @JvmOverloads constructor(
    mContext: Context,
    cancelable: Boolean = true,
    canceledOnTouchOutside: Boolean = true,
    private var title: String? = "",
    private var content: String? = "",
    private var isShowIcon: Boolean = true
) : Dialog(mContext, R.style.DialogSize90) {

    private lateinit var binding: DialogSuccessBinding

    /**
     * With the defaults, a back press or an outside tap closes the dialog; pass false to keep it
     * open.
     */
    init {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configDialog()
        initView()
        listener()
    }

    private fun configDialog() {
        window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // Uses the zoom animation style when the dialog shows and hides.
            setWindowAnimations(R.style.DialogAnimationZoom)
        }
    }

    private fun initView() {
        findViewById<TextView>(ViewIds.tvTitle)?.apply {
            // TextUtils.isEmpty is true for both null and "", so either one hides the title.
            // Otherwise the text is trimmed, so " Done " shows as "Done".
            if (TextUtils.isEmpty(title)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = title?.trim()
            }
        }
        findViewById<TextView>(ViewIds.tvContent)?.apply {
            if (TextUtils.isEmpty(content)) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = content?.trim()
            }
        }
        // When isShowIcon is false, the icon is removed from the layout (GONE) rather than leaving
        // a blank gap.
        findViewById<ImageView>(ViewIds.imgIcon)?.apply {
            visibility = if (isShowIcon) View.VISIBLE else View.GONE
        }
    }


    private fun listener() {

    }
}
