/*
 * Response payload of a transaction call, carrying transaction id, OTP requirement and expiry,
 * balance, time, URL and tokens, all defaulting to null except success.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse

data class FishHunterResponse(
    val transId: String? = null,
    val requireOtp: String? = null,
    val expiredOtp: Int? = null,
    val currency: Int? =null,
    val balance: Int? = null,
    val transTime: Long? = null,
    val url: String? = null,
    val token: String? = null,
    val decryptToken: String? = null,
    val success: Boolean
) : BaseResponse()
