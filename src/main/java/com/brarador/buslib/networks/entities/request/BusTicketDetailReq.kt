/*
 * Gson-mapped request naming one trip by tripId, plus phone and token; all fields nullable,
 * defaulting to null.
 */
package com.brarador.buslib.networks.entities.request

import com.google.gson.annotations.SerializedName

data class BusTicketDetailReq (
    @SerializedName("phone")
    var phone: String ?= null,

    @SerializedName("tripId")
    var tripId : Int ?= null,

    @SerializedName("token")
    var token: String? = null
)
