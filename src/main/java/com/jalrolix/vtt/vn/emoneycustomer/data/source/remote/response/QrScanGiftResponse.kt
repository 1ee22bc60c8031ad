/*
 * Maps a QR gift scan reply from JSON into fields that all default to null, so any absent key
 * stays null. transId and balance are typed Any, so readers must check their runtime type; gift
 * and campaignInfo share the Gift model.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Gift

data class QrScanGiftResponse(
    @Expose
    @SerializedName("transId")
    val transId: Any? = null,
    @Expose
    @SerializedName("requireOtp")
    val requireOtp: Int? = null,
    @Expose
    @SerializedName("expiredOtp")
    val expiredOtp: Int? = null,
    @Expose
    @SerializedName("currency")
    val currency: Int? = null,
    @Expose
    @SerializedName("balance")
    val balance: Any? = null,
    @Expose
    @SerializedName("transTime")
    val transTime: Long? = null,
    @Expose
    @SerializedName("gift")
    val gift: Gift? = null,
    @Expose
    @SerializedName("campaignInfo")
    val campaignInfo : Gift? = null
) : BaseResponse()
