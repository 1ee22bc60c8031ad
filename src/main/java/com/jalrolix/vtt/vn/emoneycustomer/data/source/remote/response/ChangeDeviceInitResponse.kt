/*
 * Carries the transaction id and OTP settings returned when starting a device change.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class ChangeDeviceInitResponse(
    val transId: String,
    val requireOtp: Int,
    val expiredOtp: Int
) : BaseResponse()
