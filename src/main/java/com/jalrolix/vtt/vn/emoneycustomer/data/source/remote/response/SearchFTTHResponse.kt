/*
 * Wraps online FTTH registration info returned by a search; Gson maps the JSON key
 * regOnlineFtthInfo onto the nullable field.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.RegisterInfo

data class SearchFTTHResponse(
    @Expose @SerializedName("regOnlineFtthInfo")
    val regOnlineFtthInfo: RegisterInfo?
) : BaseTransactionResponse()
