/*
 * Shows a result dialog with an optional title and content, a success or failure icon and a
 * matching background colour. init applies the cancel flags from the constructor, and
 * @JvmOverloads lets Java callers leave out trailing arguments. onCreate asks for no title before
 * setContentView, because window features must be requested before content is added. It then hides
 * the keyboard, sets the zoom animation and fills the views from title, content and isSuccess.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogPassAppResultBinding

class DialogResultPassApp @JvmOverloads constructor(
    mContext: Context,
    cancelable: Boolean = true,
    canceledOnTouchOutside: Boolean = true,
    private var title: String? = "",
    private var content: String? = "",
    private var isSuccess: Boolean = true,
) :
    Dialog(mContext, R.style.DialogSize90) {

    init {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    private lateinit var binding: DialogPassAppResultBinding

    private fun configDialog() {
        window?.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            setWindowAnimations(R.style.DialogAnimationZoom)
        }
    }

    private fun initView() {
        findViewById<TextView>(ViewIds.tvTitle)?.also {
            // A null or empty title hides the view; a title of only spaces stays visible, but trim
            // leaves its text empty.
            if (TextUtils.isEmpty(title)) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = title?.trim()
            }
        }

        findViewById<TextView>(ViewIds.tvContent)?.also {
            // Content follows the same rule as the title.
            if (TextUtils.isEmpty(content)) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = content?.trim()
            }

        }
        // isSuccess decides both which icon is shown and which colour fills rootView.
        if (isSuccess) {
            findViewById<ImageView>(ViewIds.iconSuccess).visibility = View.VISIBLE
            findViewById<ImageView>(ViewIds.iconFail).visibility = View.GONE
            findViewById<LinearLayout>(ViewIds.rootView).setBackgroundColor(Color.parseColor("#4DAE4F"))
        } else {
            findViewById<ImageView>(ViewIds.iconSuccess).visibility = View.GONE
            findViewById<ImageView>(ViewIds.iconFail).visibility = View.VISIBLE
            findViewById<LinearLayout>(ViewIds.rootView).setBackgroundColor(Color.parseColor("#F7293B"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogPassAppResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configDialog()
        initView()
        listener()
    }


    private fun listener() {

    }
}
