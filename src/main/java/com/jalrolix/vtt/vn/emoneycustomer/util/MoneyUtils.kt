package com.jalrolix.vtt.vn.emoneycustomer.util

/** Amount formatting under another name: forwards to NumberFormatter. */
object MoneyUtils {
    @JvmStatic
    fun formatAmount(value: String?): String = NumberFormatter.formatAmount(value)
}
