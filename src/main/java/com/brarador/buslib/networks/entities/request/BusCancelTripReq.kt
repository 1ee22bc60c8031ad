/*
 * Cancellation request body that sends the trip under the JSON key trip_id, along with phone and
 * token.
 */
package com.brarador.buslib.networks.entities.request

import com.google.gson.annotations.SerializedName

data class BusCancelTripReq(
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("trip_id") var trip_id: String? = null,
    @SerializedName("token") var token: String? = null,
)
