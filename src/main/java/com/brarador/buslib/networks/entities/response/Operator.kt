/*
 * Holds one bus operator's contact details, media, boarding and drop-off data, and a rating
 * string; getRating turns that string into a number.
 */
package com.brarador.buslib.networks.entities.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Operator(
    @SerializedName("address") val address: String,
    @SerializedName("boarding") val boarding: Boarding,
    @SerializedName("dropOff") val dropOff: DropOff,
    @SerializedName("email") val email: String,
    @SerializedName("gallery") val gallery: ArrayList<String>,
    @SerializedName("logo") val logo: String,
    @SerializedName("name") val name: String,
    @SerializedName("note") val note: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("rate") val rate: String,
    @SerializedName("website") val website: String
) {
    fun getRating(): Double {
        // Deletes every "/5" and parses the rest, so "4.5/5" gives 4.5; any other text left over
        // throws NumberFormatException.
        return rate.replace("/5", "").toDouble()
    }
}
