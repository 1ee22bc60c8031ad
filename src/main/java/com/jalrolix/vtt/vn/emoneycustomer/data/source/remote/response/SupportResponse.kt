/*
 * Immutable data class holding a support reply: link URLs, OTP flags, currency, share text and
 * version details.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import java.io.Serializable

/**
 * Implements Serializable so instances can go through Java object serialization.
 */
data class SupportResponse(
    val aboutUsUrl: String,
    val balance: Any?,
    val currency: Int,
    val expiredOtp: Int,
    val faqUrl: String,
    val guidelineUrl: String,
    val latestAppVersionInfo: LatestAppVersionInfo,
    val requireOtp: Int,
    val shareAppContent: String,
    val termOfUseUrl: String,
    val transId: Any?,
    val avatarUrl: String?,
    val facebookUrl: String?,
    val websiteUrl: String?
) : BaseResponse(), Serializable
