/*
 * Sets its typeface once at construction: the bus_cusfont index when the layout gives one, else
 * font index 0. There is no one-argument constructor, so code creating it must pass attributes,
 * which may be null.
 */
package com.brarador.buslib.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.brarador.buslib.R
import com.brarador.buslib.config.BusConfigFont
import com.brarador.buslib.utils.BusUIModel

/**
 * The edit field of the library's layouts; like BusTextView it takes the font of bus_cusfont, or
 * font index 0.
 */
class BusEditText : AppCompatEditText {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        var font = BusUIModel.getInstance().getFontMult(0, context)
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.BusTextView)
            if (a.hasValue(R.styleable.BusTextView_bus_cusfont)) {
                // An index with no registered font yields null here, leaving the default typeface
                // rather than falling back to index 0.
                font = BusConfigFont.getFont(a.getInt(R.styleable.BusTextView_bus_cusfont, 0))
            }
            a.recycle()
        }
        font?.let { typeface = it }
    }
}
