package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.ProgramInfo

/**
 * Represent result data get from rest api
 */
data class ProgramInfoResponse(
    @SerializedName("programList")
    @Expose
    val programList: List<ProgramInfo>
) : BaseResponse()
