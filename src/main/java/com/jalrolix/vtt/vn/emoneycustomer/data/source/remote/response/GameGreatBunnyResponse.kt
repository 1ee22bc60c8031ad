/*
 * Carries what is needed to open a game: its URL, an access token, imei and sid, each nullable so
 * absent JSON fields stay null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GameGreatBunnyResponse(
    @SerializedName("urlGame")
    @Expose
    val urlGame: String? = null,
    @SerializedName("accessToken")
    @Expose
    val accessToken: String? = null,
    @SerializedName("imei")
    @Expose
    val imei: String? = null,
    @SerializedName("sid")
    @Expose
    val sid: String? = null

) : BaseResponse()
