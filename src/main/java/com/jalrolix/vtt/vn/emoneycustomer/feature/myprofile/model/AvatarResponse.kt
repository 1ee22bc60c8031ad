/*
 * Carries a remote response extending BaseResponse with transaction, OTP, balance and file fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse

/**
 * Every constructor parameter defaults to null.
 */
data class AvatarResponse(
    val transId: String? = null,
    val requireOtp: Int? = null,
    val expiredOtp: Int? = null,
    val currency: Int? = null,
    val balance: Long? = null,
    val transTime: Long? = null,
    val file: String? = null
) : BaseResponse()
