/*
 * Holds the payment details returned for a QR payment: amount, fee, total, optional commission,
 * discount and tip, plus OTP settings, and currency is marked with PaymentMarker.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker

class QrPaymentInfoResponse(
    val transId: String,
    val requireOtp: Int,
    @PaymentMarker
    val currency: Int,
    val balance: String?,
    val amount: String,
    val fee: String,
    val totalAmount: String,
    val commission: String?,
    val expiredOtp: Int,

    val discount: String?,
    val tipAmount: String?
) : BaseResponse()
