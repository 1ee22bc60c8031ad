/*
 * Pairs the user's own GamiRank, which may be absent, with the GamiLeaderBoard, both read by Gson
 * on top of BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiLeaderBoard
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiRank

data class GamiLeaderBoardResponse(
    @SerializedName("userInfo") @Expose val userInfo: GamiRank?,
    @SerializedName("leaderboard") @Expose val leaderboard: GamiLeaderBoard
):BaseResponse()
