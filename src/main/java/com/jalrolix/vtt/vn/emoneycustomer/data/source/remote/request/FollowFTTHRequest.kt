/*
 * BaseRequest subclass carrying one nullable requestId, named requestId for Gson, with a default
 * value.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FollowFTTHRequest (
    @SerializedName("requestId")
    @Expose
    val requestId: String? = ""
) : BaseRequest()
