/*
 * Gson-mapped record of one prize, with each field bound to the JSON key of the same name.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isRewardSuccess is the only var, so it can change after parsing, and createdTime is the only
 * nullable field.
 */
data class GamiPrize(
    @Expose
    @SerializedName("refId")
    val refId: String,
    @Expose
    @SerializedName("typeReward")
    val typeReward: Int,
    @Expose
    @SerializedName("rewardName")
    val rewardName: String,
    @Expose
    @SerializedName("imgUrl")
    val imgUrl: String,
    @Expose
    @SerializedName("createdAt")
    val createdAt: String,
    @Expose
    @SerializedName("expiredDate")
    val expiredDate: String,
    @Expose
    @SerializedName("isRewardSuccess")
    var isRewardSuccess: Boolean,
    @Expose
    @SerializedName("createdTime")
    val createdTime: Long?,
)
