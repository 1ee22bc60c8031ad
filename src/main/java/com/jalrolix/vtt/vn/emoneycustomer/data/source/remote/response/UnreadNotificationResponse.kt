/*
 * Holds the unread notification reply; the unread count arrives as a string, and the two OTP
 * fields are var while the rest are val.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class UnreadNotificationResponse(
    val transId: String?,
    var requireOtp: Int,
    var expiredOtp: Int,
    val currency: Int,
    val balance: String?,
    val transTime: Long,
    val statusNotifi: String?,
    val notificationCMSInfo: String?,
    val numberUnreadNotification: String
) : BaseResponse()
