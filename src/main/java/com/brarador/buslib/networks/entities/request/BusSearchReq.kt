/*
 * Search request for bus trips by origin, destination and departure date, sent with the caller's
 * phone and token. Every field is optional and mutable.
 */
package com.brarador.buslib.networks.entities.request

import com.google.gson.annotations.SerializedName

data class BusSearchReq(
    @SerializedName("departureDate") var departureDate: String? = null,
    @SerializedName("destination") var destination: String? = null,
    @SerializedName("origin") var origin: String? = null,
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("token") var token: String? = null
)
