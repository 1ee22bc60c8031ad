/*
 * Holds one reward prize: ids tying it to a gift reward, program and range, plus name, value and
 * image; shortGift and autoRedeemDateString default to null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class RewardPrize(
    val giftRewardID: Long,
    val prizeID: Long,
    val programID: Long,
    val rangeNo: Long,
    val prizeName: String,
    val description: String,
    val prizeType: String,
    val prizeValue: Double,
    val prizeUnit: String,
    val image: String,
    val shortGift: String? = null,
    val autoRedeemDateString: String? = null,
    val status: Long
)
