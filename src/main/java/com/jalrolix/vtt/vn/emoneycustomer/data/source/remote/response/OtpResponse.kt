/*
 * Response carrying only the OTP expiry value on top of BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class OtpResponse(
    val expiredOtp: Int,
) : BaseResponse()
