/*
 * Converts between the currency codes USD, KHR, VND and THB and the indexes 0 to 3, in both
 * directions, as extension functions. The CurrencyCodes object wraps the same functions for
 * callers that prefer a call on an object. Codes are matched exactly, so "usd" is not recognised.
 */
package com.jalrolix.vtt.vn.emoneycustomer.annotation

/**
 * USD = 0,
 * KHR = 1,
 * VND = 2,
 * THB = 3
 *
 * else null
 */
fun String.toCurrencyIndex(): Int? = when (this) {
    "USD" -> 0
    "KHR" -> 1
    "VND" -> 2
    "THB" -> 3
    else -> null
}

/**
 * USD = 0,
 * KHR = 1,
 * VND = 2,
 * THB = 3
 *
 * else "--"
 */
fun String?.toCurrencyIndexText(): String {
    // A null or blank code gets the same "--" as an unrecognised one, so callers cannot tell these
    // cases apart.
    if (this.isNullOrBlank()) return "--"
    return when (this) {
        "USD" -> "0"
        "KHR" -> "1"
        "VND" -> "2"
        "THB" -> "3"
        else -> "--"
    }
}

/**
 * Any index outside 0..3 gives "KHR", so for example 7 becomes "KHR", which toCurrencyIndex then
 * reads back as 1.
 */
fun Int.toCurrencyCode(): String = when (this) {
    0 -> "USD"
    1 -> "KHR"
    2 -> "VND"
    3 -> "THB"
    else -> "KHR"
}

/** The callers' form: CurrencyCodes.toCurrencyCode(index), CurrencyCodes.toCurrencyIndex(code)... */
object CurrencyCodes {
    fun toCurrencyIndex(code: String): Int? = code.toCurrencyIndex()
    fun toCurrencyIndexText(code: String?): String = code.toCurrencyIndexText()
    fun toCurrencyCode(index: Int): String = index.toCurrencyCode()
}
