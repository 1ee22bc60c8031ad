/*
 * A response holding a LoadingGamiInfo from the JSON key loadingInfo. It defaults to null when the
 * value is not supplied.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LoadingGamiInfo

data class GetLoadingGamiInfoResponse(
    @Expose @SerializedName("loadingInfo")
    val loadingInfo: LoadingGamiInfo? = null
) : BaseResponse()
