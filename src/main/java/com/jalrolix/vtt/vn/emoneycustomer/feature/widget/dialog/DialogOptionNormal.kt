/*
 * A dialog that fills the screen with a see-through window and shows an optional title, message,
 * reason field and up to two buttons, all taken from constructor arguments. The init block only
 * stores those values and sets the cancel flags. The layout is inflated and filled in onCreate, so
 * the values are read when the dialog is first created. Empty or null text hides its view, and the
 * button row is hidden when both labels are empty. Button taps go to IClickListener and do not
 * close the dialog themselves; the listener receives the dialog so it can do so.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.R.id as ViewIds
import com.jalrolix.vtt.vn.emoneycustomer.databinding.DialogOptionNormalBinding

/**
 * iClickListener has no default, so a Kotlin caller that skips earlier arguments must pass it by
 * name.
 */
class DialogOptionNormal @JvmOverloads constructor(
    mContext: Context,
    //whether the dialog can be cancelled
    cancelable: Boolean = true,
    //cancel when you touch outside
    canceledOnTouchOutside: Boolean = false,
    //title of dialog
    title: String? = "",
    //content of dialog
    content: String? = "",
    //left text button
    textButtonLeft: String? = "",

    //right text button
    textButtonRight: String? = "",

    isShowEditText: Boolean = false,

    iClickListener: IClickListener?
) : Dialog(mContext) {
    private lateinit var binding: DialogOptionNormalBinding
    private var title: String? = ""
    private var content: String? = ""
    private var textButtonLeft: String? = ""
    private var textButtonRight: String? = ""
    private var isShowEditText: Boolean = false
    private var iClickListener: IClickListener? = null

    init {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        this.title = title
        this.content = content
        this.textButtonLeft = textButtonLeft
        this.textButtonRight = textButtonRight
        this.isShowEditText = isShowEditText
        this.iClickListener = iClickListener
    }

    interface IClickListener {
        fun onClickButtonLeft(dialog: Dialog)
        fun onClickButtonRight(dialog: Dialog, reason: String?)
    }

    private fun configDialog() {
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // The soft keyboard stays hidden when the window opens, even when the reason field is
            // visible.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            setWindowAnimations(R.style.DialogAnimationZoom)
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Both buttons share one divider, and the right button is handled second, so its label decides
     * the divider. With left "OK" and right empty the divider is hidden; with left empty and right
     * "OK" it is shown.
     */
    private fun handleTextButton(view: Button?, text: String?) {
        view?.apply {
            if (text.isNullOrEmpty()) {
                visibility = View.GONE
                this@DialogOptionNormal.findViewById<View>(ViewIds.view_divider)?.visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                this@DialogOptionNormal.findViewById<View>(ViewIds.view_divider)?.visibility = View.VISIBLE
                // A label made only of spaces is not empty, so its button stays visible with blank
                // text after the trim.
                this.text = text.trim()
            }
        }
    }

    private fun initView() {
        findViewById<TextView>(ViewIds.tv_title)?.apply {
            if (title.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = title?.trim()
            }
        }

        findViewById<TextView>(ViewIds.tv_content)?.apply {
            if (content.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = content?.trim()
            }
        }

        findViewById<EditText>(ViewIds.edt_reason)?.apply {
            this.visibility = if (isShowEditText) View.VISIBLE else View.GONE
        }

        // When both labels are empty the buttons keep whatever visibility the layout gives them,
        // inside the hidden row.
        if (textButtonLeft.isNullOrEmpty() && textButtonRight.isNullOrEmpty()) {
            findViewById<LinearLayout>(ViewIds.layout_buttons)?.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(ViewIds.layout_buttons)?.visibility = View.VISIBLE
            handleTextButton(findViewById(ViewIds.btn_left), textButtonLeft)
            handleTextButton(findViewById(ViewIds.btn_right), textButtonRight)
        }
    }

    private fun listener() {
        findViewById<Button>(ViewIds.btn_left)?.apply {
            setOnClickListener {
                iClickListener?.onClickButtonLeft(this@DialogOptionNormal)
            }
        }

        findViewById<Button>(ViewIds.btn_right)?.apply {
            setOnClickListener {
                // The reason is read even when the field is hidden. It is trimmed, and it falls
                // back to an empty string when the field or its text is missing.
                val reason = this@DialogOptionNormal.findViewById<EditText>(ViewIds.edt_reason)?.text?.toString()?.trim() ?: ""
                iClickListener?.onClickButtonRight(this@DialogOptionNormal, reason)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogOptionNormalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configDialog()
        // initView and listener must follow setContentView, because every lookup uses the dialog's
        // findViewById. Before that point the lookups return null, and the safe calls would skip
        // silently.
        initView()
        listener()
    }
}
