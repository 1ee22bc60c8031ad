/*
 * Holds one bus trip from a history response as Gson maps it from JSON, keeping dates, times,
 * duration and status as raw strings beside nested boarding, drop-off and passenger objects.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName

/**
 * Only qr_url, operator_logo and operator_name are declared nullable, and the drop-off key is
 * camelCase "dropOff", unlike the snake_case keys around it.
 */
data class BusHistory(
    @SerializedName("boarding")
    val boarding: Boarding,
    @SerializedName("departure_date")
    val departure_date: String,
    @SerializedName("destination_name")
    val destination_name: String,
    @SerializedName("dropOff")
    val drop_off: DropOff,
    @SerializedName("duration_time")
    val duration_time: String,
    @SerializedName("end_time")
    val end_time: String,
    @SerializedName("origin_name")
    val origin_name: String,
    @SerializedName("start_time")
    val start_time: String,
    @SerializedName("qr_url")
    val qr_url: String?,
    @SerializedName("operator_logo")
    val operator_logo: String?,
    @SerializedName("operator_name")
    val operator_name: String?,
    @SerializedName("passengers")
    val passengers: ArrayList<BusPassengersHistory>,
    @SerializedName("operator_phone")
    val operator_phone: String,
    @SerializedName("status")
    val status: String
)
