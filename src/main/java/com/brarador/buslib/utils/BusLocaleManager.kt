package com.brarador.buslib.utils

import android.content.Context
import android.content.res.Configuration
import com.brarador.buslib.networks.BusAppData
import java.util.Locale

/**
 * Wraps an activity's base context in the SDK language: "en" stays English, any other value is
 * Khmer (as BusBaseActivity.configLanguage chooses).
 */
object BusLocaleManager {

    @JvmStatic
    fun setLocale(context: Context?): Context? {
        if (context == null) return null
        val language = if ("en".equals(BusAppData.getInstance().getSDKLanguage(), ignoreCase = true)) "en" else "km"
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
