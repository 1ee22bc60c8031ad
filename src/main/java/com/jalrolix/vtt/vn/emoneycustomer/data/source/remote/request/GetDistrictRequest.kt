/*
 * Request body that asks for the districts of one province, sent by Gson under the key
 * provinceCode.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetDistrictRequest(
    @Expose
    @SerializedName("provinceCode")
    val provinceCode: String? = ""
) : BaseRequest()
