/*
 * Carries the details of one bus ticket transaction as plain data; every property is a nullable
 * var that defaults to null, so an instance can be built with no arguments and filled in
 * afterwards.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

/**
 * Being a data class, its equals, hashCode, toString and copy use only the constructor properties
 * listed here, not anything inherited from BaseResponse.
 */
data class BusTicketInfoResponse (
    var transId: String? = null,
    var requireOtp: Int? = null,
    var expiredOtp: Int? = null,
    var currency: Int? = null,
    var balance: String? = null,
    var transTime: Long? = null,
    var name: String? = null,
    var email: String? = null,
    var msisdn: String? = null,
    var statusBus:String? = null,
    var originName:String? =null,
    var desinationName: String?= null,
    var departureDate:String?= null,
    var startTime:String?= null,
    var endTime:String? = null,
    var numberPassenger:String? = null,
    var operators:String? = null,
    var paymentId:String? = null,
    var price:String? = null,
    var seats:String? = null,
    var discount:String? = null,
    var tranxId:String? = null,
    var fee: String? = null,
    var serviceCode: String? = null,
    var totalAmount: String? = null,
    var success:String? = null
): BaseResponse()
