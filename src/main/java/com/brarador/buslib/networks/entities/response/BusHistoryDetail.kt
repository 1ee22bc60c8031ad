/*
 * Holds the full detail of one bus booking as Gson builds it from JSON, where each field reads the
 * key named in its @SerializedName. It is the payload under "history" in BusHistoryDetailData,
 * which BusHistoryDetailResp carries as its data.
 */
package com.brarador.buslib.networks.entities.response

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
@SuppressLint("UnsafeOptInUsageError")
data class BusHistoryDetail(
    @SerializedName("contact_email") val contact_email: String,
    @SerializedName("allow_cancel") val allow_cancel: Boolean,
    @SerializedName("contact_name") val contact_name: String,
    @SerializedName("contact_phone") val contact_phone: String,
    @SerializedName("departure_date") val departure_date: String,
    @SerializedName("destination_name") val destination_name: String,
    @SerializedName("discount") val discount: String,
    @SerializedName("duration_time") val duration_time: String,
    @SerializedName("end_time") val end_time: String,
    @SerializedName("tripId") val tripId: Int,
    @SerializedName("number_passenger") val number_passenger: Int,
    @SerializedName("feeRefund") val feeRefund: Int,
    @SerializedName("operator") val operator: String,
    @SerializedName("origin_name") val origin_name: String,
    @SerializedName("passengers") val passengers: ArrayList<BusPassengersHistory>,
    @SerializedName("payement_id") val payement_id: String,
    @SerializedName("payment_status") val payment_status: String,
    @SerializedName("price") val price: String,
    @SerializedName("seats") val seats: String,
    @SerializedName("start_time") val start_time: String,
    @SerializedName("status") var status: String,
    @SerializedName("subPrice") val sub_price: String,
    @SerializedName("ticket_number") val ticket_number: String,
    @SerializedName("time_left") val time_left: String,
    @SerializedName("totalPrice") val total_price: String,
    @SerializedName("transaction_date") val transaction_date: String,
) {
}
