/*
 * Holds the parsed reply for a payment info request. Gson maps each JSON key named in
 * @SerializedName onto a nullable property, so any key missing from the reply stays null. Money
 * values such as balance, amount, fee, discount and totalAmount arrive as strings. transTime is a
 * Long, and localBankInfo nests a LocalBank object.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.LocalBank

data class KHQRPaymentInfoResponse(
    @SerializedName("transId")
    @Expose val transId: String? = null,

    @SerializedName("requireOtp")
    @Expose val requireOtp: Int? = null,

    @SerializedName("expiredOtp")
    @Expose val expiredOtp: Int? = null,

    @SerializedName("currency")
    @Expose val currency: Int? = null,

    @SerializedName("balance")
    @Expose val balance: String? = null,

    @SerializedName("amount")
    @Expose val amount: String? = null,

    @SerializedName("fee")
    @Expose val fee: String? = null,

    @SerializedName("discount")
    @Expose val discount: String? = null,

    @SerializedName("transTime")
    @Expose val transTime: Long? = null,

    @SerializedName("tktCode")
    @Expose val tktCode: String? = null,

    @SerializedName("totalAmount")
    @Expose val totalAmount: String? = null,

    @SerializedName("phoneAccountNumber")
    @Expose val phoneAccountNumber: String? = null,

    @SerializedName("content")
    @Expose val content: String? = null,

    @SerializedName("serviceName")
    @Expose val serviceName: String? = null,

    @SerializedName("accountName")
    var accountName: String? = null,

    @SerializedName("bankShortName")
    var bankShortName: String? = null,

    @SerializedName("bankName")
    var bankName: String? = null,

    @SerializedName("success")
    @Expose val success: Boolean? = null,

    @SerializedName("localBankInfo")
    @Expose val localBankInfo: LocalBank? = null,

    ) : BaseResponse()
