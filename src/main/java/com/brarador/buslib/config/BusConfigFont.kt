/*
 * Holds a process-wide map from an integer font slot to a Typeface, written through
 * Builder.setFont.
 */
package com.brarador.buslib.config

import android.graphics.Typeface

object BusConfigFont {
    private val mapFont = mutableMapOf<Int, Typeface?>()

    @JvmStatic
    fun getFont(index: Int): Typeface? {
        return mapFont[index]
    }

    fun addFont(index: Int, typeface: Typeface) {
        mapFont[index] = typeface
    }
}
