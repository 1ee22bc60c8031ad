/*
 * Describes one prize and is Serializable, so it can be passed around as a whole object. The two
 * getters turn the raw Long expiry and redemption times into display text through the formatDate
 * extension.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.util.extension.formatDate
import java.io.Serializable

data class PrizeInfo(
    val giftPrizeID: Long,
    val giftProgrameID: Long,
    val spinType: Long,
    var prizeName: String,
    val status: Long,
    var description: String?,
    val prizeType: String,
    val prizeValue: Long,
    val prizeUnit: String,
    val image: String?,
    val expiredTime: Long,
    val redeemTime: Long,
    val qrCode: String?,
    var objectData1: String?,
    val giftRewardID: Long?
) : Serializable {
    fun getExpiredTimeFormat(): String {
        return expiredTime.formatDate()
    }

    fun getRedeemTimeFormat(): String {
        return redeemTime.formatDate()
    }
}
