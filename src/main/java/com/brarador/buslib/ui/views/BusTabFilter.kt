/*
 * Shows a three-tab sort selector (earliest, rating, cheapest) and reports taps through
 * TabHandler. It inflates its layout into itself and styles Earliest as active. Each tab has a
 * lock flag and a direction flag. The focus methods only restyle the three tabs. The click
 * listeners set in init update the flags, swap arrow icons and call the handler. resetViews
 * restyles a tab and resets its direction without calling the handler. pressTabEarliest fires the
 * Earliest listener, so the handler is called just as for a tap.
 */
package com.brarador.buslib.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.brarador.buslib.R
import com.brarador.buslib.utils.BusUtils
import com.brarador.buslib.utils.extensions.toInvisible
import com.brarador.buslib.utils.extensions.toVisible

@Suppress("MagicNumber")
class BusTabFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Receives tab and direction from the click listeners; while null, taps still restyle the tabs
     * and change the flags.
     */
    var handler: TabHandler? = null
    /**
     * Direction flag for Earliest, starting true; the handler always receives its negation, so the
     * first report for this tab is isASC = false.
     */
    private var isEarliestASC = true

    /**
     * Names the tab in handler callbacks and in resetViews; each constant carries an Int.
     */
    enum class TAB(val value: Int) {
        EARLIEST(0), RATING(1), CHEAPEST(2)
    }

    private var isRatingASC = true
    private var isCheapASC = true

    /**
     * A true lock means the next tap on that tab only selects it without flipping direction. All
     * three start true, so even Earliest, already styled active by init, needs one select-only
     * tap.
     */
    private var isLockTabEarliest = true
    private var isLockTabRating = true
    private var isLockTabCheapest = true

    init {
        init()
    }

    /**
     * Marks Earliest active with the rounded-left drawable, white text and a visible arrow. Rating
     * goes back to a white fill and Cheapest to the inactive-right drawable, both with
     * theme-colored text and hidden arrows; no flags change.
     */
    private fun focusEarliest() {
        if (BusUtils.instance.getBackgroundFromTheme(context, R.attr.bb_main_color) != null) {
            findViewById<LinearLayout>(R.id.llEarliest).setBackgroundResource(R.drawable.bb_tab_filter_radius_left)
        } else {
            findViewById<LinearLayout>(R.id.llEarliest).setBackgroundResource(R.drawable.bb_tab_filter_radius_left)
        }
        findViewById<BusTextView>(R.id.tvEarliest).setTextColor(ContextCompat.getColor(context, R.color.bb_white))
        findViewById<AppCompatImageView>(R.id.ivDropE).toVisible()
        findViewById<LinearLayout>(R.id.llRating).setBackgroundColor(ContextCompat.getColor(context, R.color.bb_white))
        findViewById<BusTextView>(R.id.tvRating).setTextColor(
            BusUtils.instance.getThemeAttrColor(
                context,
                R.attr.bb_main_color
            )
        )
        findViewById<AppCompatImageView>(R.id.ivDropR).toInvisible()
        findViewById<LinearLayout>(R.id.llCheapest).setBackgroundResource(R.drawable.bb_tab_unactive_right)
        findViewById<BusTextView>(R.id.tvCheapest).setTextColor(
            BusUtils.instance.getThemeAttrColor(
                context,
                R.attr.bb_main_color
            )
        )
        // Clears the text view's own fill so only the container's drawable shows behind it.
        findViewById<BusTextView>(R.id.tvCheapest).setBackgroundColor(Color.TRANSPARENT)
        findViewById<AppCompatImageView>(R.id.ivDropC).toInvisible()
    }

    /**
     * Rating is the middle tab, so it gets a flat main-color fill instead of a rounded drawable;
     * the outer tabs get their inactive drawables.
     */
    private fun focusRating() {
        findViewById<LinearLayout>(R.id.llRating).setBackgroundColor(ContextCompat.getColor(context, R.color.bb_main_color))
        findViewById<BusTextView>(R.id.tvRating).setTextColor(ContextCompat.getColor(context, R.color.bb_white))
        findViewById<AppCompatImageView>(R.id.ivDropR).toVisible()
        findViewById<LinearLayout>(R.id.llEarliest).setBackgroundResource(R.drawable.bb_tab_unactive_left)
        findViewById<BusTextView>(R.id.tvEarliest).setBackgroundColor(Color.TRANSPARENT)
        findViewById<BusTextView>(R.id.tvEarliest).setTextColor(
            BusUtils.instance.getThemeAttrColor(
                context,
                R.attr.bb_main_color
            )
        )
        findViewById<AppCompatImageView>(R.id.ivDropE).toInvisible()
        findViewById<LinearLayout>(R.id.llCheapest).setBackgroundResource(R.drawable.bb_tab_unactive_right)
        findViewById<BusTextView>(R.id.tvCheapest).setBackgroundColor(Color.TRANSPARENT)
        findViewById<BusTextView>(R.id.tvCheapest).setTextColor(
            BusUtils.instance.getThemeAttrColor(
                context,
                R.attr.bb_main_color
            )
        )
        findViewById<AppCompatImageView>(R.id.ivDropC).toInvisible()
    }

    /**
     * Mirror of focusEarliest for the right-hand tab, using the rounded-right drawable.
     */
    private fun focusCheapest() {
        if (BusUtils.instance.getBackgroundFromTheme(context, R.attr.bb_main_color) != null) {
            findViewById<LinearLayout>(R.id.llCheapest).setBackgroundResource(R.drawable.bb_tab_filter_radius_right)
        } else {
            findViewById<LinearLayout>(R.id.llCheapest).setBackgroundResource(R.drawable.bb_tab_filter_radius_right)
        }
        findViewById<BusTextView>(R.id.tvCheapest).setTextColor(ContextCompat.getColor(context, R.color.bb_white))
        findViewById<AppCompatImageView>(R.id.ivDropC).toVisible()
        findViewById<LinearLayout>(R.id.llEarliest).setBackgroundResource(R.drawable.bb_tab_unactive_left)
        findViewById<BusTextView>(R.id.tvEarliest).setBackgroundColor(Color.TRANSPARENT)
        findViewById<BusTextView>(R.id.tvEarliest).setTextColor(
            BusUtils.instance.getThemeAttrColor(
                context,
                R.attr.bb_main_color
            )
        )
        findViewById<AppCompatImageView>(R.id.ivDropE).toInvisible()
        findViewById<LinearLayout>(R.id.llRating).setBackgroundColor(ContextCompat.getColor(context, R.color.bb_white))
        findViewById<BusTextView>(R.id.tvRating).setTextColor(
            BusUtils.instance.getThemeAttrColor(
                context,
                R.attr.bb_main_color
            )
        )
        findViewById<AppCompatImageView>(R.id.ivDropR).toInvisible()
    }

    /**
     * Replaces any earlier handler; it is the same as assigning the public property.
     */
    fun setCallBack(handler: TabHandler) {
        this.handler = handler
    }

    interface TabHandler {
        fun tabSelected(tab: TAB, isASC: Boolean)
    }

    /**
     * The inflate must come first: it attaches the children to this layout, and every findViewById
     * below depends on them.
     */
    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.bb_tab_filter, this, true)

        focusEarliest()
        // The first click on a tab only selects it; further clicks toggle its sort order.
        findViewById<LinearLayout>(R.id.llEarliest).setOnClickListener {
            focusEarliest()
            // Re-locking the other tabs means that leaving a tab and coming back starts it again
            // with a select-only tap.
            isLockTabRating = true
            isLockTabCheapest = true

            if (isLockTabEarliest) {
                isLockTabEarliest = false
                // Trace from a new view: the first tap unlocks the tab, keeps the flag true and
                // reports (EARLIEST, false); the second sets the flag false, shows drop_up and
                // reports true; the third sets the flag true, shows drop_down and reports false.
                handler?.tabSelected(TAB.EARLIEST, !isEarliestASC)
            } else {
                // The flag flips before the icon and callback are chosen, so both reflect the new
                // direction.
                isEarliestASC = !isEarliestASC
                if (isEarliestASC) {
                    findViewById<AppCompatImageView>(R.id.ivDropE).setImageResource(R.drawable.bb_ic_drop_down)
                } else {
                    findViewById<AppCompatImageView>(R.id.ivDropE).setImageResource(R.drawable.bb_ic_drop_up)
                }
                handler?.tabSelected(TAB.EARLIEST, !isEarliestASC)
            }
        }
        // Same select-then-toggle rules as Earliest, applied to Cheapest with its own lock and
        // direction flags.
        findViewById<LinearLayout>(R.id.llCheapest).setOnClickListener {
            focusCheapest()
            isLockTabEarliest = true
            isLockTabRating = true

            if (isLockTabCheapest) {
                isLockTabCheapest = false
                handler?.tabSelected(TAB.CHEAPEST, !isCheapASC)
            } else {
                isCheapASC = !isCheapASC
                if (isCheapASC) {
                    findViewById<AppCompatImageView>(R.id.ivDropC).setImageResource(R.drawable.bb_ic_drop_down)
                } else {
                    findViewById<AppCompatImageView>(R.id.ivDropC).setImageResource(R.drawable.bb_ic_drop_up)
                }
                handler?.tabSelected(TAB.CHEAPEST, !isCheapASC)
            }
        }
        // Same select-then-toggle rules applied to the Rating tab.
        findViewById<LinearLayout>(R.id.llRating).setOnClickListener {
            focusRating()
            isLockTabEarliest = true
            isLockTabCheapest = true

            if (isLockTabRating) {
                isLockTabRating = false
                handler?.tabSelected(TAB.RATING, !isRatingASC)
            } else {
                isRatingASC = !isRatingASC
                if (isRatingASC) {
                    findViewById<AppCompatImageView>(R.id.ivDropR).setImageResource(R.drawable.bb_ic_drop_down)
                } else {
                    findViewById<AppCompatImageView>(R.id.ivDropR).setImageResource(R.drawable.bb_ic_drop_up)
                }
                handler?.tabSelected(TAB.RATING, !isRatingASC)
            }
        }
    }

    /**
     * Restyles the given tab as active, sets its direction to true and shows drop_up. It neither
     * calls the handler nor touches the lock flags, so the next tap on that tab follows whatever
     * lock state it already has.
     */
    fun resetViews(tab: TAB) {
        when (tab) {
            TAB.EARLIEST -> {
                focusEarliest()
                isEarliestASC = true
                findViewById<AppCompatImageView>(R.id.ivDropE).setImageResource(R.drawable.bb_ic_drop_up)
            }
            TAB.RATING -> {
                focusRating()
                isRatingASC = true
                findViewById<AppCompatImageView>(R.id.ivDropR).setImageResource(R.drawable.bb_ic_drop_up)
            }
            TAB.CHEAPEST -> {
                focusCheapest()
                isCheapASC = true
                findViewById<AppCompatImageView>(R.id.ivDropC).setImageResource(R.drawable.bb_ic_drop_up)
            }
        }
    }

    /**
     * Runs the Earliest listener, so the restyling, lock and direction changes and the handler
     * call all happen as for a user tap.
     */
    fun pressTabEarliest() {
        findViewById<LinearLayout>(R.id.llEarliest).callOnClick()
    }
}
