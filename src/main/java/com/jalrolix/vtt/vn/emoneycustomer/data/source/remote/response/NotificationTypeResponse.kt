/*
 * Response for a notification request that adds a transaction id, OTP settings, balance, time and
 * nested notification data to BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class NotificationTypeResponse(
    val transId:String?,
    var requireOtp:Int,
    var expiredOtp:Int,
    val currency: Int,
    val balance: String?,
    val transTime: Long,
    val statusNotifi: String?,
    val notificationCMSInfo: String?,
    val notifications: NotificationObj?

):BaseResponse()
