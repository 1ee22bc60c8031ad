package com.jalrolix.vtt.vn.emoneycustomer.util.extension

import android.util.Log
import java.util.Currency

/**
 * The app's event log (screen starts, successes and failures of each flow). Callers use the object
 * itself or its `tracker`; every name below records one event with up to two values. Events go to
 * the log ("Analytics"), where nothing else reads them.
 */
object AnalyticsTracker {
    private const val TAG = "Analytics"

    @JvmStatic
    val tracker: AnalyticsTracker
        get() = this

    @JvmStatic
    @JvmOverloads
    fun logEvent(name: String, value: String? = null, extra: String? = null) {
        Log.d(TAG, listOfNotNull(name, value?.takeIf { it.isNotEmpty() }, extra?.takeIf { it.isNotEmpty() })
            .joinToString(" | "))
    }

    @JvmStatic
    @JvmOverloads
    fun trackEvent(name: String, value: String? = null, extra: String? = null) = logEvent(name, value, extra)

    @JvmStatic
    fun logEventWithParams(name: String, value: String?, extra: String?) = logEvent(name, value, extra)

    @JvmStatic
    fun logEventWParam(name: String, value: String?, extra: String?) = logEvent(name, value, extra)

    @JvmStatic
    fun track(name: String, value: String?, extra: String?) = logEvent(name, value, extra)

    @JvmStatic
    fun trackScreen(name: String) = logEvent("screen_$name")

    @JvmStatic
    fun trackAnalyticsEvent(name: String) = logEvent(name)

    @JvmStatic
    fun onCustomEvent(name: String) = logEvent(name)

    @JvmStatic
    fun trackLogin() = logEvent("login")

    @JvmStatic
    fun trackIntroductionDone() = logEvent("tutorial_complete")

    /** A payment: amount (a number or its text), currency, the kind of spending and the event name. */
    @JvmStatic
    fun logPurchase(amount: Any?, currency: Currency?, kind: String, name: String) =
        logEvent(name, "$amount ${currency?.currencyCode ?: ""}".trim(), kind)

    @JvmStatic
    fun logPurchase(amount: Any?, currency: Any?, kind: String, name: String) =
        logEvent(name, "$amount ${currency ?: ""}".trim(), kind)

    @JvmStatic
    fun trackPayment(amount: Any?, currency: Any?, kind: String, name: String) =
        logPurchase(amount, currency, kind, name)

    @JvmStatic
    fun logCurrencyEvent(amount: Double, currency: Currency?, kind: String, name: String) =
        logPurchase(amount, currency, kind, name)
}
