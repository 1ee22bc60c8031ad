/*
 * Holds one feedback record from a remote response, with a helper that formats its creation
 * timestamp for display.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import android.text.format.DateFormat
import java.io.Serializable
import java.util.Calendar
import java.util.Locale

data class FeedBackLog (
    val contactMsisdn: String,
    val content: String,
    val createTime: Long,
    val feedbackLogId: Int,
    val feedbackType: Int,
    val msisdn: String
) : Serializable{
    fun createFeedBackTime(): String{
        val feedBackCal = Calendar.getInstance(Locale.ENGLISH)
        feedBackCal.timeInMillis = createTime
        // createTime is read as epoch milliseconds in the device's default time zone and printed
        // with a 24-hour clock.
        return DateFormat.format("dd/MM/yyyy HH:mm", feedBackCal).toString()
    }
}
