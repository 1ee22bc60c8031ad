/*
 * Holds four optional strings that default to empty rather than null, so arguments left out
 * serialize as "". Each field carries Gson's @SerializedName under its own name and @Expose, which
 * keeps it when Gson skips fields that are not exposed.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchFTTHRequest(
    @SerializedName("requestId")
    @Expose
    val requestId: String? = "",
    @SerializedName("msisdn")
    @Expose
    val msisdn: String? = "",
    @SerializedName("otp")
    @Expose
    val otp: String? = "",
    @SerializedName("transId")
    @Expose
    val transId: String? = ""
) : BaseRequest()
