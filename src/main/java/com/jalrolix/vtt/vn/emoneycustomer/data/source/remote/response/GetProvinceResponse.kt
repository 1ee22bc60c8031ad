/*
 * A transaction response holding Province entries read from the JSON key provinces. The list may
 * be null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.Province

data class GetProvinceResponse(
    @Expose @SerializedName("provinces")
    val provinces: List<Province>?
) : BaseTransactionResponse()
