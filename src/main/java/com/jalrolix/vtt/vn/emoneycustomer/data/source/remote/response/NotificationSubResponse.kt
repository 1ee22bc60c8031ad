/*
 * Carries transaction, OTP and balance fields, a notification status and messages, and an optional
 * paged topic list in one response.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class NotificationSubResponse(
    val transId: String?,
    var requireOtp: Int,
    var expiredOtp: Int,
    val currency: Int,
    val balance: String?,
    val transTime: Long,
    val statusNotifi: String?,
    val agentNotificationMessage: String?,
    val customerNotificationMessage: String?,
    val pagingResult: NotificationSub?
) : BaseResponse()
