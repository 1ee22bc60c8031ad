/*
 * Transaction result with OTP settings, balance, partner and amount details, fee, commission,
 * discount and customer info. Every field is non-null and read-only, and all amounts except
 * discount are held as strings.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

class PassAppResponse(

    val transId : String,
    val requireOtp: Int,
    val expiredOtp: Int,
    val currency: Int,
    val balance: String,
    val transTime: Long,

    val partnerCode: String,
    val accountPartnerId: String,
    val amount: String,
    val refId: String,
    val fee: String, //phi tieu dung
    val commission: String,
    val discount: Double,
    val totalAmount : String,

    val customerName: String,
    val serviceName: String,
    val msisdn: String,
    val success: Boolean,
) : BaseResponse()
