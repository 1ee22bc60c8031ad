/*
 * Adds to BaseTransactionResponse the RegisterInfo list that Gson reads from the registerFTTHInfos
 * key, which stays null when the key is absent.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RegisterInfo

data class FTTHRegisterInfoResponse(
    @SerializedName("registerFTTHInfos")
    @Expose
    val registerFTTHInfos: List<RegisterInfo>?
) : BaseTransactionResponse()
