/*
 * Holds one record decoded from JSON by Gson. Each @SerializedName annotation binds a property to
 * its JSON key, so renaming a Kotlin property leaves parsing unchanged, while editing an
 * annotation string changes which key is read. As a data class, its equals, hashCode, toString and
 * copy cover every constructor property.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName

/**
 * Prices, dates and times are kept as Strings. Only feeRefund and numberPassenger are Ints, and
 * passengers is the sole property typed as nullable. Status is the only var, so it alone can be
 * reassigned after parsing.
 */
data class BusHistories(
    @SerializedName("allow_cancel") val allow_cancel: Boolean,
    @SerializedName("contact_email") val contactEmail: String,
    @SerializedName("contact_name") val contactName: String,
    @SerializedName("contact_phone") val contactPhone: String,
    @SerializedName("departure_date") val departureDate: String,
    @SerializedName("destination_name") val destinationName: String,
    @SerializedName("discount") val discount: String,
    @SerializedName("duration_time") val duration_time: String,
    @SerializedName("end_time") val endTime: String,
    @SerializedName("feeRefund") val feeRefund: Int,
    @SerializedName("number_passenger") val numberPassenger: Int,
    @SerializedName("operator") val operator: String,
    @SerializedName("origin_name") val originName: String,
    @SerializedName("passengers") val passengers: List<BusPassengersHistory>?,
    @SerializedName("payement_id") val payementId: String,
    @SerializedName("payment_status") val paymentStatus: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("price") val price: String,
    @SerializedName("qr_url") val qrUrl: String,
    @SerializedName("seats") val seats: String,
    @SerializedName("start_time") val startTime: String,
    @SerializedName("status") var status: String,
    @SerializedName("sub_price") val sub_price: String,
    @SerializedName("ticket_number") val ticketNumber: String,
    @SerializedName("time_left") val time_left: String,
    @SerializedName("total_price") val total_price: String,
    @SerializedName("transaction_date") val transactionDate: String,
    @SerializedName("tripId") val tripId: String
)
