/*
 * Holds a payment response's amounts, fee, OTP flags, service and transaction fields in one data
 * class built on BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

/**
 * Fields typed Any? default to a new bare Any() rather than null. customerAmount and transTime
 * have no default, so every constructor call must pass those two.
 */
data class PaymentInfoResponse(
    var allowChangeAmount: Int = 0,
    var amount: Any? = Any(),
    var balance: Any? = Any(),
    var commission: Any? = Any(),
    var currency: Int = 0,
    var discount: Any? = Any(),
    var expiredOtp: Int = 0,
    var fee: String = "",
    var paymentCode: String = "",
    var requireOtp: Int = 0,
    var senderMsisdn: String = "",
    var serviceCode: String = "",
    var servicePaymentInfo: ServicePaymentInfo = ServicePaymentInfo(),
    var services: Any? = Any(),
    var totalAmount: String = "",
    var transId: String = "",
    var customerName: String? = "",
    var voucherAmount: String? = "",
    val customerAmount: String?,
    val transTime: Long?
) : BaseResponse()
