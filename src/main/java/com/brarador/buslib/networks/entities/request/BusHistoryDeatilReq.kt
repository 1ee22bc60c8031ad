/*
 * Trip-detail request body; tripId defaults to an empty string rather than null, unlike phone and
 * token.
 */
package com.brarador.buslib.networks.entities.request

import com.google.gson.annotations.SerializedName

data class BusHistoryDeatilReq(
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("tripId") var tripId: String = "",
    @SerializedName("token") var token: String? = null,
    )
