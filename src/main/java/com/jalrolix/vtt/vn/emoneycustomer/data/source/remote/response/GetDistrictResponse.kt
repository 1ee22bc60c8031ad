/*
 * A transaction response holding District entries read from the JSON key districts. The list may
 * be null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.District

data class GetDistrictResponse(
    @Expose @SerializedName("districts")
    val districts: List<District>?
) : BaseTransactionResponse()
