/*
 * Holds one saved card record and renders its creation and expiry timestamps, read as epoch
 * milliseconds, into month/two-digit-year text for display.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import android.text.format.DateFormat
import java.io.Serializable
import java.util.Calendar
import java.util.Locale

data class AccountCard(
        val card: Card,
        val cardHolderName: String? = null,
        val cardCode: String,
        val cardNumber: String,
        val createTime: Long,
        val expiryTime: Long,
        val id: String,
        val typeCard: String,
        val phoneNumber: String,
        val status: Int,
        val token: String
) : Serializable {

    /**
     * Uses an English-locale calendar in the device's default time zone, so a createTime of 0
     * prints "01/70" in UTC or zones ahead of it and "12/69" in zones behind UTC.
     */
    fun formatCreateTime(): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = createTime
        return DateFormat.format("MM/yy", calendar).toString()
    }

    /**
     * Same epoch-millisecond reading and month/two-digit-year pattern as formatCreateTime, e.g.
     * "12/27".
     */
    fun formatTimeExpiry(): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = expiryTime
        return DateFormat.format("MM/yy", calendar).toString()
    }

}
