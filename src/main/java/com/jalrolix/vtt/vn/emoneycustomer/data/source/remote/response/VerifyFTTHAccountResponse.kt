/*
 * Holds the reply to an FTTH account check, read through Gson: error and message fields, the
 * account details and two yes-or-no flags.
 */
package com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jalrolix.vtt.vn.emoneycustomer.data.model.AccountInfo

data class VerifyFTTHAccountResponse(
    @Expose @SerializedName("errorCode") val errorCode: Any? = null,
    @Expose @SerializedName("messageCode") val messageCode: String?,
    @Expose @SerializedName("errorDecription") val errorDecription: String?,
    @Expose @SerializedName("ftthAccountInfo") val ftthAccountInfo: AccountInfo?,
    @Expose @SerializedName("followFtthReq") val followFtthReq: Boolean?,
    @Expose @SerializedName("rightInfor") val rightInfor: Boolean?,
) : BaseTransactionResponse()
