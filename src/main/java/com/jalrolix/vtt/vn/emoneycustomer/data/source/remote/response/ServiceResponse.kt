/*
 * Holds a reply for a service payment: many untyped Any? fields, one nested Service, a list of
 * Services, and Serializable so an instance can be written whole.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Integer flags
 * start at 0, currency starts at -1, and services starts empty.
 */
data class ServiceResponse(
        var allowChangeAmount: Int = 0,
        var amount: Any? = null,
        var balance: Any? = null,
        var commission: Any? = null,
        var currency: Int = -1,
        var discount: Any? = null,
        var expiredOtp: Int = 0,
        var fee: Any? = null,
        var paymentCode: Any? = null,
        var requireOtp: Int = 0,
        var senderMsisdn: Any? = null,
        var serviceCode: Any? = null,
        var servicePaymentInfo: Service? = null,
        var services: List<Service> = ArrayList(),
        var totalAmount: Any? = null,
        var transId: Any? = null
) : BaseResponse(), Serializable
