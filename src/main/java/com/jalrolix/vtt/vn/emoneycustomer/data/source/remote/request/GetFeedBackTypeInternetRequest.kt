/*
 * Request body with one required, non-null accountNo, which Gson writes under that same key.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetFeedBackTypeInternetRequest(
    @Expose
    @SerializedName("accountNo")
    val accountNo: String
) : BaseRequest()
