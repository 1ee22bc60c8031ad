/*
 * Carries a remote response extending BaseResponse with a user's msisdn, name, identity, address,
 * job, nationality and avatar path.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.myprofile.model

import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.BaseResponse

/**
 * When not passed, address, job and national default to "N/A" and all other fields to null, so
 * callers must handle both.
 */
data class UserDetailProfile(
    val transId: String? = null,
    val requireOtp: Int? = null,
    val expiredOtp: Int? = null,
    val currency: Int? = null,
    val msisdn: String? = null,
    val fullName: String? = null,
    val gender: String? = null,
    val address: String? = "N/A",
    val birth: String? = null,
    val idType: String? = null,
    val idNumber: String? = null,
    val job: String? = "N/A",
    val national: String? = "N/A",
    val infoAccount: String? = null,
    val pathAvatar: String? = null
) : BaseResponse()
