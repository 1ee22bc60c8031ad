/*
 * Describes an internet-service registration whose fields carry Gson wire names and @Expose, so a
 * Gson set to exclude fields without @Expose still serializes them.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * packageId and speed have no defaults and must be supplied; otp and transId may be null, while
 * contact fields default to empty strings.
 */
data class RegisterInternetRequest(
    @field:Expose
    @SerializedName("name") val name: String = "",
    @field:Expose
    @SerializedName("phoneNumber") val phoneNumber: String = "",
    @field:Expose
    @SerializedName("province") val province: String = "",
    @field:Expose
    @SerializedName("district") val district: String = "",
    @field:Expose
    @SerializedName("address") val address: String = "",
    @field:Expose
    @SerializedName("packageId") val packageId: Long,
    @field:Expose
    @SerializedName("speed") val speed: String,
    @field:Expose
    @SerializedName("otp") val otp: String?,
    @field:Expose
    @SerializedName("transId") val transId: String?,
) : BaseRequest()
