/*
 * Gson-mapped details of a bus booking order: payment id and QR image URL, operator, times and
 * places, prices, contact data and seats.
 */
package com.brarador.buslib.networks.entities

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, so absent keys stay null and amounts or
 * counts such as total and numberOfSeat arrive as text. The SerializedName values must match the
 * JSON keys exactly, including the spellings payementId and deparureDate.
 */
data class BBCOrderDetailsEntity(
    @SerializedName("payementId")
    var payementId: String? = null,
    @SerializedName("urlQrCode")
    var urlQrCode: String? = null,

    @SerializedName("operatorName")
    var operatorName: String? = null,
    @SerializedName("durationTime")
    var durationTime: String? = null,
    @SerializedName("startTime")
    var startTime: String? = null,
    @SerializedName("endTime")
    var endTime: String? = null,
    @SerializedName("originName")
    var originName: String? = null,
    @SerializedName("destinationName")
    var destinationName: String? = null,
    @SerializedName("deparureDate")
    var deparureDate: String? = null,
    @SerializedName("subTotal")
    var subTotal: String? = null,
    @SerializedName("total")
    var total: String? = null,
    @SerializedName("contactName")
    var contactName: String? = null,
    @SerializedName("contactPhoneNumber")
    var contactPhoneNumber: String? = null,
    @SerializedName("contactEmail")
    var contactEmail: String? = null,
    @SerializedName("seats")
    var seats: String? = null,
    @SerializedName("numberOfSeat")
    var numberOfSeat: String? = null,
    @SerializedName("durationTimeDisplay")
    var durationTimeDisplay: String? = null
)
