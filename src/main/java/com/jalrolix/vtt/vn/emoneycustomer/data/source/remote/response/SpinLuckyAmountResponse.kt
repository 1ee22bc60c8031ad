/*
 * Adds one RewardPrize, which Gson reads from the "rewardPrize" key, to whatever BaseResponse
 * already declares.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RewardPrize

data class SpinLuckyAmountResponse(
  @field:Expose
  @field:SerializedName("rewardPrize") val rewardPrize: RewardPrize
): BaseResponse()
