/*
 * Holds a trip search result: origin, destination, the trips and their count, a booking id, and
 * filter choices for operator, type and price.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class SearchData(
    @SerializedName("destination") val destination: String,
    @SerializedName("filter_operators") val filterOperators: ArrayList<Filter>,
    @SerializedName("filter_price") val filter_price : ArrayList<Double>,
    @SerializedName("filter_type") val filterType: ArrayList<Filter>,
    @SerializedName("origin") val origin: String,
    @SerializedName("total_trip") val totalTrip: Int,
    @SerializedName("trips") val trips: ArrayList<Trips>,
    @SerializedName("book_id") val bookId: String
)
