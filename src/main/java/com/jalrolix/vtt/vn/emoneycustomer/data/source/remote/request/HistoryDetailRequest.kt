package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.SerializedName

/**
 * @param type: loai giao dich
 * @param subType: loai dich vu con cua tung loai giao dich
 * @param startTime: thoi gian bat dau
 * @param endTime: thoi gian ket thuc
 */
data class HistoryDetailRequest (
    @SerializedName("type")
    val type: String,
    @SerializedName("subType")
    val subType: String,
    @SerializedName("startTime")
    val startTime: Long,
    @SerializedName("endTime")
    val endTime: Long
): BaseRequest()
