/*
 * Pairs a programeCode with a giftRewardId held as a Long.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class MetfoneGiftRedeemRequest(
    val programeCode: String,
    val giftRewardId: Long,
)
