/*
 * History request body sending phone, token and a tEtag value, all nullable and defaulting to
 * null.
 */
package com.brarador.buslib.networks.entities.request

import com.google.gson.annotations.SerializedName

data class BusHistoryReq(
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("tEtag") var tEtag: String? = null,
    @SerializedName("token") var token: String? = null,
)
