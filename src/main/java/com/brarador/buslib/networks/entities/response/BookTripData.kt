/*
 * Gson payload for a booked trip, holding the reservation code and a QR code URL from snake_case
 * keys.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName

data class BookTripData (
    @SerializedName("reservations_code")
    var reservations_code : String,

    @SerializedName("url_qr_code")
    var url_qr_code : String,
)
