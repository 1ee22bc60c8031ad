/*
 * Holds bus ticket booking and payment details as a mutable request object extending BaseRequest.
 * Every field is nullable and defaults to null, so callers can fill in only the values they have.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

/**
 * Only currency is numeric; amounts, times, dates and seat counts are all carried as strings.
 */
data class BusTicketInfoRequest(
    var total: String? = null,
    var operatorName: String? = null,
    var contactPhoneNumber: String? = null,
    var numberOfSeat: String? = null,
    var seats: String? = null,
    var originName: String? = null,
    var endTime: String? = null,
    var durationTimeDisplay: String? = null,
    var deparureDate: String? = null,
    var contactEmail: String? = null,
    var subTotal: String? = null,
    var destinationName: String? = null,
    var currency: Int? = null,
    var urlQrCode: String? = null,
    var contactName: String? = null,
    var durationTime: String? = null,
    var startTime: String? = null,
    var msisdn: String? = null,
    var pin: String? = null,
    var payementId: String? = null,
    var transId: String? = null,
    var otp: String? = null
) : BaseRequest()
