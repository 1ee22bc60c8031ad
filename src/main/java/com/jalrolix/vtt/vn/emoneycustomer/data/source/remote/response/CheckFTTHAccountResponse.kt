/*
 * Holds the reply to an FTTH account check: error details, the account info and two Boolean flags,
 * all nullable.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountInfo

/**
 * errorCode is typed Any?, so Gson accepts a number, string or object there; the keys in
 * SerializedName must match the server's JSON spelling exactly.
 */
data class CheckFTTHAccountResponse(
    @Expose
    @SerializedName("errorCode")
    val errorCode: Any? = null,

    @Expose
    @SerializedName("messageCode")
    val messageCode: String?,

    @Expose
    @SerializedName("errorDecription")
    val errorDecription: String?,

    @Expose
    @SerializedName("ftthAccountInfo")
    val ftthAccountInfo: AccountInfo?,

    @Expose
    @SerializedName("followFtthReq")
    val followFtthReq: Boolean?,

    @Expose
    @SerializedName("rightInfor")
    val rightInfor: Boolean?

) : BaseTransactionResponse()
