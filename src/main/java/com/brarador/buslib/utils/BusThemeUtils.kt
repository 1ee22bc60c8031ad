/*
 * Resolves theme colours and drawables for the bus UI through one lazily created singleton. Colour
 * lookups read a single theme attribute through the shared TEMP_ARRAY, and
 * getDisabledThemeAttrColor combines the stateful-list lookup with the theme's disabledAlpha.
 * Drawables loaded through getDrawable pass through fixDrawable, which refreshes VectorDrawable
 * state on API 21 only.
 */
package com.brarador.buslib.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.TintTypedArray

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.ColorUtils

class BusThemeUtils  private constructor(){
    val VECTOR_DRAWABLE_CLAZZ_NAME = "android.graphics.drawable.VectorDrawable"
    /**
     * Each thread gets its own TypedValue for disabledAlpha lookups. The typedValue getter creates
     * it the first time that thread asks.
     */
    private val TL_TYPED_VALUE: ThreadLocal<TypedValue> = ThreadLocal<TypedValue>()

    internal val DISABLED_STATE_SET = intArrayOf(-android.R.attr.state_enabled)
    internal val FOCUSED_STATE_SET = intArrayOf(android.R.attr.state_focused)
    internal val ACTIVATED_STATE_SET = intArrayOf(android.R.attr.state_activated)
    internal val PRESSED_STATE_SET = intArrayOf(android.R.attr.state_pressed)
    internal val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    internal val SELECTED_STATE_SET = intArrayOf(android.R.attr.state_selected)
    internal val NOT_PRESSED_OR_FOCUSED_STATE_SET = intArrayOf(
        -android.R.attr.state_pressed, -android.R.attr.state_focused
    )

    internal val EMPTY_STATE_SET = intArrayOf()

    /**
     * Holds the one attribute id requested at index 0. Both lookup methods overwrite it before
     * every call.
     */
    private val TEMP_ARRAY = IntArray(1)

    /**
     * Sets a state different from the current one and then restores the original, so the drawable
     * re-evaluates its state-dependent tint. An empty state is swapped for checked, and any other
     * state is swapped for empty.
     */
    private fun fixVectorDrawableTinting(drawable: Drawable) {
        val originalState = drawable.state
        if (originalState == null || originalState.size == 0) {
            // Switch to a different state and back so the drawable refreshes
            drawable.state = CHECKED_STATE_SET
        } else {
            drawable.state = EMPTY_STATE_SET
        }
        drawable.state = originalState
    }

    private val typedValue: TypedValue
        private get() {
            var tv = TL_TYPED_VALUE.get()
            if (tv == null) {
                tv = TypedValue()
                TL_TYPED_VALUE.set(tv)
            }
            return tv
        }

    /**
     * Order matters: ColorStateList picks the first matching state set. EMPTY_STATE_SET matches
     * everything, so the disabled entry must come first or disabledColor would never be used.
     */
    fun createDisabledStateList(color: Int, disabledColor: Int): ColorStateList {
        val states =  arrayOf(DISABLED_STATE_SET, EMPTY_STATE_SET)
        val colors = intArrayOf(disabledColor, color)
        return ColorStateList(states, colors)
    }

    fun fixDrawable(drawable : Drawable?) {
        if (drawable == null) return
        // Compares the exact class name, so subclasses of VectorDrawable and other API levels are
        // left untouched.
        if (Build.VERSION.SDK_INT == 21 && VECTOR_DRAWABLE_CLAZZ_NAME == drawable.javaClass.name) {
            fixVectorDrawableTinting(drawable)
        }
    }

    /**
     * A stateful list supplies its own disabled colour, or its default colour if it has none.
     * Otherwise the plain colour's alpha is scaled by the theme's disabledAlpha.
     */
    fun getDisabledThemeAttrColor(context : Context,  attr: Int): Int {
        val disabledValue = getThemeAttrColorStateList(context, attr)
        if (disabledValue != null && disabledValue.isStateful) {
            // If the ColorStateList is stateful, assume it contains a disabled state color
            return disabledValue.getColorForState(DISABLED_STATE_SET, disabledValue.defaultColor)
        }
        val disabledAlpha = this.typedValue
        context.theme
            .resolveAttribute(android.R.attr.disabledAlpha, disabledAlpha, true)
        return getThemeAttrColor(context, attr, disabledAlpha.float)
    }

    fun getDrawable(ctx: Context, @DrawableRes id: Int): Drawable? {
        // A resource id of 0 returns null without a lookup. Any loading failure is printed and
        // also returns null.
        if (id == 0) return null
        return try {
            val drawable = AppCompatResources.getDrawable(ctx, id)
            fixDrawable(drawable)
            drawable
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getThemeAttrColor(context : Context,  attr: Int): Int {
        // The array is recycled in finally even when getColor throws. An attribute the theme lacks
        // yields 0.
        TEMP_ARRAY[0] = attr
        val tintTypedArray: TintTypedArray = TintTypedArray.obtainStyledAttributes(context,null, TEMP_ARRAY)
        try {
            return tintTypedArray.getColor(0, 0)
        } finally {
            tintTypedArray.recycle()
        }
    }

    internal fun getThemeAttrColor(context : Context, attr: Int, alpha: Float): Int {
        val color = getThemeAttrColor(context, attr)
        val originalAlpha: Int = Color.alpha(color)
        // The alpha factor scales the existing alpha. For example, an opaque colour (alpha 255)
        // with factor 0.5 gives Math.round(127.5) = 128.
        return ColorUtils.setAlphaComponent(color, Math.round(originalAlpha * alpha))
    }

    fun getThemeAttrColorStateList(context : Context,  attr: Int): ColorStateList? {
        TEMP_ARRAY[0] = attr
        val tintTypedArray: TintTypedArray = TintTypedArray.obtainStyledAttributes(context,null, TEMP_ARRAY)
        try {
            return tintTypedArray.getColorStateList(0)
        } finally {
            tintTypedArray.recycle()
        }
    }

    companion object {
        /**
         * The constructor is private, so this is the only instance. The lazy delegate creates
         * HOLDER's instance on first access.
         */
        @JvmStatic
        val instance: BusThemeUtils by lazy { HOLDER.instance }
    }

    private object HOLDER {
        val instance = BusThemeUtils()
    }

}
