/*
 * Holds the result of an exchange-turn transaction as parsed by Gson. Each property is filled from
 * the JSON key named in its @SerializedName, and @Expose keeps the property when Gson is set to
 * skip unannotated fields. Money values such as balance, amount, fee, discount, commission and
 * totalAmount arrive as strings, while requireOtp, expiredOtp and currency are integers.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor. Keys absent
 * from the JSON leave their property null, so callers must null-check each one.
 */
data class ExchangeTurnInfoResponse(
    @SerializedName("transId")
    @Expose
    val transId: String? = null,
    @SerializedName("requireOtp")
    @Expose
    val requireOtp: Int? = null,
    @SerializedName("expiredOtp")
    @Expose
    val expiredOtp: Int? = null,
    @SerializedName("currency")
    @Expose
    val currency: Int? = null,
    @SerializedName("balance")
    @Expose
    val balance: String? = null,
    @SerializedName("amount")
    @Expose
    val amount: String? = null,
    @SerializedName("fee")
    @Expose
    val fee: String? = null,
    @SerializedName("discount")
    @Expose
    val discount: String? = null,
    @SerializedName("transTime")
    @Expose
    val transTime: Long? = null,
    @SerializedName("tktCode")
    @Expose
    val tktCode: String? = null,
    @SerializedName("totalAmount")
    @Expose
    val totalAmount: String? = null,
    @SerializedName("phoneAccountNumber")
    @Expose
    val phoneAccountNumber: String? = null,
    @SerializedName("serviceName")
    @Expose
    val serviceName: String? = null,
    @SerializedName("success")
    @Expose
    val success: Boolean? = null,
    @SerializedName("receiverMsisdn")
    @Expose
    val receiverMsisdn: String? = null,
    @SerializedName("serviceCode")
    @Expose
    val serviceCode: String? = null,
    @SerializedName("commission")
    @Expose
    val commission: String? = null,
    @SerializedName("paymentCode")
    @Expose
    val paymentCode: String? = null,
    @SerializedName("senderMsisdn")
    @Expose
    val senderMsisdn: String? = null,
) : BaseResponse()
