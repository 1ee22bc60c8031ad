/*
 * Gson maps the JSON reply to an exchange-turn confirmation onto one data class that extends
 * BaseResponse. Every property is nullable and defaults to null, so a key missing from the JSON
 * leaves its field null rather than failing. Each SerializedName fixes the JSON key, so renaming a
 * property does not change the wire format.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Money values such as balance, amount, fee, discount, commission and totalAmount arrive as
 * strings and need parsing before any arithmetic. requireOtp, expiredOtp and currency are Int, and
 * transTime is Long.
 */
data class ExchangeTurnConfirmResponse(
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

    @Expose
    @SerializedName("success")
    val success: Boolean? = null,
    @Expose
    @SerializedName("receiverMsisdn")
    val receiverMsisdn: String? = null,

    @Expose
    @SerializedName("serviceCode")
    val serviceCode: String? = null,
    @Expose
    @SerializedName("commission")
    val commission: String? = null,
    @Expose
    @SerializedName("paymentCode")
    val paymentCode: String? = null,
    @Expose
    @SerializedName("senderMsisdn")
    val senderMsisdn: String? = null,
) : BaseResponse()
