package com.jalrolix.vtt.vn.emoneycustomer.util

import java.util.Currency

/** Amount formatting under another name: forwards to NumberFormatter. */
object AmountFormatter {
    @JvmStatic
    fun formatCurrencyNoFraction(value: String?, currencyCode: Int): String =
        NumberFormatter.formatCurrencyNoFraction(value, currencyCode)

    /** The same with the currency as its code ("KHR", "USD"), as the bill screens hold it. */
    @JvmStatic
    fun formatCurrencyNoFraction(value: String?, currency: String?): String =
        NumberFormatter.formatCurrencyNoFraction(value, if (currency == "KHR") 116 else 840)

    @JvmStatic
    fun getCurrencyFormat(currencyCode: Int): Currency = NumberFormatter.getCurrencyFormat(currencyCode)
}
