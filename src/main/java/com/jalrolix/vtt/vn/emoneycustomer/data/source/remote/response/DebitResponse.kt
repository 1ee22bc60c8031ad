/*
 * Holds the fields of a debit transaction reply on top of those BaseResponse gives, with a default
 * for each so the class can be built with no arguments.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

/**
 * As a data class, its equals, hashCode and copy cover only these constructor fields, not those
 * inherited from BaseResponse.
 */
data class DebitResponse(
    var allowChangeAmount: Int = 0,

    var amount: String = "",

    var balance: Any? = Any(),

    var commission: Any? = Any(),

    var currency: Int = 0,

    var discount: Any? = Any(),

    var expiredOtp: Int = 0,

    var fee: Any? = Any(),

    var paymentCode: String = "",

    var requireOtp: Int = 0,

    var senderMsisdn: Any? = Any(),

    var serviceCode: String = "",

    var servicePaymentInfo: Any? = Any(),

    var services: Any? = Any(),

    var totalAmount: Any? = Any(),

    var transId: String = "",

    var customerName: String = ""

) : BaseResponse()
