/*
 * Static entry points for Java and binding code, holding no state and adding no logic of their
 * own. Each method hands its arguments straight to NumberFormatter or ImageUrlUtils, so any change
 * in output belongs there.
 */
package com.jalrolix.vtt.vn.emoneycustomer.util

import java.util.Currency

/** Amount and image-URL formatting under another name: forwards to NumberFormatter and ImageUrlUtils. */
object AmountFormatter2 {
    /**
     * Riel codes (116 or 1) get no decimals and the others get two: "1234.56" gives "1,235" with
     * 116 and "1,234.56" with 840. Text that is not a number comes back unchanged, and null comes
     * back as "".
     */
    @JvmStatic
    fun formatAmount(value: String?, currencyCode: Int): String = NumberFormatter.formatAmount(value, currencyCode)

    @JvmStatic
    fun formatAmount(value: String?, currency: Currency): String = NumberFormatter.formatAmount(value, currency)

    @JvmStatic
    fun formatAmount(value: String?): String = NumberFormatter.formatAmount(value)

    @JvmStatic
    fun formatAmountWithCurrency(value: String?, currencyCode: Int): String =
        NumberFormatter.formatAmountWithCurrency(value, currencyCode)

    @JvmStatic
    fun currencyScale(currencyCode: Int): Int = NumberFormatter.currencyScale(currencyCode)

    @JvmStatic
    fun getCurrencyFormat(currencyCode: Int): Currency = NumberFormatter.getCurrencyFormat(currencyCode)

    @JvmStatic
    fun isEmpty(value: CharSequence?): Boolean = NumberFormatter.isEmpty(value)

    @JvmStatic
    fun isNullOrEmpty(value: CharSequence?): Boolean = NumberFormatter.isNullOrEmpty(value)

    /**
     * All four image methods make the same call: null or empty gives "", an http(s) address is
     * kept, and any other path goes onto the media host.
     */
    @JvmStatic
    fun toImageUrl(path: String?): String = ImageUrlUtils.getImageUrl(path)

    @JvmStatic
    fun buildImageUrl(path: String?): String = ImageUrlUtils.getImageUrl(path)

    @JvmStatic
    fun getImageUrl(path: String?): String = ImageUrlUtils.getImageUrl(path)

    @JvmStatic
    fun formatImageUrl(path: String?): String = ImageUrlUtils.getImageUrl(path)
}
