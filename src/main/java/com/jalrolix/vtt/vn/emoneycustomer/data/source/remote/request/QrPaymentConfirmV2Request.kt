/*
 * Request that confirms a QR payment with a transaction id, PIN and OTP, each of which may be
 * null.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName matches its property name. The Expose marks matter only if the Gson instance
 * excludes fields without that annotation.
 */
data class QrPaymentConfirmV2Request(@Expose
                                     @SerializedName("transId")
                                     val transId: String?,
                                     @Expose
                                     @SerializedName("pin")
                                     val pin: String?,
                                     @Expose
                                     @SerializedName("otp")
                                     val otp: String?) : BaseRequest()
