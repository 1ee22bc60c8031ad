/*
 * Booking request body that joins the trip, seats and passenger entries with phone, token and an
 * optional promotion code, mapped to JSON keys by Gson.
 */
package com.brarador.buslib.networks.entities.request

import com.google.gson.annotations.SerializedName
import com.brarador.buslib.networks.entities.response.BusPassengersHistory
import com.brarador.buslib.networks.entities.response.Seat

/**
 * Every field defaults to null, and the passengers and seats lists reuse the response entity
 * types.
 */
data class BusBookTripReq(
    @SerializedName("bookId") val bookId: String? = null,
    @SerializedName("promotionCode") val promotionCode: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("tripId") val tripId: String? = null,

    @SerializedName("passengers") val passengers: ArrayList<BusPassengersHistory>? = null,
    @SerializedName("seats") val seats: ArrayList<Seat>? = null
)
