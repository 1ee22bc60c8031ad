package com.jalrolix.vtt.vn.emoneycustomer.util

import java.io.InputStream
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

/**
 * Amount and number formatting, the one home of the app's formatters (AmountFormatter,
 * AmountFormatter2, MoneyUtils, NumberUtils and AmountExtension(s) forward here). Amounts come as
 * strings from the server; a value that is not a number is shown as it came.
 * Currency codes: 116 (or 1) is riel, shown without decimals; anything else (840, 0) dollars.
 */
object NumberFormatter {

    private val symbols = DecimalFormatSymbols(Locale.US)

    private fun parse(value: String?): BigDecimal? =
        value?.replace(",", "")?.trim()?.takeIf { it.isNotEmpty() }?.toBigDecimalOrNull()

    /** "1234567.5" -> "1,234,567.5": grouping, at most two decimals. */
    @JvmStatic
    fun formatNumber(value: String?): String {
        val number = parse(value) ?: return value ?: ""
        return DecimalFormat("#,##0.##", symbols).format(number)
    }

    @JvmStatic
    fun formatNumber(value: Double): String = formatNumber(value.toString())

    @JvmStatic
    fun format(value: String?): String = formatNumber(value)

    /** As formatNumber, for the amounts a deep link carries. */
    @JvmStatic
    fun formatNumberDeepLink(value: String?): String = formatNumber(value)

    @JvmStatic
    fun formatAmount(value: String?): String = if (isEmpty(value)) "--" else formatNumber(value)

    @JvmStatic
    fun currencyScale(currencyCode: Int): Int = if (isRiel(currencyCode)) 0 else 2

    @JvmStatic
    fun isRiel(currencyCode: Int) = currencyCode == 116 || currencyCode == 1

    /** The amount with the decimals of its currency (riel none, dollars two). */
    @JvmStatic
    fun formatAmount(value: String?, currencyCode: Int): String {
        val number = parse(value) ?: return value ?: ""
        val pattern = if (currencyScale(currencyCode) == 0) "#,##0" else "#,##0.00"
        return DecimalFormat(pattern, symbols).format(number)
    }

    @JvmStatic
    fun formatAmount(value: String?, currency: Currency): String =
        formatAmount(value, if (currency.currencyCode == "KHR") 116 else 840)

    /** "1,000 KHR" / "10.00 USD". */
    @JvmStatic
    fun formatAmountWithCurrency(value: String?, currencyCode: Int): String =
        formatAmount(value, currencyCode) + " " + getCurrencyFormat(currencyCode).currencyCode

    @JvmStatic
    fun formatCurrencyNoFraction(value: String?, currencyCode: Int): String {
        val number = parse(value) ?: return value ?: ""
        return DecimalFormat("#,##0", symbols).format(number)
    }

    @JvmStatic
    fun getCurrencyFormat(currencyCode: Int): Currency =
        Currency.getInstance(if (isRiel(currencyCode)) "KHR" else "USD")

    @JvmStatic
    fun isEmpty(value: CharSequence?): Boolean = value.isNullOrEmpty()

    @JvmStatic
    fun isNullOrEmpty(value: CharSequence?): Boolean = value.isNullOrEmpty()

    /** Empty, or a placeholder ("--", "null") the server sends for no value. */
    @JvmStatic
    fun isEmptyValue(value: String?): Boolean =
        value.isNullOrBlank() || value == "--" || value.equals("null", true)

    /** The whole text of a stream (an asset page), "" when there is none. */
    @JvmStatic
    fun readStream(input: InputStream?): String =
        input?.use { it.bufferedReader().readText() } ?: ""

    @JvmStatic
    fun readText(input: InputStream?): String = readStream(input)
}

fun formatNumber(value: String?): String = NumberFormatter.formatNumber(value)
