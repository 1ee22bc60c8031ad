/*
 * Holds a payment-information reply decoded from JSON by Gson, with each property bound to the
 * JSON key named in its SerializedName annotation.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so Kotlin also emits a no-argument
 * constructor, and a key missing from the JSON leaves its property null. Money values arrive as
 * strings, while transTime is a Long.
 */
data class LuckyDragonPaymentInfoResponse(
    @SerializedName("transId") @Expose val transId: String? = null,
    @SerializedName("requireOtp") @Expose val requireOtp: Int? = null,
    @SerializedName("expiredOtp") @Expose val expiredOtp: Int? = null,
    @SerializedName("currency") @Expose val currency: Int? = null,
    @SerializedName("balance") @Expose val balance: String? = null,
    @SerializedName("amount") @Expose val amount: String? = null,
    @SerializedName("fee") @Expose val fee: String? = null,
    @SerializedName("discount") @Expose val discount: String? = null,
    @SerializedName("transTime") @Expose val transTime: Long? = null,
    @SerializedName("tktCode") @Expose val tktCode: String? = null,
    @SerializedName("totalAmount") @Expose val totalAmount: String? = null,
    @SerializedName("phoneAccountNumber") @Expose val phoneAccountNumber: String? = null,
    @SerializedName("serviceName") @Expose val serviceName: String? = null,
    @SerializedName("success") @Expose val success: Boolean? = null,
): BaseResponse()
