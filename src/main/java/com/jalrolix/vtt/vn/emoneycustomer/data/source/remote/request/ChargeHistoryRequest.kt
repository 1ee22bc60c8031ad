/*
 * Charge history filter by type and Long start and end times; SerializedName fixes each Gson JSON
 * key.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.SerializedName

data class ChargeHistoryRequest (
    @SerializedName("type")
    val type:String,
    @SerializedName("startTime")
    val startTime:Long,
    @SerializedName("endTime")
    val endTime:Long): BaseRequest()
