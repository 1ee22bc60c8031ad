package com.jalrolix.vtt.vn.emoneycustomer.util.extension

import com.jalrolix.vtt.vn.emoneycustomer.util.NumberFormatter

/** Amount formatting under another name: forwards to NumberFormatter. */
object AmountExtension {
    @JvmStatic
    fun formatAmount(value: String?): String = NumberFormatter.formatAmount(value)
}
