/*
 * Location request body with the same three nullable keys as the history request: phone, tEtag and
 * token.
 */
package com.brarador.buslib.networks.entities.request

import com.google.gson.annotations.SerializedName

data class BusLocationReq(
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("tEtag") var tEtag: String? = null,
    @SerializedName("token") var token: String? = null,
)
