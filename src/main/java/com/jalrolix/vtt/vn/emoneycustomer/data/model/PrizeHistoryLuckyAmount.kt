/*
 * Holds one received gift reward; only status can change after creation, and both auto-redeem
 * dates may be null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

data class PrizeHistoryLuckyAmount(
    val giftRewardId: Long,
    val name:String,
    val image:String,
    val receiveGiftDate : String,
    var status : Int,
    val autoRedeemDate : String?,
    val autoRedeemDateString : String?)
