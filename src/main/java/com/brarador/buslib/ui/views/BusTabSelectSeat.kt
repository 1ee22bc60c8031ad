/*
 * A two-tab switch between the lower and upper seat decks. init inflates the tab layout into this
 * view and gives each tab a click listener. A click restyles both tabs and then reports the chosen
 * TAB to the registered TabHandler. The chosen tab gets white text and the theme's bb_main_color
 * background, and the other tab gets an unselected border and main-colored text. init applies no
 * focus styling, so the starting look comes from the layout. setCallBack and setHandler both write
 * the same field, and only setHandler accepts null to clear it.
 */
package com.brarador.buslib.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.brarador.buslib.R
import com.brarador.buslib.utils.BusUtils
import com.brarador.buslib.utils.extensions.setSafeOnClickListener

class BusTabSelectSeat : LinearLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Stays null until a setter is called, and while null a tab click still restyles the tabs but
     * reports nothing.
     */
    private var handler: TabHandler? = null

    interface TabHandler {
        fun tabSelected(isDownTab: TAB)
    }

    enum class TAB(index: Int) {
        LOWER(0),
        UPPER(1)
    }

    fun getTabHandler() = handler
    fun setCallBack(handler: TabHandler) {
        this.handler = handler
    }

    fun setHandler(handler: TabHandler?) {
        this.handler = handler
    }

    private fun focusLower() {
        findViewById<BusTextView>(R.id.tvLower).setTextColor(ContextCompat.getColor(context, R.color.bb_white))
        findViewById<BusTextView>(R.id.tvUpper).background =
            ContextCompat.getDrawable(context, R.drawable.bb_border_unselect_tab_info)

        // Looks up the background from the theme attribute first so a theme can supply its own
        // drawable or color resource for the selected tab.
        val backgroundColor = BusUtils.instance.getBackgroundFromTheme(
            context,
            R.attr.bb_main_color
        )
        // When the lookup yields no value or no resource id, the library's bb_main_color color
        // resource is used instead.
        if (backgroundColor?.resourceId != null) {
            findViewById<BusTextView>(R.id.tvLower).setBackgroundResource(backgroundColor.resourceId)
        } else {
            findViewById<BusTextView>(R.id.tvLower).setBackgroundColor(ContextCompat.getColor(context, R.color.bb_main_color))
        }

        findViewById<BusTextView>(R.id.tvUpper).setTextColor(
            BusUtils.instance.getThemeAttrColor(
                context,
                R.attr.bb_main_color
            )
        )
    }

    private fun focusUpper() {
        findViewById<BusTextView>(R.id.tvUpper).setTextColor(ContextCompat.getColor(context, R.color.bb_white))
        findViewById<BusTextView>(R.id.tvLower).background =
            ContextCompat.getDrawable(context, R.drawable.bb_border_unselect_tab_info)

        val backgroundColor = BusUtils.instance.getBackgroundFromTheme(
            context,
            R.attr.bb_main_color
        )
        if (backgroundColor?.resourceId != null) {
            findViewById<BusTextView>(R.id.tvUpper).setBackgroundResource(backgroundColor.resourceId)
        } else {
            findViewById<BusTextView>(R.id.tvUpper).setBackgroundColor(ContextCompat.getColor(context, R.color.bb_main_color))
        }

        findViewById<BusTextView>(R.id.tvLower).setTextColor(
            BusUtils.instance.getThemeAttrColor(
                context,
                R.attr.bb_main_color
            )
        )
    }

    private fun init() {
        val mInflater: LayoutInflater = LayoutInflater.from(getContext())
        // attachToRoot is true, so the inflated children are added straight to this LinearLayout,
        // and the findViewById calls on this view resolve tvLower and tvUpper.
        mInflater.inflate(R.layout.bb_layout_tab_seat, this, true)

        findViewById<BusTextView>(R.id.tvLower).setSafeOnClickListener {
            // The tab is restyled before the handler runs, so the handler sees the new selection
            // already drawn.
            focusLower()
            handler?.tabSelected(TAB.LOWER)
        }

        findViewById<BusTextView>(R.id.tvUpper).setSafeOnClickListener {
            focusUpper()
            handler?.tabSelected(TAB.UPPER)
        }
    }
}
