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
     * createTime is read as epoch milliseconds. The month and year shown follow the device's
     * default time zone, not the locale.
     */
    fun formatCreateTime(): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = createTime
        return DateFormat.format("MM/YY", calendar).toString()
    }

    /**
     * Same epoch-millisecond reading as formatCreateTime, but with a different pattern, so the two
     * strings are not interchangeable.
     */
    fun formatTimeExpiry(): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = expiryTime
        return DateFormat.format("MM/YY/yyyy", calendar).toString()
    }

}
