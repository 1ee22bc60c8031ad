/*
 * Styles itself once in init, in a fixed order, so later steps win: bus_light replaces the
 * bus_cusfont typeface and bus_html replaces any android:text. With an attribute set that has
 * neither bus_cusfont nor bus_light, no font is applied at all, unlike the path without
 * attributes.
 */
package com.brarador.buslib.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brarador.buslib.R
import com.brarador.buslib.config.BusConfigFont
import com.brarador.buslib.utils.BusThemeUtils
import com.brarador.buslib.utils.BusUIModel

/**
 * The text view of the library's layouts. It reads the BusTextView attributes as BusButton does:
 * bus_cusfont (font index registered with SDKBusConfig.Builder.setFont), bus_background,
 * bus_left/top/right/bottom (compound drawables), bus_check (selected), bus_html (HTML text) and
 * bus_light (the light font, index 2). Without attributes it takes font index 0.
 */
class BusTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs == null) {
            BusUIModel.getInstance().getFontMult(0, context)?.let { typeface = it }
            return
        }
        val a = context.obtainStyledAttributes(attrs, R.styleable.BusTextView)
        if (a.hasValue(R.styleable.BusTextView_bus_cusfont)) {
            BusConfigFont.getFont(a.getInt(R.styleable.BusTextView_bus_cusfont, 0))?.let { typeface = it }
        }
        if (a.hasValue(R.styleable.BusTextView_bus_background)) {
            background = BusThemeUtils.instance.getDrawable(context, a.getResourceId(R.styleable.BusTextView_bus_background, 0))
        }
        var isCompound = false
        // sides[i] pairs with sideAttrs[i] in left, top, right, bottom order, the argument order
        // of setCompoundDrawablesWithIntrinsicBounds; sides that are not given stay null.
        val sides = arrayOfNulls<Drawable>(4)
        val sideAttrs = intArrayOf(
            R.styleable.BusTextView_bus_left, R.styleable.BusTextView_bus_top,
            R.styleable.BusTextView_bus_right, R.styleable.BusTextView_bus_bottom
        )
        for (i in sideAttrs.indices) {
            if (a.hasValue(sideAttrs[i])) {
                isCompound = true
                sides[i] = BusThemeUtils.instance.getDrawable(context, a.getResourceId(sideAttrs[i], 0))
            }
        }
        // This runs only when some side is given; it then clears any compound drawable set earlier
        // from android: attributes on a side that is absent here.
        if (isCompound) setCompoundDrawablesWithIntrinsicBounds(sides[0], sides[1], sides[2], sides[3])
        // Only an explicit true selects the view; false or an absent attribute leaves the selected
        // state unchanged.
        if (a.hasValue(R.styleable.BusTextView_bus_check) && a.getBoolean(R.styleable.BusTextView_bus_check, false)) {
            isSelected = true
        }
        if (a.hasValue(R.styleable.BusTextView_bus_html)) {
            // A value that yields no string becomes empty text; COMPACT mode separates block
            // elements with single line breaks.
            text = Html.fromHtml(a.getString(R.styleable.BusTextView_bus_html) ?: "", Html.FROM_HTML_MODE_COMPACT)
        }
        if (a.hasValue(R.styleable.BusTextView_bus_light) && a.getBoolean(R.styleable.BusTextView_bus_light, false)) {
            BusUIModel.getInstance().getFontMult(2, context)?.let { typeface = it }
        }
        // The TypedArray goes back to the pool and must not be read after this.
        a.recycle()
    }
}
