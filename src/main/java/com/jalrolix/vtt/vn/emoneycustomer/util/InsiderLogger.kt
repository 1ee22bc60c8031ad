package com.jalrolix.vtt.vn.emoneycustomer.util

import com.jalrolix.vtt.vn.emoneycustomer.util.extension.AnalyticsTracker

/** The marketing event log ("ins_*" events and the user's language): forwards to AnalyticsTracker. */
class InsiderLogger private constructor() {

    private var language: String = ""

    @JvmOverloads
    fun logEvent(name: String, key: String? = null, value: Any? = null) {
        AnalyticsTracker.logEvent(name, key?.let { "$it=$value" }, language)
    }

    /** An event with several attributes: keys[i] takes values[i]. */
    fun logEvent(name: String, keys: List<String>, values: List<Any?>) {
        AnalyticsTracker.logEvent(name, keys.zip(values).joinToString(",") { "${it.first}=${it.second}" }, language)
    }

    fun setLanguage(language: String) {
        this.language = language
    }

    companion object {
        @JvmStatic
        @get:JvmName("instanceValue")
        val instance: InsiderLogger by lazy { InsiderLogger() }

        @JvmStatic
        fun getInstance(): InsiderLogger = instance

        @JvmStatic
        fun instance(): InsiderLogger = instance
    }
}
