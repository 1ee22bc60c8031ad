/*
 * Holds a reply decoded from JSON by Gson that carries a web-view address in urlWebview, alongside
 * transaction, OTP and balance fields.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Shares transId, the OTP, currency and balance keys, transTime and success with the
 * payment-information reply; each property stays null when its key is missing.
 */
data class LuckyDragonUrlResponse(
    @SerializedName("transId") @Expose val transId: String? = null,
    @SerializedName("requireOtp") @Expose val requireOtp: Int? = null,
    @SerializedName("expiredOtp") @Expose val expiredOtp: Int? = null,
    @SerializedName("currency") @Expose val currency: Int? = null,
    @SerializedName("balance") @Expose val balance: String? = null,
    @SerializedName("transTime") @Expose val transTime: Long? = null,
    @SerializedName("urlWebview") @Expose val urlWebview: String? = null,
    @SerializedName("success") @Expose val success: Boolean? = null,
): BaseResponse()
