/*
 * Builds one input row, a BusEditText plus a drop-down icon, configured from XML attributes.
 * Construction inflates bb_input_type into this view, then applies content, hint, icon visibility
 * and editability from the BusInput styleable. A tap on the icon goes to whichever TabHandler is
 * set at that moment. Callers then read or change the text and input type through the accessors.
 */
package com.brarador.buslib.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.brarador.buslib.R
import com.brarador.buslib.utils.extensions.setSafeOnClickListener
import com.brarador.buslib.utils.extensions.toGone
import com.brarador.buslib.utils.extensions.toVisible
import kotlinx.android.synthetic.main.bb_input_type.view.*

class BusInputControl : LinearLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private var tabHandler: TabHandler? = null

    private fun init(attrs: AttributeSet?) {
        LayoutInflater.from(context)
                .inflate(R.layout.bb_input_type, this, true)

        if (attrs == null) return
        // When an attribute is absent, bus_s_hide defaults to true, which hides the icon, and
        // bus_s_isType defaults to true, which leaves the field editable.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BusInput, 0, 0)
        val content = typedArray.getString(R.styleable.BusInput_bus_s_content)
        val hint = typedArray.getString(R.styleable.BusInput_bus_s_hint)
        val hide = typedArray.getBoolean(R.styleable.BusInput_bus_s_hide, true)
        val type = typedArray.getBoolean(R.styleable.BusInput_bus_s_isType, true)
        edtContent.isEnabled = type
        if (hide) ivDrop.toGone() else ivDrop.toVisible()
        if (!hint.isNullOrEmpty())  edtContent.hint = hint
        if (!content.isNullOrEmpty())  edtContent.setText(content)
        // The lambda reads tabHandler when tapped, so a handler set later still gets taps; with
        // none set, a tap does nothing.
        ivDrop.setSafeOnClickListener { tabHandler?.tabSelected() }
        typedArray.recycle()
    }

    fun setCapLock(lock: Int) {
        edtContent.inputType = lock
    }

    fun getContent() = edtContent.text.toString()

    fun setContent(content: String?) {
        edtContent.setText(content)
    }

    // Passing null clears the handler; setCallBack writes the same field.
    fun setHandler(_tabHandler: TabHandler?) {
        tabHandler = _tabHandler
    }

    fun setInputType(block: Int) {
        edtContent.inputType = block
    }

    fun getEdit(): BusEditText = edtContent

    fun getHandler_2(): TabHandler? = tabHandler

    fun setCallBack(tabHandler: TabHandler) {
        this.tabHandler = tabHandler
    }

    interface TabHandler {
        fun tabSelected()
    }
}
