/*
 * Holds the details of a transfer response on top of whatever BaseResponse carries: identifiers,
 * OTP settings, amounts, receiver and cross-currency data. Money values are kept as strings, while
 * currency and OTP values are integers.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.jalrolix.vtt.vn.emoneycustomer.annotation.PaymentMarker

/**
 * Most of the cross-transaction fields have defaults and can be left out, but crossCurrency has no
 * default and must be passed, even if only as null.
 */
data class TransferInfoResponse(
    val transId: String?,
    val requireOtp: Int,
    @PaymentMarker
    val currency: Int,
    val balance: String?,
    val amount: String,
    val fee: String,
    val totalAmount: String,
    val commission: String,
    val expiredOtp: Int,
    val receiverMsisdn: String,
    val receiverName: String?,
    val content: String?,
    val paymentCode: String,
    val privateCode: String?,
    val isCrossTransaction: String? = "0",
    val paidAmount: String? = null,
    val crossCurrencyCode: String? = null,
    val exchangeRate: String? = null,
    val isAgent: Boolean? = false,
    val warningMessage: String? = "",
    val crossAmount: String? = "",
    val crossCurrency: Int?,
) : BaseResponse()
