/*
 * Holds the upgrade info reply: transaction id, OTP flags, currency and balance.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

data class UpgradeInfoResponse(
    val transId: String,
    val requireOtp: Int,
    val expiredOtp: Int,
    val currency: Int,
    val balance: String
) : BaseResponse()
