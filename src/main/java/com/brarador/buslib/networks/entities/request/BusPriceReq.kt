/*
 * Gson request body for pricing a bus booking. It carries the booking and trip ids, the customer's
 * contact details, the chosen seats with their passengers, and the caller's phone and token. Each
 * value is written under the JSON key given by its annotation.
 */
package com.brarador.buslib.networks.entities.request

import com.google.gson.annotations.SerializedName
import com.brarador.buslib.networks.entities.response.BusPassengersHistory
import com.brarador.buslib.networks.entities.response.Seat

data class BusPriceReq(
    @SerializedName("bookId") val bookId: String,
    @SerializedName("customerEmail") val customerEmail: String,
    @SerializedName("customerName") val customerName: String,
    @SerializedName("customerPhone") val customerPhone: String,
    @SerializedName("numberSeats") val numberSeats: Int,
    @SerializedName("passengers") val passengers: ArrayList<BusPassengersHistory>,
    @SerializedName("phone") val phone: String,
    @SerializedName("seats") val seats: ArrayList<Seat>,
    @SerializedName("token") val token: String,
    @SerializedName("tripId") val tripId: String
)
