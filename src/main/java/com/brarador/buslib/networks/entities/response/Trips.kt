/*
 * Holds one trip from a bus search response, filled by Gson, with two helpers that read the "hh :
 * mm aa" start time string. One helper returns it as a Date and the other as epoch millis for
 * today. Both parse with a US-locale formatter, print the stack trace on failure, and fall back to
 * null or 0.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class Trips(
    @SerializedName("amenities") var amenities: ArrayList<String>,
    @SerializedName("amount") var amount: Double,
    @SerializedName("amount_foreigner") var amountForeigner: Double,
    @SerializedName("bus_type") var busType: String,
    @SerializedName("currency") var currency: String,
    @SerializedName("departure_date") var departureDate: String,
    @SerializedName("destination") var destination: String,
    @SerializedName("destination_name") var destinationName: String,
    @SerializedName("display_amount") var displayAmount: String,
    @SerializedName("duration_time") var durationTime: String,
    @SerializedName("end_time") var endTime: String,
    @SerializedName("id") var id: String,
    @SerializedName("number_seats") var numberSeats: String,
    @SerializedName("operator") var operator: Operator,
    @SerializedName("operatorNote") var operatorNote: String,
    @SerializedName("origin") var origin: String,
    @SerializedName("origin_name") var originName: String,
    @SerializedName("seats_remaining") var seatsRemaining: Int,
    @SerializedName("start_time") var startTime: String,
    @SerializedName("total_review") var totalReview: String,
    @SerializedName("totalTrip") var totalTrip: String,
    @SerializedName("trip_id") var tripId: String
) {
    /**
     * The result holds only a time of day: parsing "09 : 30 PM" gives 21:30 on 1 January 1970. The
     * spaces around the colon must be in the input for the parse to succeed.
     */
    fun getStartTimeInDate(): Date? {
        return try {
            SimpleDateFormat("hh : mm aa", Locale.US).parse(startTime)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    // Today's date with the trip's start hour and minute.
    fun getStartTimeInMillis(): Long {
        return try {
            val startDate = SimpleDateFormat("hh : mm aa", Locale.US).parse(startTime)
            val calendar = Calendar.getInstance()
            // Date.hours is 0–23, so it fits HOUR_OF_DAY; "09 : 30 PM" sets 21:30. Seconds and
            // milliseconds keep the current clock values.
            calendar[Calendar.HOUR_OF_DAY] = startDate.hours
            calendar[Calendar.MINUTE] = startDate.minutes
            return calendar.timeInMillis
        } catch (ex: Exception) {
            ex.printStackTrace()
            // A failed parse returns 0, the epoch, rather than throwing.
            0
        }
    }
}
