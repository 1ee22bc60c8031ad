package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import java.io.Serializable

/**
 * The Metfone gift campaign reply: scans left (countSpin), USD won so far (totalAmount), the gifts
 * listed (prizeInfoList), the gift just won by a scan (prize) and what a share posts (socialShareInfo).
 * Serializable, since the scan screen receives it in its arguments.
 */
data class MetfoneGiftInfoResponse(
    val prize: PrizeInfo? = null,
    val prizeInfoList: List<PrizeInfo>? = null,
    val countSpin: Long = 0L,
    val totalAmount: Double = 0.0,
    val socialShareInfo: SocialShareInfo? = null
) : BaseResponse(), Serializable
