/*
 * Holds the reply to a LuckyDragon confirm request, which Gson builds from JSON by matching each
 * key named in a SerializedName annotation to one mutable property of this data class, which also
 * extends BaseResponse.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor, and any key
 * missing from the JSON leaves its property null; callers must null-check. Money values such as
 * amount, fee, balance and totalAmount arrive as strings, several fields are Ints, and transTime
 * is a Long.
 */
data class LuckyDragonConfirmResponse(
        @SerializedName("transId") var transId: String? = null,
        @SerializedName("requireOtp") var requireOtp: Int? = null,
        @SerializedName("expiredOtp") var expiredOtp: Int? = null,
        @SerializedName("currency") var currency: Int? = null,
        @SerializedName("balance") var balance: String? = null,
        @SerializedName("transTime") var transTime: Long? = null,
        @SerializedName("services") var services: String? = null,
        @SerializedName("servicePaymentInfo") var servicePaymentInfo: String? = null,
        @SerializedName("amount") var amount: String? = null,
        @SerializedName("fee") var fee: String? = null,
        @SerializedName("commission") var commission: String? = null,
        @SerializedName("discount") var discount: String? = null,
        @SerializedName("totalAmount") var totalAmount: String? = null,
        @SerializedName("allowChangeAmount") var allowChangeAmount: Int? = null,
        @SerializedName("serviceCode") var serviceCode: String? = null,
        @SerializedName("paymentCode") var paymentCode: String? = null,
        @SerializedName("senderMsisdn") var senderMsisdn: String? = null,
        @SerializedName("customerName") var customerName: String? = null,
        @SerializedName("serviceName") var serviceName: String? = null,
        @SerializedName("phoneAccountNumber") var phoneAccountNumber: String? = null,
        @SerializedName("tktCode") var tktCode: String? = null,
        @SerializedName("success") var success: Boolean? = null
) : BaseResponse()
