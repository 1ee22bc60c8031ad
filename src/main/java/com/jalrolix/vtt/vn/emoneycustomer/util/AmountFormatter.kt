package com.jalrolix.vtt.vn.emoneycustomer.util

import java.util.Currency

/** Amount formatting under another name: forwards to NumberFormatter. */
object AmountFormatter {
    @JvmStatic
    fun formatCurrencyNoFraction(value: String?, currencyCode: Int): String =
        NumberFormatter.formatCurrencyNoFraction(value, currencyCode)

    @JvmStatic
    fun getCurrencyFormat(currencyCode: Int): Currency = NumberFormatter.getCurrencyFormat(currencyCode)
}
