/*
 * Request body with one giftRewardId; it does not extend BaseRequest.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

data class UpdateRedeemLuckyAmountRequest(
    val giftRewardId: Long
)
