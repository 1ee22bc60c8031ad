package com.brarador.buslib.utils

import android.content.Context
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import com.brarador.buslib.config.BusConfigFont
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.text.Normalizer

/**
 * Shared helpers for the screens: one Gson, fonts registered through SDKBusConfig.Builder.setFont,
 * and screen measures.
 */
class BusUIModel private constructor() {

    private val gson: Gson by lazy { GsonBuilder().create() }

    fun provideGSon(): Gson = gson

    /**
     * The font registered under this index, or null (the view keeps its default typeface).
     */
    fun getFontMult(index: Int, context: Context): Typeface? {
        return BusConfigFont.getFont(index)
    }

    fun getDPtoPX(context: Context, dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
        ).toInt()
    }

    fun getScreenWidth(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    /**
     * The text without diacritics ("Phnôm Pênh" -> "Phnom Penh", "đ" -> "d"); null gives "".
     */
    fun removeAccent(text: String?): String {
        if (text == null) return ""
        val normalized = Normalizer.normalize(text, Normalizer.Form.NFD)
        return normalized.replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
            .replace('đ', 'd').replace('Đ', 'D')
    }

    companion object {
        private var instance: BusUIModel? = null

        @JvmStatic
        fun getInstance(): BusUIModel {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = BusUIModel()
                    }
                }
            }
            return instance!!
        }
    }
}
