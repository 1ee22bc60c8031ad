/*
 * BaseRequest subclass holding one nullable package code, serialized by Gson under packageCode,
 * with a default.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FTTHPackageInfoRequest(
    @SerializedName("packageCode")
    @Expose
    val packageCode: String? = ""
) : BaseRequest()
