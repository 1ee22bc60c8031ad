package com.jalrolix.vtt.vn.emoneycustomer.util

/** Text helpers of the bindings. */
object StringUtils {
    @JvmStatic
    fun isEmpty(value: CharSequence?): Boolean = value.isNullOrEmpty()

    /** An amount as the user's locale groups it ("1,000.5"). */
    @JvmStatic
    fun localiseformat(value: String?): String = NumberFormatter.formatNumber(value)
}
