/*
 * Package option with a price and a turn count, plus a formatter that renders the price as text.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

data class PackageTurn(
    val packageCode: String?,
    val packageName: String?,
    val amount: Double = 0.0,
    val currency: Int = 0,
    val turns: Int = 0

) {
    /**
     * Amounts from 0.01 to 0.09 render in cents, so 0.05 gives "5 Cents". Other amounts use US
     * grouping with up to two decimals, so 1234.5 gives "1,234.5$".
     */
    fun getAmountText(): String {
        val bg = BigDecimal(amount.toString())
        if (Pattern.matches("^0\\.0[(1-9)]$", amount.toString())) {
            return "${(amount * 100).toInt()} Cents"
        }
        return DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.US)).format(bg) + "$"

    }
}
