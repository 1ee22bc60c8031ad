/*
 * Carries the rule text the server returns in content, on top of BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GamiGetRuleResponse(
    @SerializedName("content") @Expose val content: String
) :BaseResponse()
