/*
 * A text view that picks its typeface once, at construction, from the device language: the Bayon
 * regular font for "km" and Roboto bold for any other value.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.widget.viewlanguage

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.core.content.res.ResourcesCompat

import com.jalrolix.vtt.vn.emoneycustomer.R
import com.jalrolix.vtt.vn.emoneycustomer.feature.utils.LanguageUtils

class TextViewBayoneBoldLanguage @JvmOverloads constructor(context: Context, set: AttributeSet? = null) :
    androidx.appcompat.widget.AppCompatTextView(context, set) {
    init {
        val typeface: Typeface?
        typeface = when (LanguageUtils.getDeviceLanguage()) {
            "km" -> {
                ResourcesCompat.getFont(context, R.font.bayon_regular)
            }
            else -> {
                ResourcesCompat.getFont(context, R.font.roboto_bold)
            }
        }
        // Runs after the superclass constructor has applied the XML attributes, so this typeface
        // replaces any font set there. A later language change does not restyle views that already
        // exist.
        setTypeface(typeface)
    }
}
