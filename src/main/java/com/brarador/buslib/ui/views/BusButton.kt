/*
 * Reads custom BusTextView attributes from XML and applies them to an AppCompatButton in a single
 * pass. The attributes set the font, background, compound drawables, selected state and HTML text.
 * Drawables come through BusThemeUtils and fonts through BusConfigFont or BusUIModel. The
 * bus_light attribute is read last, so its font overrides any bus_cusfont value.
 */
package com.brarador.buslib.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

import com.brarador.buslib.R
import com.brarador.buslib.config.BusConfigFont
import com.brarador.buslib.utils.BusThemeUtils
import com.brarador.buslib.utils.BusUIModel

class BusButton : AppCompatButton {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs)
    }

    /**
     * With a null AttributeSet, only the font at index 0 from BusUIModel is applied. With
     * attributes present, nothing is set unless its attribute exists.
     */
    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {

            // The TypedArray must be recycled exactly once on every path; both the early return
            // and the normal exit below do this.
            val a = context.obtainStyledAttributes(attrs, R.styleable.BusTextView)

            /**
             * Font index
             */
            val cusfont_attr = R.styleable.BusTextView_bus_cusfont
            if (a.hasValue(cusfont_attr)) {
                typeface = BusConfigFont.getFont(a.getInt(cusfont_attr, 0))
            }

            /**
             * Background
             */
            val resource_background_attr = R.styleable.BusTextView_bus_background
            if (a.hasValue(resource_background_attr)) {
                background = BusThemeUtils.instance.getDrawable(context, a.getResourceId(resource_background_attr, 0))
            }

            // Each side drawable is only collected here. isCompound records whether any side was
            // given, so they can be applied in a single call further down.
            var resource_side_attr = R.styleable.BusTextView_bus_left
            var left: Drawable? = null
            var isCompound = false
            if (a.hasValue(resource_side_attr)) {
                isCompound = true
                left = BusThemeUtils.instance.getDrawable(context, a.getResourceId(resource_side_attr, 0))
            }

            resource_side_attr = R.styleable.BusTextView_bus_top
            var top: Drawable? = null
            if (a.hasValue(resource_side_attr)) {
                isCompound = true
                top = BusThemeUtils.instance.getDrawable(context, a.getResourceId(resource_side_attr, 0))
            }

            resource_side_attr = R.styleable.BusTextView_bus_right
            var right: Drawable? = null
            if (a.hasValue(resource_side_attr)) {
                isCompound = true
                right = BusThemeUtils.instance.getDrawable(context, a.getResourceId(resource_side_attr, 0))
            }

            resource_side_attr = R.styleable.BusTextView_bus_bottom
            var bottom: Drawable? = null
            if (a.hasValue(resource_side_attr)) {
                isCompound = true
                bottom = BusThemeUtils.instance.getDrawable(context, a.getResourceId(resource_side_attr, 0))
            }

            /**
             * Check, if checked => button is selected
             */
            val resource_check_attr = R.styleable.BusTextView_bus_check
            // A false value leaves isSelected as it was; it does not clear it.
            if (a.hasValue(resource_check_attr)) {
                var isCheck = a.getBoolean(resource_check_attr, false)
                if (isCheck) {
                    isSelected = true
                }
            }

            val resource_html_attr = R.styleable.BusTextView_bus_html
            if (a.hasValue(resource_html_attr)) {
                // FROM_HTML_MODE_COMPACT exists only from API 24 (N), so older devices use the
                // deprecated single-argument fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    text = Html.fromHtml(a.getString(resource_html_attr), Html.FROM_HTML_MODE_COMPACT)
                else
                    text = Html.fromHtml(a.getString(resource_html_attr))

            }

            // The call is skipped when no bus side attribute is set, because passing four nulls
            // would remove drawables set through the standard drawable attributes. Sides not given
            // are cleared when at least one is set.
            if (isCompound)
                setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)


            val resource_light_attr = R.styleable.BusTextView_bus_light
            if (a.hasValue(resource_light_attr)) {
                val isLight = a.getBoolean(resource_light_attr, false)
                if (isLight) {
                    // Recycle before returning, since this early exit skips the recycle at the
                    // end.
                    a.recycle()
                    // This replaces any bus_cusfont typeface set earlier.
                    typeface = BusUIModel.getInstance().getFontMult(2, context)
                    return
                }
            }
            a.recycle()
        } else {
            typeface = BusUIModel.getInstance().getFontMult(0, context)
        }
    }
}
