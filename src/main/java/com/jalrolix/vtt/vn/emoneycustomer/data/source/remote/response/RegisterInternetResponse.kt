/*
 * Maps the price, receiverName, phoneNumber and registerTime keys into nullable strings that
 * default to empty, keeping price and time as raw text without parsing.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegisterInternetResponse(
    @Expose
    @SerializedName("price")
    val price: String? = "",
    @Expose
    @SerializedName("receiverName")
    val receiverName:String?="",
    @Expose
    @SerializedName("phoneNumber")
    val phoneNumber:String?="",
    @Expose
    @SerializedName("registerTime")
    val registerTime:String?=""
) : BaseTransactionResponse()
