/*
 * Gson-mapped magic wheel URL and status. isOff matches the status exactly against "OFF", so "off"
 * or any other value counts as on.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GamiGetMagicWheelResponse(
    @SerializedName("urlMagicWheel") @Expose
    val urlMagicWheel: String,
    @SerializedName("magicWheelStatus") @Expose
    val magicWheelStatus: String
) : BaseResponse() {

    fun isOff(): Boolean {
        return magicWheelStatus == "OFF"
    }
}
