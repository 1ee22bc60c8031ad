/*
 * Shows a two-tab switch between boarding and drop-off. It inflates its layout into itself and
 * gives each text view a click listener that restyles both tabs and passes the tapped tab to
 * TabHandler. No selection field is kept; the styling is the only record of which tab is active.
 * No tab is styled active until one is tapped or setTabActive is called.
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

@Suppress("MagicNumber")
class BusTabInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * While null, taps only restyle the tabs.
     */
    var handler: TabHandler? = null
    /**
     * The Int is a plain constructor parameter, not a property, so it can't be read back from a
     * constant.
     */
    enum class TAB(value: Int){
        BOARDING(0), DROPOFF(1)
    }

    init {
        init()
    }

    interface TabHandler{
        fun tabSelected(tab: TAB)
    }

    fun setCallBack(handler: TabHandler){
        this@BusTabInfo.handler = handler
    }

    /**
     * Goes through callOnClick so the styling and the handler call follow the same path as a real
     * tap.
     */
    fun setTabActive(tabActive: TAB){
        when(tabActive){
            TAB.BOARDING ->{
                findViewById<BusTextView>(R.id.tvBoarding).callOnClick()
            }
            TAB.DROPOFF -> {
                findViewById<BusTextView>(R.id.tvDropoff).callOnClick()

            }
        }
    }

    /**
     * The active tab uses the theme background resource when one resolves and falls back to the
     * bb_main_color fill otherwise. The other tab gets the unselected border drawable and
     * theme-colored text.
     */
    private fun focusBoarding(){
        findViewById<BusTextView>(R.id.tvBoarding).setTextColor(ContextCompat.getColor(context, R.color.bb_white))
        findViewById<BusTextView>(R.id.tvDropoff).background = ContextCompat.getDrawable(context, R.drawable.bb_border_unselect_tab_info)
        val backgroundFromTheme = BusUtils.instance.getBackgroundFromTheme(context, R.attr.bb_main_color)
        if (backgroundFromTheme != null) {
            findViewById<BusTextView>(R.id.tvBoarding).setBackgroundResource(backgroundFromTheme.resourceId)
        } else {
            findViewById<BusTextView>(R.id.tvBoarding).setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.bb_main_color
                )
            )
        }
        findViewById<BusTextView>(R.id.tvDropoff).setTextColor(
            BusUtils.instance.getThemeAttrColor(
                context,
                R.attr.bb_main_color
            )
        )
    }

    /**
     * Mirror of focusBoarding with the two tabs swapped.
     */
    private fun focusDropoff(){
        findViewById<BusTextView>(R.id.tvDropoff).setTextColor(ContextCompat.getColor(context, R.color.bb_white))
        findViewById<BusTextView>(R.id.tvBoarding).background = ContextCompat.getDrawable(context, R.drawable.bb_border_unselect_tab_info)
        val backgroundFromTheme = BusUtils.instance.getBackgroundFromTheme(context, R.attr.bb_main_color)
        if (backgroundFromTheme != null) {
            findViewById<BusTextView>(R.id.tvDropoff).setBackgroundResource(backgroundFromTheme.resourceId)
        } else {
            findViewById<BusTextView>(R.id.tvDropoff).setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.bb_main_color
                )
            )
        }
        findViewById<BusTextView>(R.id.tvBoarding).setTextColor(
            BusUtils.instance.getThemeAttrColor(
                context,
                R.attr.bb_main_color
            )
        )
    }

    /**
     * The inflate must come before the lookups, because the listeners are attached to views it
     * adds to this layout.
     */
    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.bb_layout_tab_info, this, true)

        findViewById<BusTextView>(R.id.tvBoarding).setSafeOnClickListener {
            focusBoarding()
            handler?.tabSelected(TAB.BOARDING)
        }

        findViewById<BusTextView>(R.id.tvDropoff).setSafeOnClickListener {
            focusDropoff()
            handler?.tabSelected(TAB.DROPOFF)
        }
    }
}
