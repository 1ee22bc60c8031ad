/*
 * Holds a price quote for a number of seats from one operator, with two kinds of unit and total
 * price plus an overall total.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName

/**
 * Prices stay strings just as the JSON sends them, and the SerializedName keys match the property
 * names one for one.
 */
data class PriceData(
    @SerializedName("foreginer_price") var foreginer_price: String,
    @SerializedName("foreginer_total_price") var foreginer_total_price: String,
    @SerializedName("khmer_price") var khmer_price: String,
    @SerializedName("khmer_total_price") var khmer_total_price: String,
    @SerializedName("number_of_seats") var number_of_seats: Int,
    @SerializedName("operator") var operator: String,
    @SerializedName("seats") var seats: String,
    @SerializedName("total_price") var total_price: String
)
