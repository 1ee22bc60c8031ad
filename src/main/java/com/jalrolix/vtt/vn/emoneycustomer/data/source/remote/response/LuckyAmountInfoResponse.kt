/*
 * Carries a lucky-amount reply holding user info and a prize list, extending BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LuckyAmountUserInfo
import com.jalrolix.vtt.vn.emoneycustomer.data.model.PrizeInfo

data class LuckyAmountInfoResponse(
    @SerializedName("userInfo") @Expose val userInfo: LuckyAmountUserInfo,
    @SerializedName("prizeInfoList") @Expose val prizeInfoList: List<PrizeInfo>
) : BaseResponse()
