/*
 * Request naming a booking and a trip, plus the caller's phone and token. Each field is nullable
 * and defaults to null.
 */
package com.brarador.buslib.networks.entities.request

import com.google.gson.annotations.SerializedName

data class BusSeatReq(
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("bookId") var bookId: String? = null,
    @SerializedName("token") var token: String? = null,
    @SerializedName("tripId") var tripId: String? = null
)
